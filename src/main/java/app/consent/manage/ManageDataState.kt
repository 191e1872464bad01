/*
 * Holds the screen state for managing consent data, where each Async field moves from
 * Uninitialized through loading to a success or failure result.
 */
package app.consent.manage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import ads.consent.ConsentStatus

data class ManageDataState(
    val installationId: Async<String> = Uninitialized,
    val consentStatus: ConsentStatus? = null,
    val privacyDialogRequired: Boolean = false,
    val dataDeletionRequest: Async<Unit> = Uninitialized,
    val updateUmpRequest: Async<Boolean> = Uninitialized,
): MavericksState
