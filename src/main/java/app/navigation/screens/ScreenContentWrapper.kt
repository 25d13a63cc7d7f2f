package app.navigation.screens

import E1.F_2
import I.q_2
import I.s_2
import ads.AdvertisementManager
import androidx.lifecycle.LifecycleOwner
import animations.AnimationData
import billing.BillingManager
import boards.BoardAnimationData
import boards.BoardState
import cards.CardAnimationData
import cards.CardState
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import com.google.android.gms.internal.ads.bc
import com.google.android.gms.internal.play_billing.D_2
import effects.Effects
import elements.Elements
import gamemodes.UpdateGameModeSettingsAction
import gameplay.GameplayViewModel
import gameplay.SwitchLanguageAction
import menu.DismissAction
import panels.PanelState
import ui.Screens

/**
 * Single Function2 whose target composable is picked by variant. Each branch casts first, second
 * and third to different types, so callers must match the variant to its arguments. Variant 7 and
 * any unlisted value fall through to the last branch.
 */
class ScreenContentWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val variant: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as q_2
        o1 as Int
        when (variant) {
            0 -> D_2.i(
                first as AdvertisementManager,
                second as BillingManager,
                third as F_2?,
                composer,
                s_2.R(changed or 1)
            )
            1 -> Screens.Tutorial(
                first as U.l_2,
                second as () -> Unit,
                third as AnimationData,
                composer,
                s_2.R(changed or 1)
            )
            // third may be null here, which ScreenComposableFactory relies on when it passes null
            // for the owner.
            2 -> Screens.GameplayScreen(
                first as bc,
                second as GameplayViewModel?,
                third as LifecycleOwner?,
                composer,
                s_2.R(changed or 1)
            )
            3 -> Elements.PanelContent(
                first as U.l_2,
                second as PanelState,
                third as AnimationData,
                composer,
                s_2.R(changed or 1)
            )
            4 -> Screens.CardContent(
                first as U.l_2,
                second as CardState,
                third as CardAnimationData,
                composer,
                s_2.R(changed or 1)
            )
            5 -> Effects.BoardContent(
                first as U.l_2,
                second as BoardState,
                third as BoardAnimationData,
                composer,
                s_2.R(changed or 1)
            )
            6 -> androidx.appcompat.app.a_2.e(
                first as LanguageDescriptor,
                second as SwitchLanguageAction,
                third as DismissAction,
                composer,
                s_2.R(changed or 1)
            )
            else -> D_2.e(
                first as GameMode,
                second as GameModeSettings,
                third as UpdateGameModeSettingsAction,
                composer,
                s_2.R(changed or 1)
            )
        }
        return Unit
    }
}
