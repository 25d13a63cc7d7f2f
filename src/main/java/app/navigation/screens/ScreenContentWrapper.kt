/*
 * Wraps a set of composables as a two-argument Compose lambda that takes a Composer and an Int,
 * with the variant choosing which one to render. The three untyped fields are cast to the chosen
 * composable's parameter types, so the caller must supply them in that composable's order. The
 * composer cast and the composeWith call are shared, only the call inside the when differs, and
 * the lambda returns Unit.
 */
package app.navigation.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.ads.InterstitialAdManager
import androidx.lifecycle.LifecycleOwner
import app.billing.PremiumBilling
import app.gameplay.GameplayAnimationData
import app.gameplay.GameplayViewModel
import app.gameplay.PlayerEntry
import app.gameplay.animation.GameModeInfoAnimationData
import app.gameplay.ui.GameplayComposeUtils
import app.gameplay.ui.ResultsOverlay
import app.menu.MenuScreens
import app.settings.SwitchLanguageAction
import app.utils.FlagComparison
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import app.AppState
import app.navigation.AppScreens
import com.ixrovio.quizbattle.data.general.PlayerPosition
import flagtransition.FlagAnimationValues
import flagtransition.FlagTransitionState
import gamemodes.GameModeToggleHandler
import menu.DismissAction
import ui.Screens
import ui.composeWith

class ScreenContentWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val variant: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        o1 as Int
        composeWith(composer) { when (variant) {
            // first and second must be present, while third is cast to a nullable
            // NavHostController, so it may be null.
            0 -> AppScreens.AppRoot(
                first as InterstitialAdManager,
                second as PremiumBilling,
                third as NavHostController?,
            )
            // The tutorial overlay takes no modifier or animation of its own: first and third are
            // not read.
            1 -> GameplayComposeUtils.FadeOverlay(
                true,
                second as () -> Unit,
            )
            // Unlike ScreenComposableFactory, this passes third as the lifecycle owner, which may
            // be null.
            2 -> Screens.GameplayScreen(
                first as AppState,
                second as GameplayViewModel,
                third as LifecycleOwner?,
            )
            // The results panel, without its buttons.
            3 -> ResultsOverlay(
                first as Modifier,
                second as Map<PlayerPosition, PlayerEntry>,
                third as GameplayAnimationData,
                false, {}, {},
            )
            // The game mode's card, with no label under its name.
            4 -> GameplayComposeUtils.GameModeCard(
                first as Modifier,
                second as GameMode,
                "",
                third as GameModeInfoAnimationData,
            )
            5 -> FlagComparison(
                first as Modifier,
                second as FlagTransitionState,
                third as FlagAnimationValues,
            )
            // Variant 6 is the last value listed. Variant 7 and any other number fall through to
            // the game-mode row below, so an unknown variant fails only if its fields do not cast
            // to that row's types.
            6 -> MenuScreens.LanguageDialog(
                first as LanguageDescriptor,
                second as SwitchLanguageAction,
                third as DismissAction,
            )
            else -> AppScreens.GameModeRow(
                first as GameMode,
                second as GameModeSettings,
                third as GameModeToggleHandler,
            )
        } }
        return Unit
    }
}
