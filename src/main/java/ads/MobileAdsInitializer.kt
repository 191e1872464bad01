package ads

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object MobileAdsInitializer {
    /**
     * Suspends until the SDK's initialization callback fires, then returns the status object that
     * callback passes in.
     */
    suspend fun initialize(context: android.content.Context) = suspendCancellableCoroutine { cont ->
        com.google.android.gms.ads.MobileAds.initialize(context) {
            cont.resume(it)
        }
    }
}
