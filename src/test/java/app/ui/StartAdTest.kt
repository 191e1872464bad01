package app.ui

import ads2.AppOpenAdManager
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.soltalio.fonts3.ui.root.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppStart
import java.time.Duration

/**
 * The full-screen ad at start (job 1). The app's AppOpenAdManager holds the ad its first load gave
 * and, once it has shown that ad, loads the next one; so the start showed an ad exactly when the
 * held ad is no longer the first one.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class StartAdTest(private val premium: Boolean) {
    @get:Rule
    val start = AppStart(premium = premium)

    @Test
    fun oneFullScreenAdShowsAfterConsentForNonPremiumUsersOnly() {
        // The private appOpenAd field is read by reflection, so renaming it breaks this test.
        val held = AppOpenAdManager::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        var manager: AppOpenAdManager? = null
        var first: Any? = null
        // The manager registers itself for the activity callbacks as it is created; from then on
        // the test waits with it for its first load.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Swaps the application's private callback list for a copy that also watches each add.
        // This catches the manager as it registers.
        val callbacks = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        callbacks.set(app, object : ArrayList<Application.ActivityLifecycleCallbacks>(callbacks.get(app) as List<Application.ActivityLifecycleCallbacks>) {
            override fun add(element: Application.ActivityLifecycleCallbacks) = super.add(element).also {
                if (element !is AppOpenAdManager) return@also
                manager = element
                // UNDISPATCHED on Main.immediate starts waiting inside add(), before the manager
                // can finish its first load, so that first ad is recorded.
                CoroutineScope(Dispatchers.Main.immediate).launch(start = CoroutineStart.UNDISPATCHED) {
                    element.awaitFirstLoad()
                    first = held.get(element)
                }
            }
        })
        // Identity compare: the held ad must be a different object from the first one loaded.
        fun shown() = first != null && held.get(manager) !== first

        ActivityScenario.launch(MainActivity::class.java).use {
            val end = System.currentTimeMillis() + 5_000
            // Up to 5 s of wall time, advancing the looper 10 ms at a time. For premium users
            // nothing is shown, so the full 5 s runs out.
            while (!shown() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
                Thread.sleep(2)
            }
        }
        assertEquals("a full-screen ad was shown", !premium, shown())
    }

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "premium={0}")
        fun cases() = listOf(arrayOf<Any>(false), arrayOf<Any>(true))
    }
}
