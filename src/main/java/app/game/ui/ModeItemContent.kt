/*
 * Composable lazy-list item that draws ModeItem with the game-mode settings for kind 0, or
 * PremiumItem with the premium flag for any other kind. Both are given the same action. When the
 * masked changed flags equal 16 and the composer is skipping, the item is skipped.
 */
package app.game.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.game.components.ModeItem
import app.game.components.PremiumItem

class ModeItemContent(val viewState: GameSetupState,
                      val action: () -> Unit,
                      val kind: Int): (LazyItemScope, Composer, Int) -> Unit  {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> ModeItem(viewState.gameModeSettings, action, composer, 8)
                else -> PremiumItem(viewState.settings.hasPremium, action, composer, 0)
            }
        }
    }
}
