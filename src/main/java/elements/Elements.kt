package elements

import androidx.compose.runtime.Composable
import app.ui.util.AppScreen
import com.google.android.gms.internal.ads.bc
import app.ui.screens.SettingsViewModel

/** Screens of the app (its own composables). */
object Elements {
    /** The About screen (route About), as [AppScreen] draws it. */
    @Composable
    fun AboutScreen(appState: bc, viewModel: SettingsViewModel) {
        AppScreen(appState, viewModel)
    }
}
