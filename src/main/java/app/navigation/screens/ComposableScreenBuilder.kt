/*
 * Renders the Menu and Settings destinations as Compose content. NavHostContent registers these
 * routes with lambdas that call invoke with the animation scope, the back stack entry, the current
 * composer and 0. Variant 0 gets a MenuViewModel and shows the menu, and any other variant gets a
 * SetupViewModel and shows the settings screen. Each branch looks up its view model through a Hilt
 * factory inside two replaceable groups, then passes it to the screen along with ready-made
 * NavigationAction callbacks.
 */
package app.navigation.screens

import androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.AppState
import app.menu.MenuScreens
import app.menu.MenuViewModel
import preferences.Preferences
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import app.game.ui.SetupViewModel
import ui.composeWith

class ComposableScreenBuilder(val appState: AppState, val navController: NavHostController, val variant: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        // Any variant other than 0 takes the settings branch, so an unknown value still renders
        // settings instead of failing here.
        return when (variant) {
            0 -> {
                o as AnimatedContentScope
                o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // Resolve the screen's view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296)
                val owner = composeValue(composer) { LocalViewModelStoreOwner.current }
                // Without a ViewModelStoreOwner in composition there is nowhere to keep the view
                // model, so composition stops with an exception instead of building the screen.
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = createHiltViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // If the owner offers default creation extras, they go to the factory; otherwise
                // the factory gets CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // The null key stores the view model under its class, so repeated calls with the
                // same owner return the same MenuViewModel.
                val viewModel = composeValue(composer) { androidx.lifecycle.viewmodel.compose.viewModel(MenuViewModel::class.java, owner, null, factory, extras) }
                // Two endReplaceableGroup calls match the two start calls above; keep them balanced
                // if steps are added or removed.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // NavigationAction 0 goes to Gameplay, 1 to Settings and 2 to About, and each pops
                // back to Menu with launchSingleTop set.
                val navigateToGameplay = NavigationAction(0, navController)
                val navigateToSettings = NavigationAction(1, navController)
                val navigateToAbout = NavigationAction(2, navController)
                composeWith(composer) { MenuScreens.MenuScreen(appState, viewModel, navigateToGameplay, navigateToSettings, navigateToAbout) }
                Unit
            }
            else -> {
                o as AnimatedContentScope
                o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // Resolve the screen's view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296)
                val owner = composeValue(composer) { LocalViewModelStoreOwner.current }
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                val factory = createHiltViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = composeValue(composer) { androidx.lifecycle.viewmodel.compose.viewModel(SetupViewModel::class.java, owner, null, factory, extras) }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // NavigationAction 3 goes to Gameplay and pops back to Menu. NavigationAction 4
                // goes to GameModes and pops back to Settings, so going back from GameModes lands
                // on Settings.
                val navigateToGameplay = NavigationAction(3, navController)
                val navigateToGameModes = NavigationAction(4, navController)
                composeWith(composer) { Preferences.SettingsScreen(appState, viewModel, navigateToGameplay, navigateToGameModes) }
                Unit
            }
        }
    }
}
