package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.ads.InterstitialAdManager
import app.billing.PremiumBilling
import app.navigation.screens.NavHostContent
import app.ui.languageselect.OptionContent
import app.ui.util.ScreenHeader
import app.AppState
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import gamemodes.GameModeToggleHandler
import gamemodes.GameModesComposable
import gamemodes.GameModesViewModel
import gamemodes.SettingsClickAction
import theme.AppTheme
import ui.ScreenBackground
import ui.scaledSp

/** The app's root and its game modes screen. */
internal object AppScreens {

    /**
     * The app's root: the app state [AppState] over the router ([navController], or one remembered
     * here), the ads and the billing, and the NavHost with the five routes, Menu first.
     */
    @Composable
    fun AppRoot(adManager: InterstitialAdManager?, billing: PremiumBilling?, navController: NavHostController?) {
        val controller = navController ?: rememberNavController()
        val context = LocalContext.current
        val appState = remember(controller, adManager, billing) { AppState(controller, adManager, billing, context) }
        // One graph builder per app state: a new one would make the NavHost build its graph again.
        val graph: NavGraphBuilder.() -> Unit = remember(appState) { { NavHostContent(appState, 0, controller)(this) } }
        NavHost(controller, startDestination = "Menu", builder = graph)
    }

    /** The game modes screen: a back button, the title, then the modes list (a loader until loaded). */
    @Composable
    fun GameModesScreen(appState: AppState, viewModel: GameModesViewModel) {
        val state = viewModel.state.collectAsState()
        val content: @Composable () -> Unit = {
            ScreenHeader(stringResource(R.string.game_modes), appState)
            GameModesComposable(state, 0, viewModel)()
        }
        ScreenBackground { GameModesComposable(PaddingValues(0.dp), 3, content)() }
    }

    /** The modes grouped by category, a header for each category, a checkbox row for each mode. */
    @Composable
    fun GameModesList(gameModesSettings: Map<*, *>, onToggle: GameModeToggleHandler) {
        LazyColumn(Modifier.testTag("gameModesList"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            NavHostContent(gameModesSettings, 3, onToggle)(this)
        }
    }

    /** One mode: its icon, its name and its checkbox; a tap on the row turns the mode on or off. */
    @Composable
    fun GameModeRow(mode: GameMode, settings: GameModeSettings, onToggle: GameModeToggleHandler) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = SettingsClickAction(0, onToggle, mode, settings))
                .testTag("gameModesGameMode_$mode"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(mode.iconId), contentDescription = null, modifier = Modifier.size(48.dp))
            Text(
                text = stringResource(mode.nameId),
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                color = AppTheme.colors.textColor,
                fontSize = scaledSp(18)
            )
            OptionContent(1, mode, settings, onToggle)()
        }
    }

    /** The icon that leads from the setup screen to the game modes screen. */
    fun gameModesIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
