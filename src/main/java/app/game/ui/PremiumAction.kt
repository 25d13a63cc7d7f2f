package app.game.ui

import app.ads.InterstitialAdManager
import app.billing.PremiumBilling
import com.google.android.gms.internal.ads.bc

/**
 * Kind 0 (viewModel first) starts the purchase flow. Kind 1 (appState first) shows an ad with both
 * GameStartAction callbacks. Constructor argument order alone picks the kind.
 */
class PremiumAction private constructor(val kind: Int,
                                        val viewModel: SetupViewModel,
                                        val appState: bc): () -> Unit {

    constructor(viewModel: SetupViewModel, appState: bc) : this(0, viewModel, appState)

    constructor(appState: bc, viewModel: SetupViewModel) : this(1, viewModel, appState)

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.analytics.analytics.logEvent(null, "premium_settings")
                (appState.e as PremiumBilling).launchPurchaseFlow()
            }
            else -> (appState.d as InterstitialAdManager)
                .showAd(GameStartAction(viewModel, 0), GameStartAction(viewModel, 1))
        }
    }
}
