package androidx.appcompat.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.menu.MenuViewModel
import app.settings.SwitchLanguageAction
import app.ui.languageselect.OptionContent
import app.utils.ActionButton
import com.google.android.gms.internal.ads.bc
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import menu.DismissAction
import theme.AppTheme
import ui.ScreenBackground
import ui.scaledSp

/** The menu screen and the language dialog (the app's own composables, under this obfuscated name). */
object a_2 {

    /** The main menu: the title, then continue (only with a saved game left), a new game, about. */
    @Composable
    fun g(
        appState: bc,
        viewModel: MenuViewModel,
        navigateToGameplay: () -> Unit,
        navigateToSettings: () -> Unit,
        navigateToAbout: () -> Unit
    ) {
        val canContinue by viewModel.canContinue.collectAsState()
        ScreenBackground {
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
                if (canContinue) ActionButton(stringResource(R.string.menu_continue), navigateToGameplay)
                ActionButton(stringResource(R.string.menu_new_game), navigateToSettings)
                ActionButton(stringResource(R.string.menu_about), navigateToAbout)
            }
        }
    }

    /** The language dialog: the languages, [selected] marked; a choice closes it, then applies. */
    @Composable
    fun e(selected: LanguageDescriptor, onSelected: SwitchLanguageAction, onDismiss: DismissAction) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            text = { OptionContent(0, selected, onDismiss, onSelected)() }
        )
    }
}
