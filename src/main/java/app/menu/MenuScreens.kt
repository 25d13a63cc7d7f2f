/*
 * Compose screens for the main menu and the language picker. MenuScreen collects the view model's
 * canContinue flow and stacks the title and buttons under it. LanguageFlag draws the current
 * language's flag and keeps one remembered boolean: a tap sets it, which composes LanguageDialog,
 * and the dialog's dismiss callback clears it. Navigation and the language switch come in as
 * callbacks, so the only state held here is that boolean and the collected flow value.
 */
package app.menu

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.AppState
import app.settings.SwitchLanguageAction
import app.ui.languageselect.LanguageState
import app.ui.languageselect.OptionContent
import app.utils.ActionButton
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import menu.DismissAction
import theme.AppTheme
import ui.ScreenBackground
import ui.scaledSp

/** The menu screen, the language flag and the language dialog. */
object MenuScreens {

    /** The main menu: the title, then continue (only with a saved game left), a new game, about. */
    @Composable
    fun MenuScreen(
        appState: AppState,
        viewModel: MenuViewModel,
        navigateToGameplay: () -> Unit,
        navigateToSettings: () -> Unit,
        navigateToAbout: () -> Unit
    ) {
        // Collecting as state means each new value recomposes this screen, so the continue button
        // appears or disappears without any other signal. Before the flow emits, the value is
        // false.
        val canContinue by viewModel.canContinue.collectAsState()
        ScreenBackground {
            // spacedBy with CenterVertically keeps a 16 dp gap between items and centres the whole
            // stack vertically.
            Column(
                modifier = Modifier.fillMaxSize().padding(AppTheme.dimensions.spacing),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.app_name),
                    color = AppTheme.colors.textColor,
                    fontSize = scaledSp(34),
                    fontWeight = FontWeight.Bold
                )
                // Continue leads straight to gameplay and skips the setup screen.
                if (canContinue) ActionButton(stringResource(R.string.menu_continue), navigateToGameplay)
                // A new game starts at the settings screen, not at gameplay.
                ActionButton(stringResource(R.string.menu_new_game), navigateToSettings)
                ActionButton(stringResource(R.string.menu_about), navigateToAbout)
            }
        }
    }

    /** The language dialog: the languages, [selected] marked; a choice closes it, then applies. */
    @Composable
    fun LanguageDialog(selected: LanguageDescriptor, onSelected: SwitchLanguageAction, onDismiss: DismissAction) {
        // The empty confirmButton leaves the dialog without buttons, so it closes only through
        // onDismissRequest (back press or a tap outside) or through a choice made inside
        // OptionContent.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            text = { OptionContent(0, selected, onDismiss, onSelected)() }
        )
    }

    /** The chosen language's flag at [alpha]'s opacity; a tap opens the language dialog, whose choice goes to [onSelected]. */
    @Composable
    fun LanguageFlag(modifier: Modifier, state: LanguageState, alpha: Animatable<Float, AnimationVector1D>, onSelected: SwitchLanguageAction) {
        // The dialog is shown only while this is true; remember keeps the value across
        // recompositions but not after the flag leaves composition.
        var choosing by remember { mutableStateOf(false) }
        // The flag follows whatever LanguageState the caller passes, so it changes only when a new
        // state is passed in.
        val language = state.selectedLanguage
        // alpha.value is read during composition, so the flag recomposes on each animation frame.
        // Clipping comes before clickable, so the touch ripple stays inside the circle.
        Image(
            painterResource(language.iconId),
            contentDescription = stringResource(language.iconContentDescriptionId),
            modifier = modifier.size(40.dp).alpha(alpha.value).clip(CircleShape).clickable { choosing = true }
        )
        // The dialog's trailing lambda is its dismiss action. It resets choosing, which removes
        // the dialog from composition on the next pass.
        if (choosing) LanguageDialog(language, onSelected) { choosing = false }
    }
}
