package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.w_2
import app.callbacks.ActionHandler
import app.callbacks.VoidCallback
import app.game.DiceGameState
import app.game.Die
import app.game.ui.DiceGameContent
import app.game.ui.DieView
import app.gameplay.GameplayActionRunner
import app.gameplay.animation.AnimationData
import app.gameplay.header.HeaderAnimation
import app.gameplay.header.HeaderState
import app.gameplay.ui.GameplayHeader
import app.gameplay.ui.ObserveLifecycleEffect
import app.gameplay.ui.TimerProgressBar
import app.progress.ProgressAnimation
import app.progress.ProgressState
import app.quiz.QuizState
import app.settings.DifficultyPicker
import app.settings.GameModesSection
import app.ui.layout.LayoutScope
import app.ui.util.AppScreen
import app.ui.util.LabeledText
import app.ui.util.ProgressBar
import app.utils.ActionButton
import app.utils.ProgressIndicator
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.general.Difficulty
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.play_billing.D_2
import gamemodes.GameModeToggleHandler
import gamemodes.GameModesViewModel

// Renders one of several composables with two captured arguments, selected by kind.
class DispatchingComposable(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) {
    @Composable
    fun Render() {
        // Each kind fixes the runtime types of first and second. A mismatch throws
        // ClassCastException during composition. Any kind outside 0..12 renders ActionButton, so
        // first must then be a String and second a VoidCallback.
        when (kind) {
            0 -> AppScreen(first as bc, second as SettingsViewModel)
            1 -> LabeledText(first as LayoutScope, second as String)
            2 -> ObserveLifecycleEffect(first as w_2, second as GameplayActionRunner)
            3 -> TimerProgressBar(first as LayoutScope, second as GameplayTimer)
            4 -> ProgressBar(first as QuizState, second as AnimationData)
            5 -> GameplayHeader(first as HeaderState, second as HeaderAnimation)
            6 -> DiceGameContent(first as LayoutScope, second as DiceGameState)
            7 -> DieView(first as LayoutScope, second as Die)
            8 -> ProgressIndicator(first as ProgressState, second as ProgressAnimation)
            9 -> D_2.f(first as bc, second as GameModesViewModel)
            // The Map<*, *> casts check only that the value is a Map. Key and value types are not
            // checked, so a wrong map fails later, if at all.
            10 -> D_2.g(first as Map<*, *>, second as GameModeToggleHandler)
            11 -> GameModesSection(first as Map<*, *>, second as VoidCallback)
            12 -> DifficultyPicker(first as Difficulty, second as ActionHandler)
            else -> ActionButton(first as String, second as VoidCallback)
        }
    }
}
