/*
 * A billing error whose text is the message alone; the Int constructor turns a response code into
 * text, so code 4 gives "Unknown Error: 4".
 */
package billing

class BillingException(override val message: String): Exception(message) {

	override fun toString() = message

	constructor(code: Int): this(when (code) {
		-1 -> "Service disconnected"
		2 -> "Service unavailable"
		3 -> "Billing unavailable"
		5 -> "Developer error"
		6 -> "Error"
		7 -> "You've already purchased this item"
		else -> "Unknown Error: $code"
	})
}
