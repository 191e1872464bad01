package definition

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user has premium. */
interface SubscriptionRepository {
    /**
     * Always has a current value, unlike the plain Flow of observePremium.
     */
    fun isSubscribed(): StateFlow<Boolean>

    fun observePremium(): Flow<Boolean>
}
