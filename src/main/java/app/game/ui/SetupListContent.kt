package app.game.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.game.players.PlayersContent
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.PlayerPosition

/**
 * Builds the setup screen's lazy list. Rows appear in the order they are added: header, players,
 * divider, difficulty, points per game, game modes, sound, premium.
 */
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
            item(
                content = composableLambdaInstance(
                    -602545272, true,
                    PlayersContent(viewState, addPlayer, updatePlayer, removePlayer, 2),
                ) as @Composable LazyItemScope.() -> Unit
            )
            item(content = SetupSingletons.divider)
            // SetupItemContent kind 0 needs a (Difficulty) callback, 1 an (Int) one and 2 a
            // (Boolean) one. A mismatch is not caught here and fails only when the callback runs.
            item(
                content = composableLambdaInstance(
                    -249888758, true,
                    SetupItemContent(viewState, updateDifficulty, 0),
                ) as @Composable LazyItemScope.() -> Unit
            )
            item(
                content = composableLambdaInstance(
                    -73560501, true,
                    SetupItemContent(viewState, updatePointsPerGame, 1),
                ) as @Composable LazyItemScope.() -> Unit
            )
            // ModeItemContent kind 0 draws the game-mode row, and any other kind draws the premium
            // row.
            item(
                content = composableLambdaInstance(
                    102767756, true,
                    ModeItemContent(viewState, navigateToGameModes, 0),
                ) as @Composable LazyItemScope.() -> Unit
            )
            item(
                content = composableLambdaInstance(
                    279096013, true,
                    SetupItemContent(viewState, updateSound, 2),
                ) as @Composable LazyItemScope.() -> Unit
            )
            item(
                content = composableLambdaInstance(
                    455424270, true,
                    ModeItemContent(viewState, buyPremium, 1),
                ) as @Composable LazyItemScope.() -> Unit
            )
        }
    }
}
