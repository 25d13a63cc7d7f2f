package app.game.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.game.components.GameSetupList
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.PlayerPosition

/**
 * Draws GameSetupList with the captured callbacks. `changed` holds the change flags from the
 * caller.
 */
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
        // The incoming changedFlags are ignored. The stored `changed`, with its lowest bit set, is
        // passed on instead.
        GameSetupList(viewState, addPlayer,
            updatePlayer,
            removePlayer,
            updateDifficulty,
            updatePointsPerGame,
            navigateToGameModes,
            updateSound,
            buyPremium,
            composer,
            updateChangedFlags(changed or 1))
    }
}
