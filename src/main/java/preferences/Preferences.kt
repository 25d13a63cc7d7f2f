/*
 * Shows the new-game setup screen from SetupViewModel's flows and turns its saved-game signal into
 * one navigation to gameplay. The state, language and navigation flows are collected as Compose
 * state, so each new value recomposes the screen. navigationFlow acts as a one-shot flag: once it
 * turns true, this screen sets it back to false before navigating. A local flag is raised by
 * tapping the language image and lowered by the dialog's dismiss callback. It decides whether the
 * language dialog is composed over the screen.
 */
package preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.game.components.GameSetupList
import app.game.ui.PremiumAction
import app.game.ui.SettingChangeHandler
import app.gameplay.GameplayActionHandler
import app.game.ui.SetupViewModel
import app.menu.MenuScreens
import app.ui.util.ScreenHeader
import app.utils.ActionButton
import app.AppState
import com.ixrovio.quizbattle.R
import theme.AppTheme
import ui.ScreenBackground

/** The game setup screen (the app's own composable). */
object Preferences {

    /**
     * The game setup (route Settings): players, difficulty, points per mode, game modes, sound and
     * premium; the language flag opens the language dialog; start shows the ad, saves the game and
     * then opens Gameplay.
     */
    @Composable
    fun SettingsScreen(appState: AppState, viewModel: SetupViewModel, navigateToGameplay: () -> Unit, navigateToGameModes: () -> Unit) {
        val state by viewModel.state.collectAsState()
        val language by viewModel.languageState.collectAsState()
        val gameSaved by viewModel.navigationFlow.collectAsState()
        // Kept with plain remember, so an open dialog is forgotten when the composition is
        // rebuilt, as after the activity is recreated.
        var choosingLanguage by remember { mutableStateOf(false) }
        // Keyed on gameSaved, the effect restarts whenever the flag changes, including back to
        // false, where it does nothing.
        LaunchedEffect(gameSaved) {
            if (gameSaved) {
                // Cleared before navigating. Left true, the next collection of navigationFlow
                // would start at true, and this effect would leave the setup screen again at once.
                viewModel.navigationFlow.value = false
                navigateToGameplay()
            }
        }
        ScreenBackground {
            Column(Modifier.fillMaxSize().padding(AppTheme.dimensions.spacing)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weighted column takes the width the flag image does not, which keeps the
                    // flag at the row's right end.
                    Column(Modifier.weight(1f)) { ScreenHeader(stringResource(R.string.menu_new_game), appState) }
                    // The test tag lets UI tests find and tap the flag.
                    Image(
                        painterResource(language.selectedLanguage.iconId),
                        contentDescription = stringResource(language.selectedLanguage.iconContentDescriptionId),
                        modifier = Modifier.size(40.dp).clip(CircleShape).clickable { choosingLanguage = true }.testTag("settingsLanguage")
                    )
                }
                // With weight 1 the list fills the height between the header row and the start
                // button, so the button stays at the bottom of the column.
                GameSetupList(
                    state,
                    SettingChangeHandler(viewModel, 0),
                    SettingChangeHandler(viewModel, 1),
                    SettingChangeHandler(viewModel, 2),
                    SettingChangeHandler(viewModel, 3),
                    SettingChangeHandler(viewModel, 4),
                    navigateToGameModes,
                    SettingChangeHandler(viewModel, 5),
                    PremiumAction(viewModel, appState),
                    Modifier.weight(1f)
                )
                Spacer(Modifier.size(12.dp))
                // A game needs at least one enabled mode.
                ActionButton(stringResource(R.string.setup_start), PremiumAction(appState, viewModel), state.gameModeSettings.values.any { it.isEnabled() })
            }
        }
        if (choosingLanguage) {
            // Each pick is passed to a new GameplayActionHandler(viewModel, 1). The trailing
            // lambda is the dismiss callback that closes the dialog.
            MenuScreens.LanguageDialog(language.selectedLanguage, { GameplayActionHandler(viewModel, 1)(it) }) { choosingLanguage = false }
        }
    }
}
