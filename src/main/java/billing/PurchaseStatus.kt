/*
 * Purchase states that toResult turns into PurchaseResult values.
 */
package billing

sealed interface PurchaseStatus {

	/**
	 * Empty and Canceled give null, so those states produce no result.
	 */
	fun toResult(): PurchaseResult? = when (this) {
		Loading -> PurchaseResult.Loading
		is Failure -> PurchaseResult.Failure(message)
		Empty -> null
		Success -> PurchaseResult.Success
		Canceled -> null
	}

	object Loading: PurchaseStatus

	object Empty: PurchaseStatus

	data class Failure(val message: String): PurchaseStatus

	object Success: PurchaseStatus

	object Canceled: PurchaseStatus
}
