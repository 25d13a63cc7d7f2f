package panda.ui

import androidx.compose.runtime.Composable
import com.ixrovio.quizbattle.data.modes.panda.PandaGameModeFieldCell
import gamemode.GameStateBase
import panda.board.PandaViewGameStateContent

data class PandaViewGameState(val field: List<List<PandaGameModeFieldCell>>, val correct: Boolean) : GameStateBase() {
    @Composable
    override fun render(correct: Boolean) = PandaViewGameStateContent(this, correct)
}
