// Stand-in for Google's User Messaging Platform consent SDK (not served by any registry here).
// It acts as for a user in a region where consent is required: an update asks for consent, the
// form (never drawn) completes at once as "obtained", and privacy options stay available.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor(val admobAppId: String?) {
    class Builder {
        private var admobAppId: String? = null
        fun setAdMobAppId(id: String) = apply { admobAppId = id }
        fun build() = ConsentRequestParameters(admobAppId)
    }
}

class ConsentInformation internal constructor() {
    var consentStatus: Int = ConsentStatus.UNKNOWN
        internal set
    var privacyOptionsRequirementStatus: Int = PrivacyOptionsRequirementStatus.UNKNOWN
        internal set
    val isConsentFormAvailable: Boolean get() = consentStatus != ConsentStatus.UNKNOWN

    fun canRequestAds(): Boolean = consentStatus == ConsentStatus.OBTAINED || consentStatus == ConsentStatus.NOT_REQUIRED

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) = Handler(Looper.getMainLooper()).post {
        if (consentStatus == ConsentStatus.UNKNOWN) consentStatus = ConsentStatus.REQUIRED
        // Each update here marks consent required when it is still unknown and privacy options
        // required, with no request and no failure path, whereas the real SDK asks its server,
        // which decides by region.
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.REQUIRED
        onSuccess.onConsentInfoUpdateSuccess()
    }

    fun reset() {
        consentStatus = ConsentStatus.UNKNOWN
        privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    object PrivacyOptionsRequirementStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(error: FormError?)
}

object UserMessagingPlatform {
    private val information = ConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = information

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) =
        Handler(Looper.getMainLooper()).post {
            // No form is shown here: a required status turns obtained at once, as though the user
            // agreed.
            if (information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                information.consentStatus = ConsentInformation.ConsentStatus.OBTAINED
            }
            listener.onConsentFormDismissed(null)
        }
}
