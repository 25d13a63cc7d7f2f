package app.gameplay

import androidx.compose.runtime.Composable
import app.menu.MenuComposeUtils
import app.gameplay.ui.GameplayComposeUtils

class TutorialActionContent(
    val flag: Boolean,
    val action: () -> Unit,
    val kind: Int,
) {

    @Composable
    fun invoke() {
        // Any kind other than 0 or 1 falls through to the start-game button.
        when (kind) {
            0 -> GameplayComposeUtils.FadeOverlay(flag, action)
            1 -> MenuComposeUtils.BuyPremiumButton(flag, action)
            else -> MenuComposeUtils.StartGameButton(flag, action)
        }
    }
}
