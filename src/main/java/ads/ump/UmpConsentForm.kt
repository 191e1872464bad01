/*
 * Compose entry point that creates a consent form handle bound to the current activity.
 */
package ads.ump

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ads.consent.ConsentSettings
import androidx.activity.compose.LocalActivity

@Composable
fun rememberConsentForm(admobAppId: String, settings: ConsentSettings? = null): ConsentFormHandle {
    val activity = LocalActivity.current as? Activity
        ?: throw IllegalStateException("ConsentForm needs an Android activity")
    // remember has no keys, so later changes to admobAppId or settings are ignored after the first
    // composition.
    return remember {
        ConsentFormImpl(admobAppId, activity, settings)
    }
}
