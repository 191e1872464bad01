package testing

import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import pages.Offer

/**
 * Starts the app as a phone would, after the manifest's providers, with the first-run
 * testimonials already seen unless [firstRun], and with a premium purchase in the store stand-in
 * when [premium].
 */
class AppStart(private val firstRun: Boolean = false, private val premium: Boolean = false) : org.junit.rules.ExternalResource() {
    private val providers = ManifestProviders()

    override fun before() {
        // Runs first, so the providers and the cleared database are in place before the
        // preferences are touched or the activity starts.
        providers.before()
        val context = ApplicationProvider.getApplicationContext<Context>()
        if (!firstRun) {
            // commit() writes synchronously, so the flag is already set when the activity reads
            // it.
            context.getSharedPreferences("com.soltalio.commons.aso", Context.MODE_PRIVATE).edit().putBoolean("shown", true).commit()
        }
        BillingClient.setTestPurchases(
            if (premium) listOf(Purchase(listOf(Offer.PREMIUM_A.productId), Purchase.PurchaseState.PURCHASED, "test")) else emptyList(),
        )
    }

    override fun after() = BillingClient.setTestPurchases(emptyList())
}

/** Waits until a node with [text] shows, then returns it. */
fun AndroidComposeTestRule<*, *>.awaitText(text: String, substring: Boolean = false, timeout: Long = 10_000): SemanticsNodeInteraction {
    // waitUntil throws once the timeout passes. When several nodes match, the first one is
    // returned.
    waitUntil(timeout) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodes(hasText(text, substring))[0]
}

/** From the purchase screen a non-premium user starts on, to home. */
fun AndroidComposeTestRule<*, *>.closePaywall() {
    awaitText("Close").performClick()
    // Waiting for home's text keeps the next step from acting on the paywall while it closes.
    awaitText("Fonts")
}
