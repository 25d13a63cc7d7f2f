/*
 * Binds a PlayerCard call and its seven arguments into a function of a Composer and an Int, so the
 * card can be handed on as composable content.
 */
package app.gameplay

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.gameplay.ui.PlayerCard
import com.ixrovio.quizbattle.data.general.PlayerPosition
import ui.composeWith

    /**
     * Recomposes PlayerCard with the values captured at creation. The changed argument of invoke
     * is ignored.
     */
    internal class PlayerItemContent(
        val modifier: Modifier,
        val player: PlayerEntry,
        val playerPosition: PlayerPosition,
        val isCurrentPlayer: Boolean,
        val isHighlighted: Boolean,
        val isEnabled: Boolean,
        val onPlayerTap: () -> Unit,
        val changedFlags: Int
    ) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            composeWith(composer) {
                // The stored changedFlags is not forwarded either; every invoke passes the same
                // captured values.
                PlayerCard(modifier, player, playerPosition, isCurrentPlayer, isHighlighted, isEnabled, onPlayerTap)
            }
        }

    }
