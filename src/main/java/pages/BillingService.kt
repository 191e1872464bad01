package pages

import kotlinx.coroutines.flow.Flow

/** The premium state. */
interface BillingService {
    /** Whether the user is subscribed, now and after each change. */
    fun purchasesFlow(): Flow<Boolean>
}
