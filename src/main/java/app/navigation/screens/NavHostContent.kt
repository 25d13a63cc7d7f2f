package app.navigation.screens

import E1.D_2
import E1.F_2
import I.J_2
import I.W0_2
import I.c0_2
import androidx.lifecycle.LifecycleOwner
import app.navigation.ScreenLifecycleObserver
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeCategory
import com.google.android.gms.internal.ads.bc
import gamemodes.GameModeItem
import gamemodes.UpdateGameModeSettingsAction
import gameplay.GameplayViewModel
import gameplay.ObserverRemover
import sections.SectionHeader
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * One Function1 whose behaviour depends on variant; first and second are cast differently in each
 * branch, so a caller must pair each variant with the matching argument types or a
 * ClassCastException is thrown.
 */
class NavHostContent(val first: Any?, val variant: Int, val second: Any?) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            0 -> {
                val builder = o as D_2
                val appState = first as bc
                val navController = second as F_2
                // These route strings must stay identical to the ones passed in NavigationAction
                // and NavActionHandler.
                S4.b_2.n(builder, "Menu", Q.b_2(68799424, ComposableScreenBuilder(appState, navController, 0), true))
                S4.b_2.n(builder, "About", Q.b_2(1121484713, ScreenComposableFactory(appState, 0), true))
                S4.b_2.n(builder, "Settings", Q.b_2(84368136, ComposableScreenBuilder(appState, navController, 1), true))
                S4.b_2.n(builder, "GameModes", Q.b_2(-952748441, ScreenComposableFactory(appState, 1), true))
                S4.b_2.n(builder, "Gameplay", Q.b_2(-1989865018, ScreenComposableFactory(appState, 2), true))
                Unit
            }
            1 -> {
                o as J_2
                val observer = ScreenLifecycleObserver(second as GameplayViewModel?, 1)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                // Both owner and observer go into the returned value, so the pair just added
                // travels with it.
                ObserverRemover(owner, observer, 0)
            }
            2 -> {
                o as J_2
                val currentOnPause = second as W0_2
                // The W0_2 value is cast again to c0_2, so it must implement both types.
                val observer = ScreenLifecycleObserver(currentOnPause as c0_2, 2)
                val owner = first as LifecycleOwner
                owner.lifecycle.addObserver(observer)
                ObserverRemover(owner, observer, 1)
            }
            3 -> {
                val scope = o as y.g_2
                val gameModesSettings = first as Map<*, *>
                val updateGameModeSettings = second as Function2<*, *, *>
                // Group the game modes by category, keeping their declaration order
                val modes = u8.m_2.y(GameMode.values()) as Iterable<*>
                // LinkedHashMap keeps categories in first-seen order. For example, modes A(cat X),
                // B(cat Y), C(cat X) give X:[A, C] then Y:[B]. A group is created only when a mode
                // is added, so no category ends up empty.
                val modesByCategory = LinkedHashMap<Any?, Any?>()
                for (mode in modes) {
                    val category: GameModeCategory = (mode as GameMode).category
                    var group = modesByCategory[category]
                    if (group == null) {
                        group = ArrayList<Any?>()
                        modesByCategory[category] = group
                    }
                    (group as MutableList<Any?>).add(mode)
                }
                // Each category emits one header item, followed by one item per mode in that
                // category.
                for (entry in modesByCategory.entries) {
                    s.a_2.b(scope, Q.b_2(1832915404, SectionHeader(entry, 1), true))
                    for (mode in entry.value as Iterable<GameMode>) {
                        // The Function2 must also be an UpdateGameModeSettingsAction, or this cast
                        // fails.
                        val item = GameModeItem(mode, gameModesSettings, updateGameModeSettings as UpdateGameModeSettingsAction)
                        s.a_2.b(scope, Q.b_2(1115423966, item, true))
                    }
                }
                Unit
            }
            else -> {
                // Covers every variant above 3; the mode is passed first and the flag second.
                val enabled = o as Boolean
                val updateGameModeSettings = first as Function2<Any?, Any?, Any?>
                val gameMode = second as GameMode
                updateGameModeSettings.invoke(gameMode, enabled)
                Unit
            }
        }
    }
}
