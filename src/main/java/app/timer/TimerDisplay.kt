package app.timer

import androidx.compose.runtime.Composable
import app.mode.GameStateBase
import app.timer.ui.TimerBoard

/**
 * A timer round as shown: [text] is the seconds left, or "?" once hidden; [hidden] is set once the
 * round's [deadline] (epoch ms) has come.
 */
data class TimerDisplay(val deadline: Long, val hidden: Boolean, val text: String) : GameStateBase() {
    @Composable
    override fun renderContent(showAnswer: Boolean) = TimerBoard(this, showAnswer)
}
