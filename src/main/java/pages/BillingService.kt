package pages

import android.app.Activity
import billing.PurchaseResult
import billing.PurchaseState
import com.airbnb.mvrx.Async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The premium subscription: its state, its product and its purchase. */
interface BillingService {
    /** Whether the user is subscribed, now and after each change. */
    fun purchasesFlow(): Flow<Boolean>

    /**
     * Like purchasesFlow, but with a value that can be read at any time.
     */
    fun premium(): StateFlow<Boolean>

    /** Waits for the product's details and answers the connection state. */
    suspend fun loadProduct(product: String): PurchaseResult

    suspend fun purchase(activity: Activity, product: String): PurchaseResult

    fun purchaseState(): Flow<PurchaseState>

    /**
     * An Async, so a screen can show loading and failure as well as the price.
     */
    fun priceTag(): Flow<Async<String>>
}

/** Whether the user has premium. */
interface BillingManager {
    /** Whether the user has premium, once the store has answered the first purchases query or failed to. */
    suspend fun isPremium(): Boolean
}
