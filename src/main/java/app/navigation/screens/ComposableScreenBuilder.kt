package app.navigation.screens

import E1.F_2
import I.q_2
import Q4.k_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.ads.bc
import menu.MenuViewModel
import preferences.Preferences
import s.i_2
import app.ui.screens.SettingsViewModel
import v0.C_2

/**
 * Builds the Menu screen for variant 0 and the Settings screen for any other variant, matching the
 * registrations in NavHostContent. Both resolve their view model from the current
 * ViewModelStoreOwner before composing.
 */
class ComposableScreenBuilder(val appState: bc, val navController: F_2, val variant: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (variant) {
            0 -> {
                o as i_2
                o1 as E1.h
                val composer = o2 as q_2
                (o3 as Number).toInt()
                // Resolve the screen's view model from the current ViewModelStoreOwner
                composer.U(1890788296)
                val owner = C1.b_2.a(composer)
                // Composing either screen outside a provided owner fails here, before any view
                // model is created.
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                }
                val factory = C_2.a(owner, composer)
                composer.U(1729797275)
                // Owners without a default factory fall back to empty extras rather than failing.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = k_2.S(MenuViewModel::class.java, owner, factory, extras, composer)
                // Two t(false) calls match the two U calls above; keep them balanced if steps are
                // added or removed.
                composer.t(false)
                composer.t(false)
                val menuViewModel = viewModel as MenuViewModel
                // Menu receives actions 0-2 (Gameplay, Settings, About); Settings receives 3 and 4
                // (Gameplay, GameModes).
                val navigateToGameplay = NavigationAction(0, navController)
                val navigateToSettings = NavigationAction(1, navController)
                val navigateToAbout = NavigationAction(2, navController)
                androidx.appcompat.app.a_2.g(appState, menuViewModel, navigateToGameplay, navigateToSettings, navigateToAbout, composer, 72)
                Unit
            }
            else -> {
                o as i_2
                o1 as E1.h
                val composer = o2 as q_2
                (o3 as Number).toInt()
                // Resolve the screen's view model from the current ViewModelStoreOwner
                composer.U(1890788296)
                val owner = C1.b_2.a(composer)
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                }
                val factory = C_2.a(owner, composer)
                composer.U(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = k_2.S(SettingsViewModel::class.java, owner, factory, extras, composer)
                composer.t(false)
                composer.t(false)
                val settingsViewModel = viewModel as SettingsViewModel
                val navigateToGameplay = NavigationAction(3, navController)
                val navigateToGameModes = NavigationAction(4, navController)
                Preferences.SettingsScreen(appState, settingsViewModel, navigateToGameplay, navigateToGameModes, composer, 72)
                Unit
            }
        }
    }
}
