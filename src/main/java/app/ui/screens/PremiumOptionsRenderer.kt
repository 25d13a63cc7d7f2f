/*
 * Passes the same premium flag and four callbacks to a SettingsCard for kind 0, or to an ActionRow
 * for any other kind.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.callbacks.VoidCallback
import app.ui.util.ActionRow
import app.ui.util.SettingsCard

class PremiumOptionsRenderer(
    private val premium: Boolean,
    private val buyPremium: VoidCallback,
    private val rateApp: VoidCallback,
    private val showAppsList: VoidCallback,
    private val contactUs: VoidCallback,
    private val kind: Int
) {
    /**
     * Holds no state of its own, so each Render reads the constructor values unchanged.
     */
    @Composable
    fun Render() {
        when (kind) {
            0 -> SettingsCard(premium, buyPremium, rateApp, showAppsList, contactUs)
            else -> ActionRow(premium, buyPremium, rateApp, showAppsList, contactUs)
        }
    }
}
