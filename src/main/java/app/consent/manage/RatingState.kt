/*
 * Rating-screen state, starting on the initial page with zero stars, nothing rated, no unlock
 * dialog and submit disabled.
 */
package app.consent.manage

import com.airbnb.mvrx.MavericksState

data class RatingState(
    val page: RatingPage =
        RatingPage.RatingPageInitial,
    val hasRated: Boolean = false,
    val showUnlockDialog: Boolean = false,
    val stars: Int = 0,
    val submitButtonEnabled: Boolean = false
) : MavericksState
