package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.LifecycleOwner
import app.callbacks.ActionHandler
import app.callbacks.VoidCallback
import app.game.DiceViewGameState
import app.game.Die
import app.game.components.ModeItem
import app.game.components.DifficultyRow
import app.gameplay.GameplayActionRunner
import app.gameplay.ui.ObserveLifecycleEffect
import app.gameplay.ui.TimerProgressBar
import app.gameplay.ui.UppercaseLabel
import app.quiz.QuizState
import app.ui.DiceContent
import app.ui.DieImage
import app.ui.util.AppScreen
import app.utils.ActionButton
import app.utils.ShowLabel
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import app.AppState
import app.navigation.AppScreens
import gamemodes.GameModeToggleHandler
import gamemodes.GameModesViewModel
import ui.LoadingIndicator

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
            0 -> AppScreen(first as AppState, second as SettingsViewModel)
            // The label takes no modifier: first is not read.
            1 -> ShowLabel(second as String)
            2 -> ObserveLifecycleEffect(first as LifecycleOwner, second as GameplayActionRunner)
            3 -> TimerProgressBar(first as Modifier, second as GameplayTimer)
            // The card's time as a timer bar; second (its animation) is not read.
            4 -> TimerProgressBar(Modifier, remember(first) { GameplayTimer((first as QuizState).duration) })
            // A heading, fading in over second ms.
            5 -> UppercaseLabel(first as String, second as Long)
            6 -> DiceContent(first as Modifier, second as DiceViewGameState)
            7 -> (second as Die).let { DieImage(it.value, Color(it.group.color), first as Modifier) }
            // A loader; first and second are not read.
            8 -> LoadingIndicator()
            9 -> AppScreens.GameModesScreen(first as AppState, second as GameModesViewModel)
            // The Map casts check only that the value is a Map. Key and value types are not
            // checked, so a wrong map fails later, if at all.
            10 -> AppScreens.GameModesList(first as Map<*, *>, second as GameModeToggleHandler)
            11 -> ModeItem(first as Map<GameMode, GameModeSettings>, second as VoidCallback, currentComposer, 0)
            12 -> DifficultyRow(first as Difficulty, second as ActionHandler, currentComposer, 0)
            else -> ActionButton(first as String, second as VoidCallback)
        }
    }
}
