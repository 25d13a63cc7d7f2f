package app.billing

/** Purchase state of the premium product, as [PremiumBilling.purchaseStateFlow] gives it. */
enum class PurchaseState {
    /** Not known yet: no purchase query has answered. */
    UNDEFINED,
    UNPURCHASED,
    PURCHASED,
    PURCHASED_AND_ACKNOWLEDGED,
    PENDING,
}
