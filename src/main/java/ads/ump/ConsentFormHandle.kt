package ads.ump

import ads.consent.ConsentInfo
import kotlinx.coroutines.flow.StateFlow

/** The consent form of the ads SDK. */
interface ConsentFormHandle {
    /** True while the form is being loaded or shown. */
    fun getFormLoading(): StateFlow<Boolean>

    /** Updates the consent information and shows the form if it is required. */
    suspend fun loadForm(): Boolean

    /** Suspends until the first consent information has arrived. */
    suspend fun awaitInitialized(): ConsentInfo

    /** Forgets the given consent. */
    fun reset()
}
