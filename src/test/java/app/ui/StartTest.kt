/*
 * Compose UI tests that launch MainActivity after the AppStart rule has set up the start. On a
 * first run, the testimonials page must keep Continue disabled until 1600 ms of the compose clock
 * have passed, then lead to the home screen. A recreated activity must skip the testimonials. A
 * premium start must open on home with no "Close" button and with "Premium" shown twice.
 */
package app.ui

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.soltalio.fonts3.ui.root.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppStart
import testing.awaitText

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Order 0 applies AppStart's setup before the compose rule launches MainActivity.
     */
    @get:Rule(order = 0)
    val start = AppStart(firstRun = true)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun firstRunShowsTestimonialsThenAppAndTheNextStartSkipsThem() {
        compose.awaitText("Loved by our users")
        compose.onNodeWithText("See why so many people love Fonts").assertExists()
        compose.onNodeWithText("Anna", substring = true).assertExists()
        // With autoAdvance off, the clock stands still, so Continue is still disabled. The test
        // then advances 1600 ms by hand to enable it.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("Continue").assertIsNotEnabled()
        compose.mainClock.advanceTimeBy(1600)
        compose.mainClock.autoAdvance = true
        compose.awaitText("Continue").assertIsEnabled().performClick()
        compose.awaitText("Close")

        // After the activity is recreated, it must go straight to the home screen without the
        // testimonials.
        compose.activityRule.scenario.recreate()
        compose.awaitText("Close")
        compose.onNodeWithText("Loved by our users").assertDoesNotExist()
    }
}

@RunWith(RobolectricTestRunner::class)
class PremiumStartTest {
    @get:Rule(order = 0)
    val start = AppStart(premium = true)

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun premiumUserStartsOnHomeWithThePremiumTitle() {
        compose.awaitText("Fonts")
        compose.awaitText("Type your text")
        compose.onNodeWithText("Close").assertDoesNotExist()
        // Exactly two nodes must show the text "Premium".
        compose.onAllNodesWithText("Premium").assertCountEquals(2)
    }
}
