/*
 * Covers locked fonts and interstitial ads. A rewarded ad unlocks one locked font for good, and
 * the unlock survives recreation; the lock's dialog also leads to the paywall. Interstitials on
 * page switches follow the remote-config cooldown, and a premium user never gets one. Results are
 * read from the count of lock icons and from LogRepository entries. To lower the cooldown, the
 * tests first wait for the app's value of 60000, then set 0 through the Firebase remote config
 * defaults.
 */
package ui.home

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.soltalio.fonts3.ui.root.MainActivity
import logging.LogRepository
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.awaitText
import testing.closePaywall

@RunWith(RobolectricTestRunner::class)
class UnlockAndInterstitialTest {
    @get:Rule(order = 0)
    val start = AppStart()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Counts the lock icons currently composed.
     */
    private fun locks() = compose.onAllNodesWithContentDescription("Lock").fetchSemanticsNodes().size

    @Test
    fun rewardUnlocksTheFontForGoodAndSubscribeOpensThePaywall() {
        compose.closePaywall()
        compose.waitUntil(10_000) { locks() > 0 }
        // The count is kept so the unlock can be checked as exactly one fewer lock.
        val locked = locks()
        compose.onAllNodesWithContentDescription("Lock")[0].performClick()
        compose.awaitText("Use this font forever")
        compose.awaitText("Test ad")
        compose.awaitText("Learn more")
        compose.awaitText("WATCH AN AD").assertIsEnabled().performClick()
        compose.awaitText("Reward collected: the font is yours")
        compose.onNodeWithContentDescription("Close").performClick()
        compose.waitUntil(10_000) { locks() == locked - 1 }

        // After recreation, the count being still one fewer shows that the unlock was stored.
        compose.activityRule.scenario.recreate()
        compose.awaitText("Type your text")
        compose.waitUntil(10_000) { locks() == locked - 1 }

        compose.onAllNodesWithContentDescription("Lock")[0].performClick()
        compose.awaitText("SUBSCRIBE TO PREMIUM").performClick()
        compose.closePaywall()
    }

    @Test
    fun anInterstitialShowsOnAPageSwitchOnlyAfterTheCooldown() {
        compose.closePaywall()
        val tabs = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
        tabs[1].performClick()
        // The first switch logs the time difference but, inside the cooldown, tries no
        // interstitial.
        compose.waitUntil(5_000) { LogRepository.instance.entries().any { it.startsWith("Interstitial time diff") } }
        assertFalse(LogRepository.instance.entries().any { it.startsWith("Tried to show interstitial") })

        // The remote config's cooldown drops to nothing once the app has set its defaults.
        val config = FirebaseRemoteConfig.getInstance()
        // Waiting for the app's 60000 first makes the 0 set next the later of the two values.
        compose.waitUntil(5_000) { config.getLong("INTERSTITIAL_COOLDOWN_MS") == 60000L }
        config.setDefaultsAsync(mapOf("INTERSTITIAL_COOLDOWN_MS" to 0))
        var page = 2
        // page alternates between 2 and 1 (3 - 2 = 1, 3 - 1 = 2), so each click is a real page
        // switch. Clicking repeats until the log shows a successful show.
        compose.waitUntil(10_000) {
            tabs[page].performClick()
            page = 3 - page
            "Tried to show interstitial, success: true" in LogRepository.instance.entries()
        }
    }
}

/**
 * With premium = true, AppStart puts a purchased premium product into the stub before launch. The
 * app therefore opens straight on home, without a paywall to close.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumInterstitialTest {
    @get:Rule(order = 0)
    val start = AppStart(premium = true)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPremiumUserNeverGetsAnInterstitial() {
        compose.awaitText("Type your text")
        val config = FirebaseRemoteConfig.getInstance()
        compose.waitUntil(5_000) { config.getLong("INTERSTITIAL_COOLDOWN_MS") == 60000L }
        config.setDefaultsAsync(mapOf("INTERSTITIAL_COOLDOWN_MS" to 0))
        // The log is cleared so the counts below cover only the two switches that follow.
        LogRepository.instance.clear()
        val tabs = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))
        tabs[1].performClick()
        tabs[0].performClick()
        // Both switches reach the cooldown check, which gives two time-difference entries, yet
        // neither tries to show an ad.
        compose.waitUntil(5_000) { LogRepository.instance.entries().count { it.startsWith("Interstitial time diff") } == 2 }
        assertTrue(LogRepository.instance.entries().none { it.startsWith("Tried to show interstitial") })
    }
}
