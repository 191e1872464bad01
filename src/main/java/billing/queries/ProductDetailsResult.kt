/*
 * Holds a product-details query's status with its possibly null list of details.
 */
package billing.queries

import com.android.billingclient.api.BillingResult

data class ProductDetailsResult(
    val billingResult: BillingResult,
    val productDetailsList: MutableList<*>?,
)
