/*
 * Builds the setup screen's list and its rows: the list, a label style, and rows for difficulty,
 * points per mode, sound, game modes and premium. The list's items come from SetupListContent,
 * which is applied to the lazy list scope. The rows after the label take the composer to draw into
 * and pass their body to composeWith, so they are called as plain functions rather than as
 * composables. Each row sends a change out only through its callback and does not save anything
 * itself.
 */
package app.game.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.game.ui.GameSetupState
import app.game.ui.SetupListContent
import app.ui.screens.ButtonActionHandler
import app.utils.ActionButton
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.Difficulty
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.general.PlayerPosition
import gamemodes.GameModesComposable
import theme.AppTheme
import ui.composeWith
import ui.scaledSp

// The setup screen's rows. Their callers pass their composer by hand, so each row is a plain
// function that composes its content in it.

/** The setup screen's list of rows (see [SetupListContent]). */
@Composable
fun GameSetupList(
    viewState: GameSetupState,
    addPlayer: (PlayerPosition) -> Unit,
    updatePlayer: (PlayerPosition) -> Unit,
    removePlayer: (PlayerPosition) -> Unit,
    updateDifficulty: (Difficulty) -> Unit,
    updatePointsPerGame: (Int) -> Unit,
    navigateToGameModes: () -> Unit,
    updateSound: (Boolean) -> Unit,
    buyPremium: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag and the 12.dp gap apply to the whole list. Each item's own spacing comes from
    // what SetupListContent adds.
    LazyColumn(modifier = modifier.testTag("settingsList"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // SetupListContent returns a function of the list scope, and it is called with this so its
        // items become items of this LazyColumn.
        SetupListContent(
            viewState, addPlayer, updatePlayer, removePlayer, updateDifficulty, updatePointsPerGame,
            navigateToGameModes, updateSound, buyPremium
        )(this)
    }
}

/** A row's label. */
@Composable
fun RowLabel(textId: Int, modifier: Modifier = Modifier) {
    Text(stringResource(textId), modifier = modifier, color = AppTheme.colors.textColor, fontSize = scaledSp(18), fontWeight = FontWeight.SemiBold)
}

/** The difficulty row: a button per difficulty, the chosen one marked. */
fun DifficultyRow(difficulty: Difficulty, onChange: (Difficulty) -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
    Column {
        RowLabel(R.string.setup_difficulty)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The buttons follow the declaration order of Difficulty, and each takes an equal
            // share of the row's width through weight(1f).
            for (option in Difficulty.values()) {
                TextButton(
                    onClick = ButtonActionHandler(onChange, 2, option),
                    modifier = Modifier.weight(1f).testTag("settingsDifficulty_$option")
                ) {
                    // Only the button equal to the current difficulty gets the primary colour and
                    // bold text. The others use the disabled colour, though they stay clickable.
                    Text(
                        stringResource(option.nameId),
                        color = if (option == difficulty) AppTheme.colors.primary else AppTheme.colors.disabled,
                        fontWeight = if (option == difficulty) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}

/** The points-per-mode row: the points, and a slider of steps 1 to 5 that sets twice its step. */
fun PointsRow(points: Int, onChange: (Int) -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
    // The slider starts at half the saved points, so 6 saved points start it at 3.0. Keying
    // remember on points resets the position whenever the saved value changes. A drag only moves
    // this local state until it ends.
    val position = remember(points) { mutableFloatStateOf(points / 2f) }
    val current by position
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RowLabel(R.string.setup_points_per_mode, Modifier.weight(1f))
            // The number shown comes from sliderToPoints of the live position, doubled. It
            // therefore follows the drag before anything is saved.
            Text((app.settings.sliderToPoints(current) * 2).toString(), Modifier.testTag("settingsPointsPerMode"), color = AppTheme.colors.textColor, fontSize = scaledSp(18))
        }
        // A range of 1 to 5 with 3 steps gives five stops: 1, 2, 3, 4 and 5.
        Slider(
            value = current,
            onValueChange = { position.floatValue = it },
            modifier = Modifier.testTag("settingsPointsSlider"),
            valueRange = 1f..5f,
            steps = 3,
            onValueChangeFinished = ButtonActionHandler(onChange, 1, position)
        )
    }
}

/** The sound row: a switch. */
fun SoundRow(soundEnabled: Boolean, onChange: (Boolean) -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        RowLabel(R.string.setup_sound, Modifier.weight(1f))
        // The switch shows soundEnabled and only reports the new value. It flips on screen once
        // the caller's state changes.
        Switch(checked = soundEnabled, onCheckedChange = onChange, modifier = Modifier.testTag("settingsSound"))
    }
}

/** The game modes row: "enabled/total" and the way to the game modes screen. */
fun ModeItem(gameModeSettings: Map<GameMode, GameModeSettings>, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).testTag("settingsGameModes"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RowLabel(R.string.game_modes, Modifier.weight(1f))
        // GameModesComposable returns a composable, which is invoked at once. It is given the same
        // onClick as the whole row.
        GameModesComposable(gameModeSettings, 1, onClick)()
    }
}

/** The premium row: a note once premium is bought, else the button that buys it. */
fun PremiumItem(hasPremium: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = composeWith(composer) {
    // Once premium is bought the row is only a label, so nothing in it can be tapped.
    if (hasPremium) {
        RowLabel(R.string.premium_active)
    } else {
        ActionButton(stringResource(R.string.premium_buy), onClick)
    }
}
