package app.quiz2

import androidx.compose.runtime.Composable
import app.mode.GameStateBase
import app.quiz2.ui.Quiz2Content

/**
 * A timer round as shown: [text] is the seconds left, or "?" once hidden; [hidden] is set once the
 * round's [deadline] (epoch ms) has come.
 */
data class TimerDisplay(val deadline: Long, val hidden: Boolean, val text: String) : GameStateBase() {
    @Composable
    override fun renderContent(showAnswer: Boolean) = Quiz2Content(this, showAnswer)
}
