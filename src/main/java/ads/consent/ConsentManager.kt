/*
 * Turns the UMP SDK's callback-based consent calls into suspend functions that either return or
 * throw a Throwable carrying the SDK error code and message. showConsentForm depends on consent
 * info refreshed by requestConsentUpdate, so that call comes first. getConsentInfo and reset act
 * on the consent information for the same context.
 */
package ads.consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Wrapper for Google UserMessagingPlatform consent related operations
 */
internal class ConsentManager(admobId: String, private val context: Context, settings: ConsentSettings?) {

    /**
     * Built once per instance and reused for every update request; only the AdMob app id is set.
     */
    private val consentRequestParameters: ConsentRequestParameters = ConsentRequestParameters.Builder().setAdMobAppId(admobId).build()

    /**
     * Get consent info as is at current moment
     */
    fun getConsentInfo(): ConsentInfo = ConsentInfo(UserMessagingPlatform.getConsentInformation(context))

    /**
     * Display the consent form to the user
     */
    suspend fun showConsentForm(activity: Activity) {
        // The SDK callback decides whether the suspended caller returns or throws.
        return suspendCoroutine { cont ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                if (formError != null) {
                    cont.resumeWithException(Throwable("Consent Form failed to load with Code ${formError.errorCode}: ${formError.message}"))
                }
                else {
                    // Also reached when the SDK found no form was required and showed nothing.
                    cont.resume(Unit)
                }
            }
        }
    }

    /**
     * Request an update of the consent info
     */
    suspend fun requestConsentUpdate(activity: Activity) {
        // The two lambdas are the success and failure listeners, in that order.
        return suspendCoroutine { cont ->
            UserMessagingPlatform.getConsentInformation(context).requestConsentInfoUpdate(
                activity, consentRequestParameters,
                {
                    cont.resume(Unit)
                },
                { requestConsentError ->
                    cont.resumeWithException(Throwable("Consent Information Update failed with Code ${requestConsentError.errorCode}: ${requestConsentError.message}"))
                },
            )
        }
    }

    fun reset() {
        // Clears the stored consent state held for this context.
        UserMessagingPlatform.getConsentInformation(context).reset()
    }
}
