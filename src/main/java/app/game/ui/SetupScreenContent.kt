/*
 * Composable screen body that passes the setup state and all eight callbacks, unchanged, to
 * GameSetupList.
 */
package app.game.ui

import androidx.compose.runtime.Composer
import app.game.components.GameSetupList
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.PlayerPosition
import ui.composeWith

class SetupScreenContent(
    val viewState: GameSetupState,
    val addPlayer: (PlayerPosition) -> Unit,
    val updatePlayer: (PlayerPosition) -> Unit,
    val removePlayer: (PlayerPosition) -> Unit,
    val updateDifficulty: (Difficulty) -> Unit,
    val updatePointsPerGame: (Int) -> Unit,
    val navigateToGameModes: () -> Unit,
    val updateSound: (Boolean) -> Unit,
    val buyPremium: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit  {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags and the stored `changed` are not needed: the list composes
        // whole.
        composeWith(composer) {
            // Arguments are passed by position, so their order matters. The three PlayerPosition
            // callbacks share one type, so a swap among them would still compile and silently
            // misroute clicks.
            GameSetupList(viewState, addPlayer,
                updatePlayer,
                removePlayer,
                updateDifficulty,
                updatePointsPerGame,
                navigateToGameModes,
                updateSound,
                buyPremium)
        }
    }
}
