/*
 * Bundles several lambdas used around navigation and the game-mode list, chosen by variant and fed
 * by the untyped first and second fields. Variant 0 builds the navigation graph. Variants 1 and 2
 * attach a ScreenLifecycleObserver to a LifecycleOwner inside a DisposableEffect. Variant 3 fills
 * a lazy list with category headers and game-mode rows, and any other variant passes a toggle on
 * to the settings updater.
 */
package app.navigation.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.lifecycle.LifecycleOwner
import app.navigation.ScreenLifecycleObserver
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeCategory
import com.ixrovio.quizbattle.data.general.GameModeSettings
import app.AppState
import gamemodes.GameModeItem
import gamemodes.GameModeToggleHandler
import app.gameplay.GameplayViewModel
import gameplay.ObserverRemover
import sections.SectionHeader
import java.util.ArrayList
import java.util.LinkedHashMap

@Suppress("UNCHECKED_CAST")
class NavHostContent(val first: Any?, val variant: Int, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                val builder = o as NavGraphBuilder
                val appState = first as AppState
                val navController = second as NavHostController
                // Menu and Settings use ComposableScreenBuilder variants 0 and 1, while About,
                // GameModes and Gameplay use ScreenComposableFactory variants 0, 1 and 2.
                builder.composable("Menu") { ComposableScreenBuilder(appState, navController, 0)(this, it, currentComposer, 0) }
                builder.composable("About") { ScreenComposableFactory(appState, 0)(this, it, currentComposer, 0) }
                builder.composable("Settings") { ComposableScreenBuilder(appState, navController, 1)(this, it, currentComposer, 0) }
                builder.composable("GameModes") { ScreenComposableFactory(appState, 1)(this, it, currentComposer, 0) }
                builder.composable("Gameplay") { ScreenComposableFactory(appState, 2)(this, it, currentComposer, 0) }
                Unit
            }
            1 -> {
                o as DisposableEffectScope
                // Here second is the GameplayViewModel, which may be null, and first is the
                // LifecycleOwner whose lifecycle the observer joins.
                val observer = ScreenLifecycleObserver(second as GameplayViewModel?, 1)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // The returned ObserverRemover is built from the same owner and observer that were
                // just paired; variant 2 builds one with index 1.
                ObserverRemover(owner, observer, 0)
            }
            2 -> {
                o as DisposableEffectScope
                val currentOnPause = second as State<*>
                // The State value is cast again to MutableState, so it must implement both types.
                val observer = ScreenLifecycleObserver(currentOnPause as MutableState<*>, 2)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                ObserverRemover(owner, observer, 1)
            }
            3 -> {
                val scope = o as LazyListScope
                val gameModesSettings = first as Map<*, *>
                val updateGameModeSettings = second as Function2<*, *, *>
                // Group the game modes by category, keeping their declaration order
                val modes = GameMode.values().asList()
                // Categories appear in the order they are first seen. Example: modes A, B, C, with
                // A and C in category X and B in Y, give header X, A, C, then header Y, B. A
                // category with no mode never gets a header.
                val modesByCategory = LinkedHashMap<Any?, Any?>()
                for (mode in modes) {
                    val category: GameModeCategory = mode.category
                    var group = modesByCategory[category]
                    if (group == null) {
                        group = ArrayList<Any?>()
                        modesByCategory[category] = group
                    }
                    (group as MutableList<Any?>).add(mode)
                }
                for (entry in modesByCategory.entries) {
                    // Each category adds one header item built from its map entry, and each mode
                    // adds its own item, so the list holds one item per category plus one per
                    // mode.
                    scope.item { SectionHeader(entry, 1)(this) }
                    for (mode in entry.value as Iterable<GameMode>) {
                        // The Function2 must also be a GameModeToggleHandler, or this cast fails.
                        val item = GameModeItem(mode, gameModesSettings as Map<GameMode, GameModeSettings>, updateGameModeSettings as GameModeToggleHandler)
                        scope.item { item(this) }
                    }
                }
                Unit
            }
            else -> {
                // o is the new enabled flag, first is the updater and second is the GameMode it
                // applies to, so the call passes the mode first and the flag second.
                val enabled = o as Boolean
                val updateGameModeSettings = first as Function2<Any?, Any?, Any?>
                val gameMode = second as GameMode
                updateGameModeSettings.invoke(gameMode, enabled)
                Unit
            }
        }
    }
}
