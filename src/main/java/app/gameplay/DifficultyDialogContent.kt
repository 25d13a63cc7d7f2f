/*
 * Carries the arguments for one of two dialog bodies in untyped slots and, on invoke, casts them
 * back to draw either the players list or the difficulty row. Each public constructor fixes kind
 * and the slot order, so invoke's casts only hold for objects built through those constructors.
 */
package app.gameplay

import com.ixrovio.quizbattle.data.general.Difficulty
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import app.game.components.DifficultyRow
import app.gameplay.ui.GameplayComposeUtils

class DifficultyDialogContent private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any,
    val second: Any,
    val callback: Function<Unit>,
) {

    /**
     * Kind 1 stores difficulty in second and updateDifficulty in callback, which is where invoke's
     * else branch reads them.
     */
    constructor(
        modifier: Modifier,
        difficulty: Difficulty,
        flag: Boolean,
        updateDifficulty: (Difficulty) -> Unit,
    ) : this(1, flag, modifier, difficulty, updateDifficulty)

    /**
     * Kind 0 stores players, navigateToMenu and playAgain in first, second and callback. This is
     * the order PlayersList receives them in, with flag passed between players and navigateToMenu.
     */
    constructor(
        players: Map<*, *>,
        flag: Boolean,
        navigateToMenu: () -> Unit,
        playAgain: () -> Unit,
    ) : this(0, flag, players, navigateToMenu, playAgain)

    @Composable
    fun invoke() {
        when (kind) {
            0 -> GameplayComposeUtils.PlayersList(
                first as Map<*, *>,
                flag,
                second as () -> Unit,
                callback as () -> Unit,
            )
            // The setup screen's difficulty row; it takes no modifier and is always enabled.
            else -> DifficultyRow(
                second as Difficulty,
                callback as (Difficulty) -> Unit,
                currentComposer, 0,
            )
        }
    }
}
