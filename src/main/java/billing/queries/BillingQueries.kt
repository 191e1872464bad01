/*
 * Turns three callback-based Play Billing calls into suspending functions. Each one creates a
 * CompletableDeferred and starts the async call with a callback that completes it through a
 * private helper, then awaits it. The two query results are wrapped in data classes that pair the
 * BillingResult with the returned list.
 */
package billing.queries

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CompletableDeferred

/**
 * Suspends until the callback passed to acknowledgePurchase fires; if it never fires, the caller stays
 * suspended until cancelled.
 */
suspend fun BillingClient.awaitBillingResult(
    request: AcknowledgePurchaseParams,
): BillingResult = CompletableDeferred<BillingResult>().also { deferred ->
    acknowledgePurchase(request) { billingResult ->
        resumeWithBillingResult(deferred, billingResult)
    }
}.await()

/**
 * complete returns false once the deferred is already done, so a repeated callback is ignored.
 */
private fun resumeWithBillingResult(
    deferred: CompletableDeferred<BillingResult>,
    billingResult: BillingResult,
) {
    deferred.complete(billingResult)
}

/**
 * As with acknowledgement, the caller stays suspended until cancelled if the callback never fires.
 */
suspend fun BillingClient.awaitProductDetails(
    request: QueryProductDetailsParams,
): ProductDetailsResult = CompletableDeferred<ProductDetailsResult>().also { deferred ->
    queryProductDetailsAsync(request) { billingResult, response ->
        resumeWithProductDetails(deferred, billingResult, response)
    }
}.await()

private fun resumeWithProductDetails(
    deferred: CompletableDeferred<ProductDetailsResult>,
    billingResult: BillingResult,
    response: QueryProductDetailsResult,
) {
    // The details list comes straight from the response and may be null, which is why the result's
    // field is nullable.
    deferred.complete(
        ProductDetailsResult(
            billingResult = billingResult,
            productDetailsList = response.productDetailsList,
        ),
    )
}

suspend fun BillingClient.awaitPurchases(
    request: QueryPurchasesParams,
): PurchasesResult = CompletableDeferred<PurchasesResult>().also { deferred ->
    queryPurchasesAsync(request) { billingResult, purchases ->
        resumeWithPurchases(deferred, billingResult, purchases)
    }
}.await()

/**
 * The list is stored as received and is not copied or filtered.
 */
private fun resumeWithPurchases(
    deferred: CompletableDeferred<PurchasesResult>,
    billingResult: BillingResult,
    purchasesList: MutableList<*>,
) {
    deferred.complete(
        PurchasesResult(
            billingResult = billingResult,
            purchasesList = purchasesList,
        ),
    )
}
