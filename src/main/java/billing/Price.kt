/*
 * Holds a price's tag, its amount in micros and its currency code.
 */
package billing

data class Price(
	val tag: String,
	val amountMicros: Long,
	val currencyCode: String,
)
