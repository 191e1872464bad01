/*
 * Serves four premium interfaces from one Play Billing helper. Every flow-based premium accessor
 * returns the same StateFlow, while purchase, product and price calls go straight to the helper's
 * methods.
 */
package billing

import android.app.Activity
import android.content.Context
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.android.billingclient.api.Purchase
import definition.SubscriptionRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import pages.BillingManager
import pages.BillingService

/**
 * The app's premium subscription on Play Billing: premium while any of [productIds] is
 * purchased, or pending (it is a subscription).
 */
class BillingServiceImpl(
    context: Context,
    private val productIds: List<String>,
) : BillingHelper(context, productSubscriptions = productIds), BillingService, SubscriptionRepository, BillingManager {

    /**
     * Built once at construction, so all observers share one flow instead of each starting its own
     * observation.
     */
    private val premium: StateFlow<Boolean> = observePurchase(productIds, isSubscription = true)

    /** Acknowledged purchases are kept by the billing cache; nothing more is owed. */
    override suspend fun handlePurchase(purchaseHandler: PurchaseHandler, purchase: Purchase): Boolean = true

    override fun premium() = premium

    override fun purchasesFlow(): Flow<Boolean> = premium

    override fun isSubscribed() = premium

    override fun observePremium(): Flow<Boolean> = premium

    /**
     * Suspends until the loaded purchases are known, unlike the flows, which may still hold their
     * initial value.
     */
    override suspend fun isPremium() = loadedPurchase(productIds, isSubscription = true)

    override suspend fun loadProduct(product: String): PurchaseResult {
        // Waits for the details lookup, then answers whatever the helper's connection state holds
        // at that moment.
        findProductDetails(product)
        return stateFlow.value
    }

    /**
     * A purchase whose result maps to null is reported as PurchaseResult.Empty.
     */
    override suspend fun purchase(activity: Activity, product: String): PurchaseResult =
        purchaseWithResult(activity, product).toResult() ?: PurchaseResult.Empty

    override fun purchaseState(): Flow<PurchaseState> = observePurchaseState(productIds)

    override fun priceTag(): Flow<Async<String>> = flow {
        emit(Loading())
        // Only the first product id is priced; with an empty list first() throws
        // NoSuchElementException, which runCatching turns into Fail.
        emit(runCatching { getProductPrice(productIds.first()).tag }.fold({ Success(it) }, { Fail(it) }))
    }
}
