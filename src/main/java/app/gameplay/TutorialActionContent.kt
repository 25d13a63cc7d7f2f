/*
 * Keeps a flag and an action and passes both to a fade overlay for kind 0, a premium item for kind
 * 1, or the setup start button for any other kind.
 */
package app.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.game.components.PremiumItem
import app.utils.ActionButton
import com.ixrovio.quizbattle.R
import app.gameplay.ui.GameplayComposeUtils

class TutorialActionContent(
    val flag: Boolean,
    val action: () -> Unit,
    val kind: Int,
) {

    /**
     * This is composable, so the start button's label is looked up during composition from the
     * current resources.
     */
    @Composable
    fun invoke() {
        when (kind) {
            0 -> GameplayComposeUtils.FadeOverlay(flag, action)
            1 -> PremiumItem(flag, action, currentComposer, 0)
            // The setup screen's start button, enabled while [flag] holds.
            else -> ActionButton(stringResource(R.string.setup_start), action, flag)
        }
    }
}
