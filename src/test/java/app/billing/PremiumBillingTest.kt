/*
 * Checks how PremiumBilling turns what BillingClient reports into its purchase state and into the
 * hasPremium flag of the stored game settings. BillingClient.ownedPurchases is shared state that
 * the tests set to choose which owned purchases the client reports. tearDown empties it again
 * after each test. The tests idle the main looper before asserting, either once or by polling in
 * idleUntil.
 */
package app.billing

import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.suppliers.ApplicationComponent
import billing.RestorePurchases
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.main.MainApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The premium purchase through PremiumBilling over the billing stand-in, saved into the game settings. */
@RunWith(RobolectricTestRunner::class)
class PremiumBillingTest {
    private val component = ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as ApplicationComponent
    private val repository = component.gameInfoRepository
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun tearDown() {
        // Emptied so that a purchase set by one test is not reported in the next.
        BillingClient.ownedPurchases = emptyList()
        component.database.close()
    }

    @Test
    fun anUnpaidAnswerTurnsPremiumOffAndBuyingSaysTheProductIsNotAvailable() {
        // Premium is stored as on first, so the test can see the billing result turn it off.
        runBlocking { repository.saveGameSettings(GameSettings.DEFAULT.copy(hasPremium = true)) }
        val billing = PremiumBilling(activity, activity, repository)
        // Waits for both conditions, since the state flow and the stored flag may each be seen
        // changed before the other.
        idleUntil { billing.purchaseStateFlow.value == PurchaseState.UNPURCHASED && !hasPremium() }

        billing.launchPurchaseFlow()
        // With no product available, buying shows the premium_not_available text as a long toast
        // and leaves premiumFlow false.
        assertEquals(activity.getString(R.string.premium_not_available), ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
        assertFalse(billing.premiumFlow.value)
    }

    @Test
    fun anOwnedPurchaseFailsTheSignatureCheckAndGivesNoPremium() {
        // An unacknowledged premium_upgrade purchase whose signature the check rejects.
        BillingClient.ownedPurchases = listOf(Purchase(
            """{"productId":"premium_upgrade","purchaseState":0,"purchaseToken":"t","acknowledged":false}""", "c2lnbmVk"))
        val billing = PremiumBilling(activity, activity, repository)
        shadowOf(Looper.getMainLooper()).idle()
        // The matching purchase is counted, so the state is not set to UNPURCHASED; unverified, it
        // is not set to PURCHASED either.
        assertEquals(PurchaseState.UNDEFINED, billing.purchaseStateFlow.value)
        assertFalse(hasPremium())

        // Restoring once the store no longer reports it finds no purchase.
        BillingClient.ownedPurchases = emptyList()
        // RestorePurchases runs within runBlocking's scope. With the store now reporting nothing,
        // it must set the state to UNPURCHASED.
        runBlocking { RestorePurchases(billing).invoke(this) }
        assertEquals(PurchaseState.UNPURCHASED, billing.purchaseStateFlow.value)
    }

    private fun hasPremium() = runBlocking { repository.gameSettingsTable.first().hasPremium }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms between checks, then fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }
}
