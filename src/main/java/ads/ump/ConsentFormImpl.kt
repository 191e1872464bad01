/*
 * Wraps a ConsentManager so UI code can watch consent state through StateFlows. Creating the
 * object launches a first refresh on the main dispatcher, and that refresh replaces the
 * INITIALIZING placeholder once the manager answers; awaitInitialized waits for that change.
 * loadForm requests an update, shows the form, then refreshes, and sets the loading flag around
 * those steps. reset clears the manager and then refreshes. Consent info is written only in
 * updateConsentInfo, and the loading flag only in loadForm.
 */
package ads.ump

import android.app.Activity
import ads.consent.ConsentInfo
import ads.consent.ConsentManager
import ads.consent.ConsentSettings
import ads.consent.ConsentStatus
import ads.consent.FormStatus
import ads.ConsentFormView
import ads.readConsent
import co.touchlab.kermit.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ads.flow.filterFlow
import ads.flow.mapStateIn
import ads.flow.track

class ConsentFormImpl(
    admobId: String,
    private val activity: Activity,
    settings: ConsentSettings?
) : ConsentFormHandle {

    private val consentManager = ConsentManager(admobId, activity, settings)
    /**
     * Work launched here starts on the main dispatcher, so manager calls that use the activity
     * begin on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // Consent information states
    private val mutableConsentInfo = MutableStateFlow(
        ConsentInfo(
            consentStatus = ConsentStatus.INITIALIZING,
            canRequestAds = false,
            isConsentFormAvailable = false,
            privacyOptionsRequirementStatus = FormStatus.UNKNOWN
        )
    )

    val consentInfo: StateFlow<ConsentInfo> = mutableConsentInfo

    // Form loading state management
    private val mutableFormLoading = MutableStateFlow(false)

    val formLoadingFlow: StateFlow<Boolean> = mutableFormLoading
    override fun getFormLoading(): StateFlow<Boolean> = formLoadingFlow

    /**
     * createFormView ignores the info it is passed and reads from the activity, so each new
     * consentInfo value triggers a fresh read.
     */
    val formState: StateFlow<ConsentFormView> = consentInfo.mapStateIn(scope) { info ->
        createFormView(info)
    }

    init {
        // Fetch the current consent state on creation.
        scope.launch { refreshConsentInfo() }
    }

    private fun createFormView(info: ConsentInfo): ConsentFormView = readConsent(activity)

    // Form handling
    override suspend fun loadForm(): Boolean {
        // Any Throwable, including coroutine cancellation, is caught and turned into false, and
        // the loading flag is cleared on both paths.
        return try {
            mutableFormLoading.value = true

            consentManager.requestConsentUpdate(activity)
            consentManager.showConsentForm(activity)  // Wait for form completion
            updateConsentInfo()  // Refresh consent info after the form is handled
            mutableFormLoading.value = false

            // Log successful form display
            Logger.d(null, "ump") { "Consent flow completed successfully" }
            true
        } catch (e: Throwable) {
            mutableFormLoading.value = false
            Logger.e(e, tag = "ump") { "Consent form failed to load" }
            false
        }
    }

    /**
     * If every update fails, the status stays INITIALIZING and this call keeps waiting.
     */
    override suspend fun awaitInitialized(): ConsentInfo {
        // Suspends until the consent status has left the initializing state
        consentInfo.filterFlow {
            isNotInitializing(it)
        }
        return consentInfo.value
    }

    override fun reset() {
        // Returns at once, before the reset and refresh finish; an error is only logged.
        scope.launch {
            try {
                consentManager.reset()
                refreshConsentInfo()
            } catch (e: Throwable) {
                Logger.e(e, tag = "ump") { "Failed during reset" }
            }
        }.track()
    }

    private fun isNotInitializing(info: ConsentInfo) = info.consentStatus != ConsentStatus.INITIALIZING

    private suspend fun refreshConsentInfo() {
        updateConsentInfo()
    }

    private suspend fun updateConsentInfo() {
        // On failure the previous info stays in place, so subscribers see no change.
        try {
            consentManager.requestConsentUpdate(activity)
            val info = consentManager.getConsentInfo()
            val message = "Dispatching consent update: $info"
            Logger.d(null, "ump") { message }
            mutableConsentInfo.value = info
        } catch (t: Throwable) {
            Logger.e(t, tag = "ump") { "Failed during consent info update" }
        }
    }


}
