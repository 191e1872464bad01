/*
 * Extension helpers over Billing Library types: response-code checks, purchase acknowledgement and
 * a flattening map over arrays.
 */
package billing

import billing.queries.awaitBillingResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun BillingClient.acknowledgePurchase(purchase: Purchase) {
	val params = AcknowledgePurchaseParams.newBuilder()
		.setPurchaseToken(purchase.purchaseToken)
		.build()

	// Any response code other than 0 throws a BillingException built from that code.
	awaitBillingResult(params).run { if (!isOk) throw BillingException(responseCode) }
}

internal val Purchase.isPurchased get() = purchaseState == Purchase.PurchaseState.PURCHASED

internal val BillingResult.isOk get() = responseCode == 0

internal val BillingResult.isUserCanceled get() = responseCode == 1

/**
 * Compares against the library's subscription product type string.
 */
internal val ProductDetails.isSubscription get() = productType == "subs"

/**
 * Results are joined in array order, so transforms giving [1, 2] and [3] yield [1, 2, 3].
 */
internal suspend inline fun <T, R> Array<T>.mapConcurrently(crossinline transform: suspend (T) -> Iterable<R>) =
	map { coroutineScope { async { transform(it) } } }.awaitAll().flatten()
