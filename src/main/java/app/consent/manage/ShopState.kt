/*
 * Shop screen state: price and purchase progress are Async values that start Uninitialized, and
 * billing and purchase results stay null until they are set.
 */
package app.consent.manage

import billing.PurchaseResult
import billing.PurchaseState
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class ShopState(
    val priceTag: Async<*> = Uninitialized,
    val purchasing: Async<*> = Uninitialized,
    val billingState: PurchaseResult? = null,
    val purchaseState: PurchaseState? = null,
) : MavericksState
