/*
 * Compose parts for the app's secondary screens: a header row with a back button, the About screen
 * body, and a labelled round icon button. AppScreen collects the settings view model's state,
 * casts it to PremiumState, and passes the premium flag, one button handler and three link
 * handlers to MenuListBuilder. The result of that builder is then applied to a lazy list scope.
 * SettingsCard and ActionRow feed the same builder plain lambdas and differ only in laying it out
 * as a column or as a row.
 */
package app.ui.util

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.AppState
import app.navigation.screens.NavigationAction
import app.ui.screens.ButtonActionHandler
import app.ui.screens.ExternalLinkAction
import app.ui.screens.MenuListBuilder
import app.ui.screens.PremiumState
import app.ui.screens.SettingsViewModel
import com.ixrovio.quizbattle.R
import theme.AppTheme
import ui.ScreenBackground
import ui.scaledSp

/** A screen's top row: a back button (up in the app's router) and the [title]. */
@Composable
fun ScreenHeader(title: String, appState: AppState) {
    Row(modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // navController is force-unwrapped, so the AppState passed in must have been built with a
        // controller; a null one throws here during composition.
        IconButton(onClick = NavigationAction(5, appState.navController!!), modifier = Modifier.testTag("back")) {
            // The localized back string serves as the icon's content description, so screen
            // readers announce the button.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back), tint = AppTheme.colors.foreground)
        }
        Text(title, color = AppTheme.colors.textColor, fontSize = scaledSp(24), fontWeight = FontWeight.Bold)
    }
}

/** The About screen's body: the headers, the premium button and the three links. */
@Composable
fun AppScreen(appState: AppState, viewModel: SettingsViewModel) {
    // The by delegate recomposes on each new state, which rebuilds the list with the current
    // premium flag.
    val state by viewModel.state.collectAsState()
    // The context is handed to each of the three link actions below.
    val context = LocalContext.current
    // The cast requires the state to be a PremiumState; any other type throws ClassCastException.
    // The three link actions, with indices 0, 1 and 2, fill MenuListBuilder's rateApp,
    // showAppsList and contactUs slots in that order.
    val list = MenuListBuilder(
        (state as PremiumState).isPremium,
        ButtonActionHandler(viewModel, 0, appState),
        ExternalLinkAction(viewModel, context, 0),
        ExternalLinkAction(viewModel, context, 1),
        ExternalLinkAction(viewModel, context, 2)
    )
    ScreenBackground {
        LazyColumn(
            modifier = Modifier.padding(AppTheme.dimensions.spacing),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header is the list's first item, so it scrolls away with the content rather than
            // staying pinned.
            item { ScreenHeader(stringResource(R.string.menu_about), appState) }
            // Invoking the builder on the LazyListScope appends its items after the header.
            list(this)
        }
    }
}

/** A round icon button: the drawable [iconId] described by [contentDescriptionId], faint when [tinted]. */
@Composable
fun ClickableIcon(iconId: Int, contentDescriptionId: Int, tinted: Boolean = false, onClick: () -> Unit) {
    // The string is resolved once and used both as the image's content description and as the
    // visible label.
    val description = stringResource(contentDescriptionId)
    // Clipping before clickable keeps the ripple circular. The test tag includes the drawable id,
    // so icons with different drawables get distinct tags.
    Row(
        modifier = Modifier.clip(CircleShape).clickable(onClick = onClick).testTag("icon_$iconId"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A tinted icon is drawn at half opacity; the label beside it keeps full opacity.
        Image(
            painterResource(iconId),
            contentDescription = description,
            modifier = Modifier.size(56.dp).alpha(if (tinted) 0.5f else 1f)
        )
        Text(description, modifier = Modifier.padding(horizontal = 12.dp), color = AppTheme.colors.textColor, fontSize = scaledSp(18))
    }
}

/** The About screen's list (headers, premium button, three links) in a column. */
@Composable
fun SettingsCard(premium: Boolean, buyPremium: () -> Unit, rateApp: () -> Unit, showAppsList: () -> Unit, contactUs: () -> Unit) {
    // Unlike AppScreen, this adds no header item and no padding, only the builder's items stacked
    // vertically.
    LazyColumn { MenuListBuilder(premium, buyPremium, rateApp, showAppsList, contactUs)(this) }
}

/** The About screen's list (headers, premium button, three links) in a row. */
@Composable
fun ActionRow(premium: Boolean, buyPremium: () -> Unit, rateApp: () -> Unit, showAppsList: () -> Unit, contactUs: () -> Unit) {
    // Same items as SettingsCard, laid out horizontally and scrolling sideways.
    LazyRow { MenuListBuilder(premium, buyPremium, rateApp, showAppsList, contactUs)(this) }
}
