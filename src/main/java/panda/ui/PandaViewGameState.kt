/*
 * Holds a snapshot of the board and whether a panda is shown, and renders it through
 * PandaViewGameStateContent with the showAnswer flag.
 */
package panda.ui

import androidx.compose.runtime.Composable
import com.ixrovio.quizbattle.data.modes.panda.PandaGameModeFieldCell
import app.mode.GameStateBase
import panda.board.PandaViewGameStateContent

data class PandaViewGameState(val field: List<List<PandaGameModeFieldCell>>, val correct: Boolean) : GameStateBase() {
    @Composable
    override fun renderContent(showAnswer: Boolean) = PandaViewGameStateContent(this, showAnswer)
}
