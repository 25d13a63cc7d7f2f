package app.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ixrovio.quizbattle.R
import app.async.GameInfoRepository
import app.utils.loadPublicKey
import app.utils.verifySignature
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * ### [PremiumBilling] ###
 * A utility class for managing the premium in-app purchase using the Google Play Billing Library.
 *
 *  This class handles coordinating with the Google Play Billing API, including connecting to the billing service,
 *  querying available products, processing purchases, acknowledging purchases, and reconnecting
 *  to the Play Store with exponential backoff when the connection fails.
 *
 * #### USAGE ####
 * Create an instance of PremiumBilling inside your Activity.
 * The billing client automatically connects and updates the purchase state via purchaseStateFlow.
 * ```
 * // To launch the purchase flow:
 * billing.launchPurchaseFlow()
 * ```
 *
 * #### IMPLEMENTATION REQUIREMENTS ####
 * - A non-consumable in-app product with id "premium_upgrade" in the Google Play Console.
 * - AndroidX Lifecycle and Coroutines.
 *
 * @param context Context required to initialize BillingClient.
 * @property activity The hosting activity, used for launching purchase flows and coroutines.
 * @property gameInfoRepository Repository holding the game's state.
 *
 */
class PremiumBilling(context: Context, val activity: FragmentActivity, private val gameInfoRepository: GameInfoRepository) {

    /** Current purchase state of the premium product. */
    val purchaseStateFlow: MutableStateFlow<PurchaseState?> = MutableStateFlow(PurchaseState.UNDEFINED)

    /** Product details of the `"premium_upgrade"` product, once queried. */
    val productDetailsFlow: MutableStateFlow<ProductDetails?> = MutableStateFlow(null)

    /** BillingClient instance with a purchase listener and pending purchases enabled. */
    val billingClient: BillingClient = BillingClient
        .newBuilder(context)
        .setListener{ billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // The listener is not a coroutine, so processPurchases, a suspend function, is
                // launched in the activity's scope. It is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch {
                    processPurchases(purchases)
                }
            }
        }
        .enablePendingPurchases()
        .build()

    /** Callback to handle the connection result and reconnect automatically. */
    private val connectionListener: BillingClientStateListener = object : BillingClientStateListener {
        // Every successful connection, including each reconnect, re-queries both product details
        // and owned purchases.
        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // query product details
                activity.lifecycleScope.launch {
                    // Runs in its own coroutine so a slow or failed details query does not hold
                    // back the purchase query.
                    queryProductDetails()
                }

                // query purchases
                activity.lifecycleScope.launch {
                    queryPurchases()
                }
            } else {
                // Reconnect in case of failure
                scheduleReconnect()
            }
        }

        // A dropped connection uses the same backoff as a failed setup. The delay keeps growing
        // across both kinds of failure.
        override fun onBillingServiceDisconnected() {
            scheduleReconnect()
        }
    }

    /** Handler for delayed reconnection attempts. */
    companion object {
        /**
         * One handler is shared by all instances. Posting to the main looper means every retried
         * startConnection runs on the main thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }

    /** Reconnection delay, starts at 1s and doubles up to 15 minutes. */
    private var retryDelayMs = 1000L

    /** Set to true once the purchase flow has been launched successfully. */
    val premiumFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order. This block therefore
     * runs after billingClient, connectionListener and retryDelayMs exist, which the connection
     * callbacks rely on.
     */
    init {
        // Start initial connection
        billingClient.startConnection(connectionListener)

        activity.lifecycleScope.launch {

            // observe premium updates: an owned or an unpurchased premium is saved as GameSettings.hasPremium
            launch {
                purchaseStateFlow.collect { state ->
                    val hasPremium = when (state) {
                        PurchaseState.PURCHASED, PurchaseState.PURCHASED_AND_ACKNOWLEDGED -> true
                        PurchaseState.UNPURCHASED -> false
                        else -> return@collect
                    }
                    val settings = gameInfoRepository.gameSettingsTable.first()
                    if (settings.hasPremium != hasPremium) gameInfoRepository.saveGameSettings(settings.copy(hasPremium = hasPremium))
                }
            }
        }
    }

    /** Reconnects with exponential backoff (the delay doubles on each attempt, capped at 15 minutes). */
    private fun scheduleReconnect() {
        mainHandler.postDelayed({ billingClient.startConnection(connectionListener)}, retryDelayMs)
        // The current delay is posted before doubling, so the waits run 1 s, 2 s, 4 s … 512 s,
        // then 900 s. The next value, 1,024,000 ms, exceeds 900,000 ms (15 minutes) and is capped
        // there from then on.
        retryDelayMs = minOf(retryDelayMs * 2, 900000)      // cap
    }

    /**
     * Processes a list of purchases and verifies them cryptographically.
     *
     * Verification flow per purchase:
     *  - Check that the purchase state is `PURCHASED`
     *  - Verify the purchase signature
     *  - If verified, call [handlePurchase] to update [purchaseStateFlow]
     *  - If not yet acknowledged, acknowledge it
     *  - If there is no `"premium_upgrade"` purchase, mark [purchaseStateFlow] as UNPURCHASED
     *
     * @param purchases List of purchases received either on query or after a billing response.
     */
    private suspend fun processPurchases(purchases: List<Purchase>) {
        var purchased = false
        purchases
            .filter { it.products.contains("premium_upgrade") }
            .forEach { purchase ->
                when (purchase.purchaseState) {
                    // Only PURCHASED goes through signature verification. PENDING and other states
                    // go straight to handlePurchase.
                    Purchase.PurchaseState.PURCHASED -> {
                        // verify purchase signature to prevent spoofing

                        var isVerified = false
                        val originalJson = purchase.originalJson
                        val signature = purchase.signature

                        if (TextUtils.isEmpty(originalJson) || TextUtils.isEmpty("null") || TextUtils.isEmpty(signature)) {
                            Log.w("IABUtil/Security", "Purchase verification failed: missing data.")
                        } else {
                            try {
                                val key = loadPublicKey()
                                isVerified = verifySignature(key, originalJson, signature)
                            } catch (e: IOException) {
                                Log.e("IABUtil/Security", "Error generating PublicKey from encoded key: " + e.message)
                            }
                        }

                        // An unverified purchase, including one whose key load threw IOException,
                        // leaves purchaseStateFlow unchanged.
                        if (isVerified) {
                            // Runs before the acknowledge call, so PURCHASED is published without
                            // waiting for the network round trip.
                            handlePurchase(purchase)

                            // acknowledge purchase
                            if (!purchase.isAcknowledged) {
                                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.purchaseToken)
                                    .build()

                                val result = withContext(Dispatchers.IO) {
                                    billingClient.acknowledgePurchase(acknowledgeParams)
                                }

                                // On a non-OK result the state stays PURCHASED. The
                                // acknowledgement is attempted again whenever purchases are next
                                // processed with it still unacknowledged, for example after a
                                // reconnect.
                                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                    purchaseStateFlow.value = PurchaseState.PURCHASED_AND_ACKNOWLEDGED
                                }
                            }
                        }
                    }
                    // Process the other purchase states from the Play Store
                    else -> handlePurchase(purchase)
                }
                // Set for every matching purchase, whatever its state or verification result.
                purchased = true
            }
        // Only reached when the list holds no "premium_upgrade" purchase at all. A matching
        // purchase that fails verification still sets purchased and leaves the previous state in
        // place.
        if (!purchased) {
            purchaseStateFlow.value = PurchaseState.UNPURCHASED
        }
    }

    /**
     * Launches the Google Play Billing purchase flow for the "premium_upgrade" product.
     *
     * State updates:
     *  - On successful launch, [premiumFlow] is set to `true`.
     *
     * Toast feedback:
     *  - Shows a Toast if product details are unavailable when attempting to show the purchase options to the user.
     */
    fun launchPurchaseFlow() {
        // productDetailsFlow stays null until queryProductDetails has succeeded, so buying is not
        // possible before then.
        val productDetails = productDetailsFlow.value ?: run {
            Toast.makeText(activity, activity.getString(R.string.premium_not_available), Toast.LENGTH_LONG).show()
            return
        }

        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
            )
            .build()

        val billingResult = billingClient.launchBillingFlow(activity, billingParams)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // OK only means the Play purchase screen was shown. The purchase itself arrives later
            // through the listener set on billingClient.
            premiumFlow.value = true
        }
    }

    /**
     * Queries Google Play for available product details using a coroutine.
     *
     * If the product is available, updates [productDetailsFlow] with the ProductDetails.
     */
    private suspend fun queryProductDetails() {
        // Create the request
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("premium_upgrade")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            )
            .build()

        // Suspend until the query completes
        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params)
        }

        // Extract the details
        val detailsList = result.productDetailsList

        // productDetailsList may be null or empty. In either case, or on a non-OK code,
        // productDetailsFlow keeps its previous value.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK && !detailsList.isNullOrEmpty()) {
            for (product in detailsList) {
                if (product.productId == "premium_upgrade") {
                    productDetailsFlow.value = product
                }
            }
        }
    }

    /**
     * Queries Google Play for the user's current INAPP purchases.
     *
     * If the query succeeds, the purchases are passed to [processPurchases].
     */
    suspend fun queryPurchases() {
        // Create the query params
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        // Use the ktx extension suspending version
        val result = billingClient.queryPurchasesAsync(params)

        // On a non-OK result purchaseStateFlow is left as it was, which is UNDEFINED if nothing
        // has been processed yet.
        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val purchases = result.purchasesList
            processPurchases(purchases)
        }
    }

    /**
     * Updates the [purchaseStateFlow] based on a [Purchase].
     *
     * Handles the purchase states:
     *  - `UNSPECIFIED_STATE` → UNPURCHASED
     *  - `PURCHASED` → if acknowledged: PURCHASED_AND_ACKNOWLEDGED; else: PURCHASED
     *  - `PENDING` → PENDING
     *
     * Ignores purchases for other products than `"premium_upgrade"`.
     *
     * @param purchase The Purchase object to evaluate.
     */
    private fun handlePurchase(purchase: Purchase) {
        // Repeats the caller's filter so the method is also correct when called with an unfiltered
        // purchase.
        if (!purchase.products.contains("premium_upgrade")) {
            return
        }
        // The when has no else branch, so any other state value leaves purchaseStateFlow
        // unchanged.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> purchaseStateFlow.value = PurchaseState.UNPURCHASED
            Purchase.PurchaseState.PURCHASED -> purchaseStateFlow.value = if (purchase.isAcknowledged) {
                PurchaseState.PURCHASED_AND_ACKNOWLEDGED
            } else {
                PurchaseState.PURCHASED
            }
            Purchase.PurchaseState.PENDING -> purchaseStateFlow.value = PurchaseState.PENDING
        }
    }
}
