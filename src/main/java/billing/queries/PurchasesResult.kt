/*
 * Holds a purchases query's status together with the non-null purchases list.
 */
package billing.queries

import com.android.billingclient.api.BillingResult

data class PurchasesResult(
    val billingResult: BillingResult,
    val purchasesList: MutableList<*>,
)
