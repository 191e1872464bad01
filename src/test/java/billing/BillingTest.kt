/*
 * Exercises BillingServiceImpl against the billing stub, which connects at once, reports only
 * purchases set through setTestPurchases, and cancels every flow otherwise. It also checks
 * BillingException messages and RemoteConfigImpl defaults. The stub posts its callbacks to the
 * main looper, so each test runs settle or onMain to let them run before reading state. The @After
 * hook clears the test purchases so none carry over to the next test.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.fonts.RemoteConfigImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.onMain
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pages.Offer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val product = Offer.PREMIUM_A.productId

    @After
    fun noPurchases() = BillingClient.setTestPurchases(emptyList())


    /**
     * Runs 30 rounds of 10 ms of main-looper time, about 300 ms in all. The short real sleeps let
     * work on other threads move on between rounds.
     */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }

    /**
     * launchBillingFlow takes an Activity, so a real one is built and taken through its setup.
     */
    private fun activity() = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun unpaidStandInKeepsPremiumOffAndAPurchaseEndsWithoutIt() {
        val billing = BillingServiceImpl(context, listOf(product))
        settle()
        assertFalse(onMain { billing.isPremium() })
        // With no test purchases, the stub cancels the flow, the service answers Empty, and
        // premium stays off.
        assertEquals(PurchaseResult.Empty, onMain { billing.purchase(activity(), product) })
        settle()
        assertFalse(billing.premium().value)
    }

    @Test
    fun aPurchaseSetByTheTestFlipsPremiumAndIsCached() {
        val billing = BillingServiceImpl(context, listOf(product))
        settle()
        // The purchase is set after construction, so it arrives only through the purchase flow's
        // listener.
        BillingClient.setTestPurchases(listOf(Purchase(listOf(product), Purchase.PurchaseState.PURCHASED, "token")))
        assertEquals(PurchaseResult.Success, onMain { billing.purchase(activity(), product) })
        settle()
        assertTrue(billing.isSubscribed().value)
        // The cache is read back through its serializer to check that PURCHASED was written to
        // disk, not just held in memory.
        val file = java.io.File(context.filesDir, "datastore/com.soltalio.commons.billing_cache")
        val cached = runBlocking { file.inputStream().use { BillingCacheSerializer().readFrom(it) } }
        assertEquals(mapOf(product to PurchaseState.PURCHASED), cached)
    }

    @Test
    fun aPendingPurchaseCountsForSubscriptionsOnly() {
        // The purchase is set before construction, so the service's first query already sees it as
        // pending.
        BillingClient.setTestPurchases(listOf(Purchase(listOf(product), Purchase.PurchaseState.PENDING, "token")))
        val billing = BillingServiceImpl(context, listOf(product))
        val asSubscription = billing.observePurchase(listOf(product), isSubscription = true)
        val asProduct = billing.observePurchase(listOf(product), isSubscription = false)
        val state = billing.observePurchaseState(listOf(product))
        settle()
        // The same PENDING purchase counts when isSubscription is true but not for a one-time
        // product.
        assertTrue(asSubscription.value)
        assertFalse(asProduct.value)
        assertEquals(PurchaseState.PENDING, state.value)
    }

    @Test
    fun billingExceptionNamesEachResponseCode() {
        val names = mapOf(
            -1 to "Service disconnected", 2 to "Service unavailable", 3 to "Billing unavailable",
            5 to "Developer error", 6 to "Error", 7 to "You've already purchased this item", 4 to "Unknown Error: 4",
        )
        // Code 4 has no name of its own, so it falls through to "Unknown Error: " followed by the
        // code.
        names.forEach { (code, name) -> assertEquals(name, BillingException(code).message) }
    }

    @Test
    fun remoteConfigReturnsItsDefaults() {
        val config = RemoteConfigImpl()
        val deadline = System.currentTimeMillis() + 5000
        // The polling loop waits up to 5 s for the config to hold a nonzero cooldown before its
        // values are read.
        while (config.interstitialCooldownMs == 0L && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(60000L, config.interstitialIntervalMillis())
        assertEquals(Offer.PREMIUM_A, config.offer)
        assertEquals(Offer.PREMIUM_A, config.defaultOffer)
        assertEquals("premium_a", config.product())
        assertTrue(config.shouldShowAds())
    }
}
