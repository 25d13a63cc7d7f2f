package app.ui.screens

import app.callbacks.ActionHandler
import app.callbacks.VoidCallback
import app.ui.compose.addItem
import app.ui.list.ListBuilderScope

class MenuListBuilder(
    private val premium: Boolean,
    private val buyPremium: VoidCallback,
    private val rateApp: VoidCallback,
    private val showAppsList: VoidCallback,
    private val contactUs: VoidCallback
) : ActionHandler {
    override fun invoke(value: Any?) {
        // The argument must be a ListBuilderScope, or the cast throws.
        val scope = value as ListBuilderScope
        // Six items are added in this fixed sequence, headers first.
        scope.addItem { HeaderContentRenderer(0).Render(this) }
        scope.addItem { HeaderContentRenderer(1).Render(this) }
        // premium becomes the enabled flag, which picks the icon's description and tint.
        scope.addItem { ButtonContentRenderer(0, buyPremium, premium).Render(this) }
        scope.addItem { SettingsItemContent(0, rateApp).Render(this) }
        scope.addItem { SettingsItemContent(1, showAppsList).Render(this) }
        scope.addItem { SettingsItemContent(2, contactUs).Render(this) }
    }
}
