/*
 * Fills the setup screen's lazy list in a fixed order: header, players, divider, difficulty,
 * points, game-modes entry, sound and premium entry. Every item reads the same viewState, and each
 * callback goes only to the item that uses it.
 */
package app.game.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.game.players.PlayersContent
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.PlayerPosition

class SetupListContent(
    val viewState: GameSetupState,
    val addPlayer: (PlayerPosition) -> Unit,
    val updatePlayer: (PlayerPosition) -> Unit,
    val removePlayer: (PlayerPosition) -> Unit,
    val updateDifficulty: (Difficulty) -> Unit,
    val updatePointsPerGame: (Int) -> Unit,
    val navigateToGameModes: () -> Unit,
    val updateSound: (Boolean) -> Unit,
    val buyPremium: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            item(content = SetupSingletons.header)
            item { PlayersContent(viewState, addPlayer, updatePlayer, removePlayer, 2)(this) }
            item(content = SetupSingletons.divider)
            // These rows are invoked with currentComposer and changed flags of 0. Since 0 masked
            // can never equal 16, their skip check never holds, and they redraw whenever this list
            // item recomposes.
            item { SetupItemContent(viewState, updateDifficulty, 0)(this, currentComposer, 0) }
            item { SetupItemContent(viewState, updatePointsPerGame, 1)(this, currentComposer, 0) }
            item { ModeItemContent(viewState, navigateToGameModes, 0)(this, currentComposer, 0) }
            item { SetupItemContent(viewState, updateSound, 2)(this, currentComposer, 0) }
            item { ModeItemContent(viewState, buyPremium, 1)(this, currentComposer, 0) }
        }
    }
}
