package ads.consent

import com.google.android.ump.ConsentInformation

/** Settings of the consent request. */
data class ConsentSettings(val tagForUnderAgeOfConsent: Boolean)

/** The consent status, with INITIALIZING until the first update arrives. */
enum class ConsentStatus {
    INITIALIZING, UNKNOWN, NOT_REQUIRED, REQUIRED, OBTAINED;

    companion object {
        /**
         * Maps the UMP status int. Any value but the three known ones becomes UNKNOWN, and
         * INITIALIZING never comes from here.
         */
        fun fromStatus(status: Int): ConsentStatus = when (status) {
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> NOT_REQUIRED
            ConsentInformation.ConsentStatus.REQUIRED -> REQUIRED
            ConsentInformation.ConsentStatus.OBTAINED -> OBTAINED
            else -> UNKNOWN
        }
    }
}

/** Whether the privacy options form must be offered. */
enum class FormStatus {
    UNKNOWN, NOT_REQUIRED, REQUIRED;

    companion object {
        /**
         * Any value but the two known ones becomes UNKNOWN.
         */
        fun fromStatus(status: Int): FormStatus = when (status) {
            ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED -> NOT_REQUIRED
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED -> REQUIRED
            else -> UNKNOWN
        }
    }
}
