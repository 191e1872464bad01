/*
 * Copies the UMP consent state into an immutable value; the secondary constructor reads the four
 * values once and converts the raw status codes to this package's types.
 */
package ads.consent

import com.google.android.ump.ConsentInformation

data class ConsentInfo(
    val consentStatus: ConsentStatus,
    val canRequestAds: Boolean,
    val isConsentFormAvailable: Boolean,
    val privacyOptionsRequirementStatus: FormStatus,
) {
    constructor(consentInformation: ConsentInformation): this(
        ConsentStatus.fromStatus(consentInformation.consentStatus),
        consentInformation.canRequestAds(),
        consentInformation.isConsentFormAvailable,
        FormStatus.fromStatus(consentInformation.privacyOptionsRequirementStatus)
    )
}
