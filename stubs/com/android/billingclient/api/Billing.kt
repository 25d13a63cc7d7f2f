// Stand-in for Google Play Billing (billing + billing-ktx; Play is a host service here): it connects at once, offers no product and answers unpaid, unless a test sets BillingClient.ownedPurchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingResult(val responseCode: Int)

class BillingClient private constructor() {
    object BillingResponseCode {
        const val OK = 0
        const val ITEM_UNAVAILABLE = 4
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    var isReady = false
        private set

    /**
     * Reports OK at once, on the caller's thread, where Play Billing connects to the store
     * asynchronously.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /**
     * Opens no purchase screen and always answers ITEM_UNAVAILABLE, so no purchases listener is
     * ever called.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = BillingResult(BillingResponseCode.ITEM_UNAVAILABLE)

    class Builder internal constructor() {
        fun setListener(listener: PurchasesUpdatedListener) = this
        fun enablePendingPurchases() = this
        // The listener is ignored here; Play Billing's build() throws when no listener was set.
        fun build() = BillingClient()
    }

    companion object {
        /** Test hook (the app never sets it): the purchases the store reports as owned. */
        @JvmStatic
        var ownedPurchases: List<Purchase> = emptyList()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

/** A purchase as the store reports it: its fields are read from [originalJson], like the real one. */
class Purchase(val originalJson: String, val signature: String) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = JSONObject(originalJson)
    val products: List<String> get() = listOf(json.optString("productId"))
    val purchaseState: Int get() = if (json.optInt("purchaseState") == 4) PurchaseState.PENDING else PurchaseState.PURCHASED
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")
    val purchaseToken: String get() = json.optString("purchaseToken")
}

class ProductDetails(val productId: String)

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class QueryProductDetailsParams private constructor() {
    class Product private constructor() {
        class Builder internal constructor() {
            fun setProductId(productId: String) = this
            fun setProductType(productType: String) = this
            fun build() = Product()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        fun setProductList(productList: List<Product>) = this
        fun build() = QueryProductDetailsParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor() {
    class Builder internal constructor() {
        fun setProductType(productType: String) = this
        fun build() = QueryPurchasesParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor() {
    class Builder internal constructor() {
        fun setPurchaseToken(purchaseToken: String) = this
        fun build() = AcknowledgePurchaseParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor() {
    class ProductDetailsParams private constructor() {
        class Builder internal constructor() {
            fun setProductDetails(productDetails: ProductDetails) = this
            fun build() = ProductDetailsParams()
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = this
        fun build() = BillingFlowParams()
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/**
 * Always answers OK with an empty product list, unlike the store's query.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) =
    ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), emptyList())

/**
 * Returns ownedPurchases whatever product type is asked for.
 */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams) =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), BillingClient.ownedPurchases)

/**
 * Answers OK without acknowledging anything.
 */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams) =
    BillingResult(BillingClient.BillingResponseCode.OK)
