/*
 * Click handler whose kind comes only from the constructor's argument order. Passing viewModel
 * first gives kind 0: it logs premium_settings and starts the purchase flow. Passing appState
 * first gives kind 1: it shows an interstitial ad, with GameStartAction kinds 0 and 1 as its two
 * callbacks.
 */
package app.game.ui

import app.AppState
import app.ads.InterstitialAdManager
import app.billing.PremiumBilling

class PremiumAction private constructor(val kind: Int,
                                        val viewModel: SetupViewModel,
                                        val appState: AppState): () -> Unit {

    constructor(viewModel: SetupViewModel, appState: AppState) : this(0, viewModel, appState)

    constructor(appState: AppState, viewModel: SetupViewModel) : this(1, viewModel, appState)

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.analytics.analytics.logEvent(null, "premium_settings")
                (appState.billing as PremiumBilling).launchPurchaseFlow()
            }
            else -> (appState.adManager as InterstitialAdManager)
                .showAd(GameStartAction(viewModel, 0), GameStartAction(viewModel, 1))
        }
    }
}
