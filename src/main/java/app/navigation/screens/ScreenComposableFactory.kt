package app.navigation.screens

import I.q_2
import Q4.k_2
import about.AboutViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.play_billing.D_2
import elements.Elements
import gamemodes.GameModesViewModel
import gameplay.GameplayViewModel
import s.i_2
import ui.Screens
import v0.C_2

/**
 * Builds the About screen for variant 0, GameModes for 1 and Gameplay for any other value,
 * matching NavHostContent. Each branch repeats the same owner, factory and extras lookup and
 * differs only in the view model class and the screen called.
 */
class ScreenComposableFactory(val appState: bc, val variant: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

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
                // With no owner in scope this throws before a view model is requested, so any of
                // these screens needs a provided owner.
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                }
                val factory = C_2.a(owner, composer)
                composer.U(1729797275)
                // An owner that is not a HasDefaultViewModelProviderFactory gets
                // CreationExtras.Empty instead of its own extras.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
                val viewModel = k_2.S(AboutViewModel::class.java, owner, factory, extras, composer)
                // Each t(false) here closes one of the two U calls above; adding or removing one
                // without the other unbalances them.
                composer.t(false)
                composer.t(false)
                val aboutViewModel = viewModel as AboutViewModel
                Elements.AboutScreen(appState, aboutViewModel, composer, 72)
                Unit
            }
            1 -> {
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
                val viewModel = k_2.S(GameModesViewModel::class.java, owner, factory, extras, composer)
                composer.t(false)
                composer.t(false)
                val gameModesViewModel = viewModel as GameModesViewModel
                D_2.f(appState, gameModesViewModel, composer, 72)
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
                val viewModel = k_2.S(GameplayViewModel::class.java, owner, factory, extras, composer)
                composer.t(false)
                composer.t(false)
                val gameplayViewModel = viewModel as GameplayViewModel
                // The LifecycleOwner is always null on this path, unlike ScreenContentWrapper
                // variant 2, which forwards whatever it was given.
                Screens.GameplayScreen(appState, gameplayViewModel, null, composer, 72)
                Unit
            }
        }
    }
}
