package app.ads

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.suppliers.ApplicationComponent
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.ixrovio.quizbattle.main.MainApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Interstitials before a game through InterstitialAdManager over the Yandex stand-in. */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {
    private val component = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as ApplicationComponent
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun closeDatabase() = component.database.close()

    private fun manager(settings: GameSettings): InterstitialAdManager {
        runBlocking {
            component.gameInfoRepository.saveGameSettings(settings)
            component.gameInfoRepository.saveUserStatistic(UserStatistic(1, true))
        }
        return InterstitialAdManager(activity, component.gameInfoRepository, component.analyticsLogger)
    }

    /** Starts a game as the setup screen does, noting each step and how many ads were shown by then. */
    private fun startGame(manager: InterstitialAdManager): List<String> {
        val steps = mutableListOf<String>()
        val ad = manager.interstitialAd
        manager.showAd({ steps += "before" }, { steps += "game starts after ${ad?.showCount} ads" })
        return steps
    }

    @Test
    fun anAdIsShownAndDismissedBeforeTheGameStartsAndNotShownAgain() {
        val manager = manager(GameSettings.DEFAULT)
        val ad = manager.interstitialAd!!
        assertEquals(listOf("before", "game starts after 1 ads"), startGame(manager))
        // The next game, before a new ad is loaded, starts without one.
        assertEquals(listOf("before", "game starts after null ads"), startGame(manager))
        assertEquals(1, ad.showCount)
    }

    @Test
    fun withPremiumTheGameStartsWithoutAnAd() {
        val manager = manager(GameSettings.DEFAULT.copy(hasPremium = true))
        // Until the stored settings reach the manager it knows of no premium.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (manager.interstitialAd == null) manager.loadAd() // the shown one is used up
            val shown = manager.interstitialAd!!.showCount
            startGame(manager)
            if (manager.interstitialAd?.showCount == shown) {
                assertEquals(listOf("before", "game starts after $shown ads"), startGame(manager))
                return
            }
            Thread.sleep(10)
        }
        fail("an ad was shown with premium")
    }
}
