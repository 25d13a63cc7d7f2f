package app.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.DialogComposeUtils
import app.gamemode.GameModeInfoAnimationData
import app.home.HomeScreenState
import app.menu.MenuComposeUtils
import app.navigation.screens.NavigationAction
import app.gameplay.ui.GameplayComposeUtils
import app.settings.SettingsViewState
import app.settings.SwitchLanguageAction
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.google.android.gms.internal.ads.bc

class MultiActionContent(
    val first: Any,
    val second: Any?,
    val third: Any,
    val fourth: Any,
    val kind: Int,
) {

    /**
     * Stores onConfirm, cancelText, confirmText, onCancel with kind 4; invoke restores the order
     * ConfirmCancelButtons expects.
     */
    constructor(
        confirmText: String,
        onConfirm: () -> Unit,
        cancelText: String,
        onCancel: () -> Unit,
    ) : this(onConfirm, cancelText, confirmText, onCancel, 4)

    @Composable
    fun invoke() {
        // Each kind expects specific runtime types in the four slots; a mismatch throws
        // ClassCastException during composition.
        when (kind) {
            0 -> GameplayComposeUtils.GameModeCard(
                first as Modifier,
                second as GameMode,
                third as String,
                fourth as GameModeInfoAnimationData,
            )
            1 -> androidx.appcompat.app.a_2.k(
                first as Modifier,
                second as SettingsViewState,
                third as t.c_2,
                fourth as SwitchLanguageAction,
            )
            2 -> MenuComposeUtils.PlayerSetup(
                first as Map<*, *>,
                second as (PlayerPosition) -> Unit,
                third as (PlayerPosition) -> Unit,
                fourth as (PlayerPosition) -> Unit,
            )
            // second is the only nullable slot, and only this kind casts it to a nullable type;
            // null elsewhere throws.
            3 -> MenuComposeUtils.HomeScreen(
                first as bc,
                second as HomeScreenState?,
                third as NavigationAction,
                fourth as NavigationAction,
            )
            else -> DialogComposeUtils.ConfirmCancelButtons(
                third as String,
                first as () -> Unit,
                second as String,
                fourth as () -> Unit,
            )
        }
    }
}
