/*
 * Connects the gameplay view model to the screen. Its view state is collected as Compose state,
 * each field goes to the screen content, and the view model's actions are wrapped as the callbacks
 * for taps, buttons, navigation and lifecycle pauses. Each new state from the view model
 * recomposes the route and redraws the screen with it.
 */
package app.gameplay.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.AppState
import app.gameplay.GameplayActionHandler
import app.gameplay.GameplayActionRunner
import app.gameplay.GameplayNavigationAction
import app.gameplay.GameplayScreenContent
import app.gameplay.GameplayViewModel
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus

/**
 * The gameplay route: [viewModel]'s state on [GameplayComposeUtils.GameplayScreen], its actions on
 * the screen's buttons. The screen stays on, and the game pauses when [lifecycleOwner] (null: the
 * local one) goes to the background.
 */
@Composable
fun GameplayRoute(appState: AppState, viewModel: GameplayViewModel, lifecycleOwner: LifecycleOwner?) {
    val state by viewModel.viewState.collectAsState()
    // An explicit owner wins; without one, the composition's own lifecycle owner is watched.
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current
    // The runner is a new object on each recomposition. ObserveLifecycleEffect keeps the latest
    // one without registering again.
    ObserveLifecycleEffect(owner, GameplayActionRunner(viewModel, 6))
    val view = LocalView.current
    DisposableEffect(view) { GameplayActionHandler(view, 2)(this) as DisposableEffectResult }
    // Remembered per view model, so the same tap handler survives recompositions. The lambda below
    // forwards the tapped position to it.
    val onTap = remember(viewModel) { GameplayActionHandler(viewModel, 0) }
    // The timer is always marked visible here. Paused is derived from the status, so the pause
    // controls show only in PAUSE.
    GameplayScreenContent(
        state.status, state.players, true, state.gameInfo, state.gameModeState, state.timer,
        state.presentingGameModeDuration, state.status == GameplayViewStatus.PAUSE,
        { onTap(it) }, GameplayActionRunner(viewModel, 2), GameplayActionRunner(viewModel, 3),
        GameplayActionRunner(viewModel, 4), GameplayNavigationAction(viewModel, appState),
        GameplayNavigationAction(appState, viewModel), GameplayActionRunner(viewModel, 5)
    ) {}()
}
