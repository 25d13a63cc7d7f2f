package ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.AppState
import app.gameplay.GameplayViewModel
import app.gameplay.ui.GameplayRoute

/** Holder of the app's screen composables that the navigation calls. */
object Screens {
    /** The Gameplay route: the game of [viewModel], paused when [lifecycleOwner] goes to the background. */
    @Composable
    fun GameplayScreen(appState: AppState, viewModel: GameplayViewModel, lifecycleOwner: LifecycleOwner?) =
        GameplayRoute(appState, viewModel, lifecycleOwner)
}
