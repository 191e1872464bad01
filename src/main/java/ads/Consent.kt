/*
 * Reads TCF consent strings from the default shared preferences and maps them to a
 * ConsentFormView, using hasBit to test single characters.
 */
package ads

import android.content.Context

fun readConsent(context: Context): ConsentFormView {
    @Suppress("DEPRECATION")
    val store = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
    val consent = store.getString("IABTCF_PurposeConsents", "0000000000") ?: "0000000000"
    val legitimateInterest = store.getString("IABTCF_PurposeLegitimateInterests", "0000000000") ?: "0000000000"
    val vendorConsent = store.getString("IABTCF_VendorConsents", "0") ?: "0"

    val adStoragePurpose = listOf(1)
    val connectionPurposes = listOf(1, 6, 8, 9)

    // Personalized ads require all three purposes to be consented
    val personalizedPurposes = listOf(0, 2, 3)

    // This is chosen before the NONE checks but returned only if they pass. For example, consent
    // "1011000000" has '1' at indexes 0, 2 and 3, giving ALL, while "1000000000" gives
    // NONPERSONALIZED.
    val purposeToUse = when {
        personalizedPurposes.fold(true) { allowed, i -> allowed && consent.hasBit(i) } -> ConsentFormView.ALL
        consent.hasBit(0) -> ConsentFormView.NONPERSONALIZED
        else -> ConsentFormView.LIMITED
    }

    // Each listed index must be '1' in either the consent string or the legitimate-interest
    // string, or the result is NONE.
    if (adStoragePurpose.fold(true) { allowed, i -> allowed && (consent.hasBit(i) || legitimateInterest.hasBit(i)) }
            .not()
    ) return ConsentFormView.NONE
    if (connectionPurposes.fold(true) { allowed, i -> allowed && (consent.hasBit(i) || legitimateInterest.hasBit(i)) }
            .not()
    ) return ConsentFormView.NONE

    return when {
        vendorConsent.length < 4 -> ConsentFormView.UNCLEAR
        vendorConsent.matches(Regex("TODO".replace("0", ".") + ".*")) -> purposeToUse
        else -> ConsentFormView.UNCLEAR
    }
}

/**
 * True only when the character at index i is '1'. An index past the end gives false, so short
 * strings never throw.
 */
fun String.hasBit(i: Int) = getOrNull(i) == '1'
