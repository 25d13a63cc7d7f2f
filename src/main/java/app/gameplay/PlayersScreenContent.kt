/*
 * Stores the arguments for one GameplayComposeUtils.PlayerPairRow and passes them through
 * unchanged on invoke, which must run inside composition.
 */
package app.gameplay

import com.ixrovio.quizbattle.data.general.PlayerPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.gameplay.ui.GameplayComposeUtils

class PlayersScreenContent(
    val modifier: Modifier,
    val firstPosition: PlayerPosition,
    val secondPosition: PlayerPosition,
    val players: Map<*, *>,
    val isRotated: Boolean,
    val isEnabled: Boolean,
    val onPlayerTap: (PlayerPosition) -> Unit,
) {

    @Composable
    fun invoke() {
        // The arguments are positional. The two positions share a type, and so do the two flags,
        // so swapping either pair would still compile.
        GameplayComposeUtils.PlayerPairRow(
            modifier,
            firstPosition,
            secondPosition,
            players,
            isRotated,
            isEnabled,
            onPlayerTap,
        )
    }
}
