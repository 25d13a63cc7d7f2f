/*
 * Holds a round's dice and whether they are solved, and renders them through DiceView.
 */
package app.game

import androidx.compose.runtime.Composable
import app.mode.GameStateBase
import app.ui.DiceView

data class DiceViewGameState(
    val dice: List<Die>,
    val correct: Boolean
) : GameStateBase() {
    @Composable
    override fun renderContent(showAnswer: Boolean) {
        DiceView(this, showAnswer)
    }
}
