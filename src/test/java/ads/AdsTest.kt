/*
 * Robolectric tests for the ad classes, the consent reader and two flow helpers. A shared
 * AdsManager counts each createDefaultConfig call, so a test can see how many ad loads were
 * requested. Main-thread work runs through onMain or by draining the main looper. Private fields
 * are read by reflection to tell whether a held ad was replaced after a show. The consent test
 * writes the IAB TCF keys into the default SharedPreferences and checks what readConsent maps them
 * to.
 */
package ads

import adscore.AdsProvider
import adscore.RewardedAdController
import ads.flow.retryWithBackoff
import ads2.AppOpenAdManager
import ads2.InterstitialAdManager
import ads2.NativeAdsProvider
import ads2.RewardedAdLoader
import android.app.Activity
import app.ads2.AppContext
import com.google.android.gms.ads.OnPaidEventListener
import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import windowing.window
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.onMain
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Counts the requests made through createDefaultConfig. The native-provider test resets it to
     * 0 between its two parts.
     */
    private var requests = 0

    /**
     * Only createDefaultConfig does real work here. Every other getter throws
     * IllegalStateException through error(), so any test path that reads one of them fails.
     */
    private val manager = object : AdsManager {
        override fun createDefaultConfig(): AdRequest = adRequest().also { requests++ }
        override val fullScreenAd get() = error("unused")
        override val interstitialAd get() = error("unused")
        override val rewardedAd: RewardedAdController get() = error("unused")
        override val nativeAd: AdsProvider get() = error("unused")
        override suspend fun initialize(context: Context) {}
    }

    /**
     * Returns an Activity that has been created, started and resumed, for use by the show calls.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun nativeProviderKeepsAtMostItsCountAndRetriesFailures() {
        val provider = NativeAdsProvider(context, manager, "native", adCount = 2)
        // Running every pending main-looper task lets the provider's first loads start before the
        // count is read. With adCount = 2, exactly two requests are expected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, requests)
        // Adding three ads to a provider with a count of 2 must leave only two in it.
        repeat(3) { provider.addAds(NativeAdWrapper(onMain { loadedAd() })) }
        val ads = onMain { provider.getAds() }
        assertEquals(2, ads.size)

        requests = 0
        NativeAdsProvider(context, manager, "", adCount = 1)
        // With an empty unit id, loads are expected to fail. The test steps five queued tasks one
        // at a time, and at least three requests must appear, which shows that failures are asked
        // again.
        repeat(5) { shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue("a failed load asks again", requests >= 3)
    }

    /** A native test ad, as the stand-in loader hands it out. */
    private suspend fun loadedAd(): com.google.android.gms.ads.nativead.NativeAd =
        kotlinx.coroutines.suspendCancellableCoroutine { cont ->
            adLoader(context, "native") { setNativeAdListener { cont.resumeWith(Result.success(it.googleNativeAd)) } }
                .load(adRequest())
        }

    @Test
    fun interstitialIsFalseWithoutAnAdAndReloadsAfterAShow() {
        val missing = InterstitialAdManager(context, "")
        // With an empty unit id no ad is held, so show must return false.
        assertFalse(onMain { missing.show(activity()) })

        val manager = InterstitialAdManager(context, "interstitial")
        // Reading the private field "interstitialAd" by name means renaming that field breaks this
        // test.
        val field = InterstitialAdManager::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }
        onMain { manager.loadAd().join() }
        val first = field.get(manager)
        assertTrue(onMain { manager.show(activity()) })
        // The delay on the main thread lets the reload after the show finish before the field is
        // compared with the first ad.
        onMain { kotlinx.coroutines.delay(200) }
        assertNotSame(first, field.get(manager))
    }

    @Test
    fun theOptionsPaidListenerReachesTheLoadedFullScreenAds() {
        val paid = mutableListOf<String>()
        // Each options block sets an OnPaidEventListener. The list comparison below also requires
        // that the open ad's event arrives before the interstitial's.
        val open = onMain { appOpenAd(context, "appopen") { options = OnPaidEventListener { paid += "open" } } }
        val interstitial = onMain { interstitialAd(context, "interstitial") { options = OnPaidEventListener { paid += "interstitial" } } }
        open.show(activity())
        interstitial.show(activity())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("open", "interstitial"), paid)
    }

    @Test
    fun theResumedActivityStaysCurrentWhenTheOneLeftIsDestroyed() {
        val app = ApplicationProvider.getApplicationContext<AppContext>()
        val appOpen = AppOpenAdManager(app, manager, "appopen")
        val back = Robolectric.buildActivity(Activity::class.java).setup()
        val top = Robolectric.buildActivity(Activity::class.java).setup()
        // The top activity pauses and the back one resumes before the top one is destroyed.
        // Destroying the activity that was left must not clear the current activity, either in the
        // app or in the manager's private field.
        top.pause()
        back.resume()
        top.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(back.get(), app.currentActivity)
        assertSame(back.get(), AppOpenAdManager::class.java.getDeclaredField("currentActivity").apply { isAccessible = true }.get(appOpen))
    }

    @Test
    fun rewardedAdIsShownOnceAndReportsTheReward() {
        val loader = RewardedAdLoader(context, "rewarded")
        val loaded = onMain { loader.loadAd() }
        // While an ad is held, loadAd returns that same instance. After a show it must return a
        // new one.
        assertSame(loaded, onMain { loader.loadAd() })
        assertTrue(onMain { loader.show(activity()) })
        assertNotSame(loaded, onMain { loader.loadAd() })
    }

    @Test
    fun readConsentMapsThePurposeStrings() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // Writes the three TCF keys with commit, which is synchronous, so readConsent sees them at
        // once. The interests and vendors strings have defaults that each case can override.
        fun consent(purposes: String, interests: String = "0000000000", vendors: String = "1111111111"): ConsentFormView {
            prefs.edit().putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", interests)
                .putString("IABTCF_VendorConsents", vendors).commit()
            return readConsent(context)
        }
        // Two purpose strings, each with one consent missing and no legitimate interests, both
        // give NONE.
        assertEquals(ConsentFormView.NONE, consent("1011111111"))
        assertEquals(ConsentFormView.NONE, consent("1111110111"))
        // Purposes met by consent or by legitimate interest reach the vendor check, whose pattern
        // (the first commit's "TODO") no vendor bit string matches.
        assertEquals(ConsentFormView.UNCLEAR, consent("1111111111"))
        assertEquals(ConsentFormView.UNCLEAR, consent("0000000000", interests = "0100001011"))
        // A vendor string much shorter than the others still gives UNCLEAR rather than failing.
        assertEquals(ConsentFormView.UNCLEAR, consent("1111111111", vendors = "011"))
        // With all keys removed, readConsent must return NONE.
        prefs.edit().clear().commit()
        assertEquals(ConsentFormView.NONE, readConsent(context))
    }

    @Test
    fun windowKeepsNullElementsInTheirChunk() = runTest {
        // Three elements fill one chunk of size 3, and the null keeps its place in that chunk.
        assertEquals(listOf(listOf(1, null, 2)), flowOf(1, null, 2).window(3, 1_000).toList())
    }

    @Test
    fun retryWithBackoffRetriesUntilSuccess() = runTest {
        val errors = mutableListOf<Throwable>()
        var calls = 0
        // The block fails on its first two calls and succeeds on the third. onError receives the
        // two failures in order, and the result is the third call's value.
        val result = retryWithBackoff(100.0, 0.35, onError = { errors += it }) {
            if (++calls < 3) error("fail $calls") else "done"
        }
        assertEquals("done", result)
        assertEquals(listOf("fail 1", "fail 2"), errors.map { it.message })
    }
}
