/*
 * Holds four untyped arguments and a kind, and on invoke casts them back to call one of five
 * composables: the game mode card, a language flag, the setup players list, the settings screen or
 * the dialog buttons. Callers must supply objects whose types match the casts for their kind. A
 * mismatch only fails during composition, as a ClassCastException.
 */
package app.gameplay

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.game.players.PlayersContent
import app.game.ui.GameSetupState
import app.game.ui.SetupViewModel
import app.gameplay.animation.GameModeInfoAnimationData
import app.menu.MenuScreens
import app.navigation.screens.NavigationAction
import app.gameplay.ui.GameplayComposeUtils
import app.settings.SwitchLanguageAction
import app.ui.languageselect.LanguageState
import app.utils.DialogButtons
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import app.AppState
import preferences.Preferences

/**
 * Every kind outside 0 to 3, negatives included, reaches the dialog buttons branch, so the
 * secondary constructor's 4 is only one of many values that select it.
 */
class MultiActionContent(
    val first: Any,
    val second: Any?,
    val third: Any,
    val fourth: Any,
    val kind: Int,
) {

    /**
     * Stores onConfirm, cancelText, confirmText, onCancel with kind 4; invoke restores the order
     * DialogButtons expects.
     */
    constructor(
        confirmText: String,
        onConfirm: () -> Unit,
        cancelText: String,
        onCancel: () -> Unit,
    ) : this(onConfirm, cancelText, confirmText, onCancel, 4)

    @Composable
    fun invoke() {
        when (kind) {
            // The slots map in order to the card's modifier, game mode, string and animation data.
            0 -> GameplayComposeUtils.GameModeCard(
                first as Modifier,
                second as GameMode,
                third as String,
                fourth as GameModeInfoAnimationData,
            )
            // Generic arguments are erased, so this cast only checks that third is an Animatable.
            // A value that is not a Float is not caught here.
            1 -> MenuScreens.LanguageFlag(
                first as Modifier,
                second as LanguageState,
                third as Animatable<Float, AnimationVector1D>,
                fourth as SwitchLanguageAction,
            )
            // The setup screen's players part, a lazy list item.
            2 -> LazyColumn { item { PlayersContent(
                GameSetupState(first as Map<PlayerPosition, Player>),
                second as (PlayerPosition) -> Unit,
                third as (PlayerPosition) -> Unit,
                fourth as (PlayerPosition) -> Unit,
                2,
            )(this) } }
            // second is the only nullable slot, yet every kind, this one too, throws on null.
            3 -> Preferences.SettingsScreen(
                first as AppState,
                second as SetupViewModel,
                third as NavigationAction,
                fourth as NavigationAction,
            )
            else -> DialogButtons(
                third as String,
                first as () -> Unit,
                second as String,
                fourth as () -> Unit,
            )
        }
    }
}
