package elements

import androidx.compose.runtime.Composable
import app.ui.util.AppScreen
import app.AppState
import app.ui.screens.SettingsViewModel

/** Screens of the app (its own composables). */
object Elements {
    /** The About screen (route About), as [AppScreen] draws it. */
    @Composable
    fun AboutScreen(appState: AppState, viewModel: SettingsViewModel) {
        AppScreen(appState, viewModel)
    }
}
