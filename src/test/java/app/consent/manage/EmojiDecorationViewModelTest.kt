/*
 * Robolectric tests for the emoji and decoration view models. A Kodein DI supplies the real
 * AssetProvider and BillingServiceImpl, and an AdsManager whose native provider returns adCount
 * fake ads. A user who is not premium gets the emoticons with a divider, ads at fixed slots and a
 * spacer. A premium user, set up through BillingClient test purchases, gets only the entries.
 * State is read after settle drains the main looper, and @After clears the purchases so premium
 * does not carry into the next test.
 */
package app.consent.manage

import adscore.AdsProvider
import adscore.RewardedAdController
import ads.AdsManager
import ads.NativeAdWrapper
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.decor.TextDecorations
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.google.android.gms.ads.nativead.NativeAd
import definition.AssetProvider
import definition.SubscriptionRepository
import billing.BillingServiceImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.junit.After
import pages.Offer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmojiDecorationViewModelTest {
    /**
     * Set before the view model is built. getAds reads it on every call.
     */
    private var adCount = 0

    /**
     * A fake NativeAd that has only a numbered headline; every other field is null.
     */
    private fun testAd(n: Int) = NativeAdWrapper(object : NativeAd() {
        override val headline = "Test ad $n"
        override val body = null
        override val advertiser = null
        override val callToAction = null
        override val icon = null
    })

    private val di = DI {
        bind<Context>() with instance(ApplicationProvider.getApplicationContext<Context>())
        bind<AssetProvider>() with singleton { AssetProvider() }
        // The subscription repository treats a purchase of PREMIUM_A as premium. It sees the
        // purchases set through BillingClient.setTestPurchases.
        bind<SubscriptionRepository>() with singleton { BillingServiceImpl(instance(), listOf(Offer.PREMIUM_A.productId)) }
        bind<AdsManager>() with instance(object : AdsManager {
            override fun createDefaultConfig() = error("unused")
            override val fullScreenAd get() = error("unused")
            override val interstitialAd get() = error("unused")
            override val rewardedAd: RewardedAdController get() = error("unused")
            // Each call builds adCount fresh wrappers, numbered from 0.
            override val nativeAd = object : AdsProvider {
                override suspend fun getAds() = List(adCount) { testAd(it) }
            }
            override suspend fun initialize(context: Context) {}
        })
    }

    @Before
    fun setUp() {
        // Mavericks must be initialized before any of its view models is created.
        Mavericks.initialize(ApplicationProvider.getApplicationContext<Context>())
    }

    /**
     * Runs 50 rounds of draining the main looper and sleeping 20 ms, which is at least a second.
     * This gives background loads time to post their state back. It waits a fixed time rather than
     * for a condition, then reads once.
     */
    private fun <T> settle(read: () -> T): T {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return read()
    }

    @Test
    fun emojiListHoldsEveryEmoticonWithAdsAtTheirSlots() {
        adCount = 2
        val viewModel = EmojiViewModel(di, EmojiDecorationsState())
        val items = settle { withState(viewModel) { it.emojis } }
        val emoticons = AssetProvider().emojis()
        // Filtering out the non-entry items must leave every emoticon exactly once and in asset
        // order.
        assertEquals(emoticons, items.filterIsInstance<TextEntry>().map { it.content })
        assertEquals(ListItem.DividerItem, items[0])
        assertTrue(items[5] is ListItem.AdItem && items[15] is ListItem.AdItem)
        assertEquals(ListItem.SpacerItem, items[25])
        // With adCount = 2, the extra four items are the divider, two ads and the spacer.
        assertEquals(emoticons.size + 4, items.size)
    }

    @After
    fun noPurchases() = BillingClient.setTestPurchases(emptyList())

    /**
     * A purchased PREMIUM_A product makes the repository report premium.
     */
    private fun premium() = BillingClient.setTestPurchases(listOf(Purchase(listOf(Offer.PREMIUM_A.productId), Purchase.PurchaseState.PURCHASED, "t")))

    @Test
    fun premiumUserGetsThePlainList() {
        premium()
        val viewModel = EmojiViewModel(di, EmojiDecorationsState())
        val items = settle { withState(viewModel) { it.emojis } }
        // For premium users the list has no divider, ad or spacer, only one TextEntry per
        // emoticon.
        assertEquals(AssetProvider().emojis().map { TextEntry(it) }, items)
    }

    @Test
    fun searchFillsThePlaceholderAndBlankRestoresTheTemplates() {
        premium()
        val viewModel = DecorationSearchViewModel(di, EmojiDecorationsState())
        fun decorations() = settle { withState(viewModel) { it.decorations } }.map { (it as TextEntry).content }
        assertEquals(AssetProvider().decorations(), decorations())

        viewModel.search("cat")
        // The filled entry is found by its label prefix, because its label no longer matches the
        // template.
        val filled = decorations().first { it.label.startsWith("▁ ▂") }
        assertEquals(TextDecorations.blockBarsBanner.label.replace("<PLACEHOLDER>", "cat"), filled.label)
        assertEquals(filled.label, filled.text)
        // After a search, no entry may keep the placeholder in either its label or its text.
        assertTrue(decorations().none { "<PLACEHOLDER>" in it.text || "<PLACEHOLDER>" in it.label })

        // A query that is only whitespace counts as blank and restores the untouched templates.
        viewModel.search("  ")
        assertEquals(AssetProvider().decorations(), decorations())
    }
}
