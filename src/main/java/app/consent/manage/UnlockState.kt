/*
 * Tracks the rewarded and native ad loads and the reward result. It also tracks whether the unlock
 * buttons are locked after a granted reward.
 */
package app.consent.manage

import ads.NativeAdWrapper
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class UnlockState(
    val rewardedAdStatus: Async<Unit> = Uninitialized,
    val nativeAd: Async<NativeAdWrapper> = Uninitialized,
    val rewardCollected: Async<Boolean> = Uninitialized,
    val lockButtons: Boolean = false,
) : MavericksState
