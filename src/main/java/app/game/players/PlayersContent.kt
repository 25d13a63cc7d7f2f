/*
 * Draws the players part of the setup list as a grid of corners, one for each PlayerPosition and
 * two to a row. PlayersContent is the lazy list item that hands the saved players and the three
 * callbacks to PlayersGrid. PlayersGrid pairs the positions, PlayerRow sizes each pair, and Slot
 * draws one corner either as an add button or as the player's avatar with its name. Taps change
 * nothing here; they call back with the corner's position.
 */
package app.game.players

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.game.ui.GameSetupState
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import gamemodes.SettingsClickAction
import theme.AppTheme
import ui.scaledSp

/**
 * The players row of the setup screen: the four corners of the phone, each with its player or a
 * button to add one. A tap on a player gives it another avatar; a player can be removed while more
 * than two play. [kind] only names the item.
 */
class PlayersContent(
    private val viewState: GameSetupState,
    private val addPlayer: (PlayerPosition) -> Unit,
    private val updatePlayer: (PlayerPosition) -> Unit,
    private val removePlayer: (PlayerPosition) -> Unit,
    private val kind: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) = PlayersGrid(viewState.players, addPlayer, updatePlayer, removePlayer)
}

/** The four corners in two rows of two, with room for any height. */
@Composable
fun PlayersGrid(
    players: Map<PlayerPosition, Player>,
    addPlayer: (PlayerPosition) -> Unit,
    updatePlayer: (PlayerPosition) -> Unit,
    removePlayer: (PlayerPosition) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Positions are paired in declaration order. Each pair reads both row[0] and row[1], so
        // the number of positions has to be even.
        for (row in PlayerPosition.values().toList().chunked(2)) {
            // Dp.Infinity leaves the height uncapped, because (Infinity − 8.dp) / 2 is still
            // Infinity. Inside a scrolling list the rows can then take their natural height.
            PlayerRow(row[0], row[1], players, addPlayer, updatePlayer, removePlayer, Dp.Infinity, 8.dp)
        }
    }
}

/** The corners [first] and [second] side by side, [padding] apart; two rows and their gap fit in [availableHeight]. */
@Composable
fun PlayerRow(
    first: PlayerPosition,
    second: PlayerPosition,
    players: Map<PlayerPosition, Player>,
    addPlayer: (PlayerPosition) -> Unit,
    updatePlayer: (PlayerPosition) -> Unit,
    removePlayer: (PlayerPosition) -> Unit,
    availableHeight: Dp,
    padding: Dp,
) {
    // The cap is half of what is left after one gap. With 200.dp available and 8.dp padding, each
    // row is at most 96.dp tall.
    Row(Modifier.heightIn(max = (availableHeight - padding) / 2), horizontalArrangement = Arrangement.spacedBy(padding)) {
        for (position in listOf(first, second)) {
            // Each corner takes half the row's width and asks for a height of width / 1.6, so a
            // 160.dp wide corner asks for 100.dp.
            Box(Modifier.weight(1f).aspectRatio(1.6f), contentAlignment = Alignment.Center) {
                Slot(position, players, addPlayer, updatePlayer, removePlayer)
            }
        }
    }
}

@Composable
private fun Slot(
    position: PlayerPosition,
    players: Map<PlayerPosition, Player>,
    addPlayer: (PlayerPosition) -> Unit,
    updatePlayer: (PlayerPosition) -> Unit,
    removePlayer: (PlayerPosition) -> Unit,
) {
    val player = players[position]
    // An empty corner adds a player, a taken one changes its player.
    val onClick = SettingsClickAction(1, player, { addPlayer(position) }, { updatePlayer(position) })
    // An empty corner is only the add button. The early return keeps the avatar column from being
    // drawn for it.
    if (player == null) {
        IconButton(onClick = onClick, modifier = Modifier.testTag("setupAddPlayer_$position")) {
            Icon(Icons.Filled.Add, stringResource(R.string.setup_add_player), tint = AppTheme.colors.foreground)
        }
        return
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxSize()) {
        Box(Modifier.weight(1f)) {
            // The avatar is clipped to a circle and is itself the tap target for the corner's
            // onClick. Its content description is null because the name is shown as text below it.
            Image(
                painterResource(player.info.iconId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clip(CircleShape).clickable(onClick = onClick).testTag("setupPlayer_$position")
            )
            // The remove button appears only while more than two corners are filled, so this
            // button cannot take the game below two players.
            if (players.size > 2) {
                IconButton(
                    onClick = { removePlayer(position) },
                    modifier = Modifier.align(Alignment.TopEnd).testTag("setupRemovePlayer_$position")
                ) {
                    Icon(Icons.Filled.Close, stringResource(R.string.setup_remove_player), tint = AppTheme.colors.error)
                }
            }
        }
        // The name is kept to one line so it stays under the avatar inside the fixed-ratio corner.
        Text(stringResource(player.info.nameId), modifier = Modifier.fillMaxWidth(), color = AppTheme.colors.textColor, fontSize = scaledSp(14), maxLines = 1)
    }
}
