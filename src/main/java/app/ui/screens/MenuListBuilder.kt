/*
 * Fills a lazy list with six items in a fixed order: two headers, the premium button, and three
 * settings rows. The rows are wired to the rate, apps-list and contact callbacks in that order.
 * The list items are added when invoke runs, and their contents are drawn later.
 */
package app.ui.screens

import app.callbacks.ActionHandler
import app.callbacks.VoidCallback
import androidx.compose.foundation.lazy.LazyListScope

class MenuListBuilder(
    private val premium: Boolean,
    private val buyPremium: VoidCallback,
    private val rateApp: VoidCallback,
    private val showAppsList: VoidCallback,
    private val contactUs: VoidCallback
) : ActionHandler {
    override fun invoke(value: Any?) {
        // The argument must be a LazyListScope, or the cast throws.
        val scope = value as LazyListScope
        scope.item { HeaderContentRenderer(0).Render(this) }
        scope.item { HeaderContentRenderer(1).Render(this) }
        // premium is passed as the renderer's enabled flag, which switches the premium icon's
        // description and tint.
        scope.item { ButtonContentRenderer(0, buyPremium, premium).Render(this) }
        scope.item { SettingsItemContent(0, rateApp).run { invoke() } }
        scope.item { SettingsItemContent(1, showAppsList).run { invoke() } }
        scope.item { SettingsItemContent(2, contactUs).run { invoke() } }
    }
}
