package billing

import app.billing.PremiumBilling
import kotlinx.coroutines.CoroutineScope

/** Restores the premium purchase on resume: asks the store again for the owned purchases. */
class RestorePurchases(private val billing: PremiumBilling) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = billing.queryPurchases()
}
