/*
 * Holds the user's premium status, which is Uninitialized until the subscription stream emits.
 */
package app.consent.manage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class MainState(
    val isPremium: Async<Boolean> = Uninitialized,
) : MavericksState
