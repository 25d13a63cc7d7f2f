/*
 * Renders the About, GameModes and Gameplay destinations that NavHostContent registers, with the
 * variant choosing the screen. Each branch opens two replaceable groups, finds the current
 * ViewModelStoreOwner, builds a Hilt view-model factory for it and gets the screen's view model.
 * It then closes both groups and composes the screen with the shared AppState. Variant 0 pairs the
 * About screen with a SettingsViewModel, variant 1 pairs GameModes with a GameModesViewModel, and
 * any other value pairs gameplay with a GameplayViewModel.
 */
package app.navigation.screens

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.AppState
import app.navigation.AppScreens
import elements.Elements
import gamemodes.GameModesViewModel
import app.gameplay.GameplayViewModel
import app.ui.screens.SettingsViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import ui.Screens
import ui.composeWith

/**
 * Unlike ComposableScreenBuilder, it holds no NavHostController, so none of these screens gets
 * NavigationAction callbacks from here.
 */
class ScreenComposableFactory(val appState: AppState, val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (variant) {
            0 -> {
                o as AnimatedContentScope
                o1 as NavBackStackEntry
                val composer = o2 as Composer
                (o3 as Number).toInt()
                // Resolve the screen's view model from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296)
                val owner = composeValue(composer) { LocalViewModelStoreOwner.current }
                // The branch throws when no owner is provided, because the view model needs a
                // store to live in.
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // createHiltViewModelFactory builds the factory for this owner, so view models
                // with injected constructors can be created.
                val factory = createHiltViewModelFactory(owner, composer)
                composer.startReplaceableGroup(1729797275)
                // When the owner supplies default creation extras, such as a back stack entry's
                // arguments, the factory gets them; otherwise it gets CreationExtras.Empty.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                // With a null key the view model is keyed by its class inside the owner's store,
                // so recompositions under the same owner reuse one instance instead of creating
                // another.
                val viewModel = composeValue(composer) { androidx.lifecycle.viewmodel.compose.viewModel(SettingsViewModel::class.java, owner, null, factory, extras) }
                // Each endReplaceableGroup here closes one of the two start calls above; adding or
                // removing one without the other unbalances them.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composeWith(composer) { Elements.AboutScreen(appState, viewModel) }
                Unit
            }
            1 -> {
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
                val viewModel = composeValue(composer) { androidx.lifecycle.viewmodel.compose.viewModel(GameModesViewModel::class.java, owner, null, factory, extras) }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composeWith(composer) { AppScreens.GameModesScreen(appState, viewModel) }
                Unit
            }
            else -> {
                // Variant 2 and any other value reach this branch, so an unexpected variant
                // renders the gameplay screen.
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
                val viewModel = composeValue(composer) { androidx.lifecycle.viewmodel.compose.viewModel(GameplayViewModel::class.java, owner, null, factory, extras) }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The third argument is null here, whereas ScreenContentWrapper variant 2 passes a
                // nullable LifecycleOwner in that position.
                composeWith(composer) { Screens.GameplayScreen(appState, viewModel, null) }
                Unit
            }
        }
    }
}
