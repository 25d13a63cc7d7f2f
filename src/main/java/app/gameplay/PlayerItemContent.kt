package app.gameplay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.gameplay.ui.PlayerCard
import com.ixrovio.quizbattle.data.general.PlayerPosition

    /**
     * Recomposes PlayerCard with the values captured at creation. The changed argument of invoke
     * is ignored; the stored flags are passed instead, with the lowest bit set.
     */
    internal class PlayerItemContent(
        val modifier: Modifier,
        val player: Player,
        val playerPosition: PlayerPosition,
        val isCurrentPlayer: Boolean,
        val isHighlighted: Boolean,
        val isEnabled: Boolean,
        val onPlayerTap: () -> Unit,
        val changedFlags: Int
    ) : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            PlayerCard(
                modifier, player, playerPosition, isCurrentPlayer, isHighlighted, isEnabled,
                onPlayerTap,
                composer,
                updateChangedFlags(changedFlags or 1))
        }

    }
