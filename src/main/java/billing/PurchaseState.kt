package billing

import kotlinx.serialization.Serializable

/** The state of a product's purchase, as the billing cache keeps it. */
@Serializable
sealed class PurchaseState {
    @Serializable
    data object PURCHASED : PurchaseState()

    @Serializable
    data object PENDING : PurchaseState()

    @Serializable
    data object NOT_PURCHASED : PurchaseState()

    /** A purchase or product load that failed, with its message. */
    @Serializable
    data class Error(val message: String) : PurchaseState()

    companion object {
        /** From Play Billing's Purchase.PurchaseState: 1 purchased, 2 pending, otherwise not purchased. */
        fun from(state: Int): PurchaseState = when (state) {
            // Play Billing's UNSPECIFIED_STATE (0) and any unknown value fall to NOT_PURCHASED.
            com.android.billingclient.api.Purchase.PurchaseState.PURCHASED -> PURCHASED
            com.android.billingclient.api.Purchase.PurchaseState.PENDING -> PENDING
            else -> NOT_PURCHASED
        }
    }
}

/** Acknowledges purchases with the store. */
interface PurchaseHandler {
    suspend fun acknowledgePurchase(purchase: com.android.billingclient.api.Purchase)
}

/** Maps the non-null elements and joins the results in order. */
internal suspend inline fun <T : Any, R> Array<T?>.flatMapNotNull(crossinline transform: suspend (T) -> Iterable<R>): List<R> =
    filterNotNull().flatMap { transform(it) }
