/*
 * Outcomes a purchase flow can report; PurchaseStatus.toResult never produces Ready or Empty.
 */
package billing

sealed class PurchaseResult {

	object Loading: PurchaseResult()

	object Empty: PurchaseResult()

	object Ready: PurchaseResult()

	data class Failure(val message: String): PurchaseResult()

	object Success: PurchaseResult()
}
