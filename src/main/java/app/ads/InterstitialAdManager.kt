package app.ads

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.async.GameInfoRepository
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InterstitialAdManager(
    val activity: FragmentActivity,
    gameInfoRepository: GameInfoRepository,
    private val analyticManager: AnalyticsLogger
) {
    var loader: InterstitialAdLoader? = null
    var interstitialAd: InterstitialAd? = null

    /**
     * The premium flag (GameSettings.hasPremium). Eagerly started so value is current when showAd
     * reads it synchronously; it is false until settings first emit.
     */
    private val loadingState = gameInfoRepository.gameSettingsTable
        .map { settings -> settings.hasPremium }
        .stateIn(activity.lifecycleScope, SharingStarted.Eagerly, false)

    /**
     * The games played so far (UserStatistic.gamesCount). Defaults to 1 until statistics emit,
     * which alone passes the count check in showAd.
     */
    private val loadedAdCount = gameInfoRepository.userStatisticTable
        .map { statistic -> statistic.gamesCount }
        .stateIn(activity.lifecycleScope, SharingStarted.Eagerly,1)


    init {
        this.loader = (InterstitialAdLoader(activity)).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Holds the latest loaded ad for showAd; a failed load leaves any earlier ad
                    // in place.
                    this@InterstitialAdManager.interstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(error: AdRequestError) {

                }
            })
        }
        // The first load starts at construction so an ad may be ready before the first showAd.
        loadAd()
    }

    // Эту функцию вызываем, чтобы загрузить объявление
    fun loadAd() {
        val adRequestConfiguration = AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID").build()
        loader?.loadAd(adRequestConfiguration)

    }

    // Эту функцию вызываем, когда нужно показать объявление
    fun showAd(onBeforeCallback: () -> Unit, onAdDismissedCallback: () -> Unit) {
        // Runs before any checks, so it fires whether or not an ad is shown.
        onBeforeCallback()
        val isLoaded = loadingState.value
        val adCount = loadedAdCount.value

        // Shows only when an ad is held, there is no premium and at least 1 game was counted.
        if (interstitialAd != null && !isLoaded && adCount >= 1) {
            interstitialAd?.setAdEventListener(object : InterstitialAdEventListener {
                override fun onAdShown() {
                }

                override fun onAdFailedToShow(adError: AdError) {
                    // A failed show is logged, and the caller goes on as without an ad.
                    analyticManager.logAdShowError(adError.description)
                    onAdDismissedCallback()
                }

                override fun onAdDismissed() {
                    // A shown ad is used up: it is dropped, and the next one is loaded later.
                    interstitialAd = null
                    onAdDismissedCallback()
                    activity.lifecycleScope.launch { StartedStateWaiter(this@InterstitialAdManager).run() }
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression(impressionData: ImpressionData?) {
                }
            })
            interstitialAd?.show(activity)
        } else {
            // With no show, the dismissal callback runs at once so the caller continues without an
            // ad.
            onAdDismissedCallback()
        }
    }
}
