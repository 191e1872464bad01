/*
 * Drives MainActivity under Robolectric through the settings screens. Each test closes the paywall
 * that a non-premium user starts on, opens settings, and checks one row by waiting for texts to
 * appear. The AppStart rule runs first, so the manifest's providers, the first-run flag and an
 * empty purchase list are in place before the compose rule launches the activity. Native graphics
 * mode gives text real layout boxes, which the licence test needs to click inside a link.
 */
package app.ui.options

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import com.soltalio.fonts3.ui.root.MainActivity
import logging.Logger
import androidx.compose.ui.graphics.luminance
import app.theme.darkColorScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppStart
import testing.awaitText
import testing.closePaywall

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * Order 0 makes AppStart's setup finish before the order-1 compose rule launches the activity.
     */
    @get:Rule(order = 0)
    val start = AppStart()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Waiting for "Manage data" makes sure the settings screen has rendered before any test clicks
     * a row.
     */
    private fun openSettings() {
        compose.closePaywall()
        compose.onNodeWithContentDescription("Open Settings").performClick()
        compose.awaitText("Manage data")
    }

    @Test
    fun themeRowSwitchesTheTheme() {
        openSettings()
        compose.onNodeWithText("System").assertExists()
        // The theme row cycles its value: it starts at "System", one click gives "Light", and a
        // second click gives "Dark".
        compose.onNodeWithText("Theme").performClick()
        compose.awaitText("Light")
        compose.onNodeWithText("Theme").performClick()
        compose.awaitText("Dark")
        // Recreating the activity checks that the Dark choice survives recreation and is not just
        // composition state.
        compose.activityRule.scenario.recreate()
        compose.awaitText("Dark")
        // Roles the dark scheme does not name take dark defaults too.
        assertTrue(darkColorScheme.surfaceVariant.luminance() < 0.5f)
    }

    /**
     * The short h320dp screen pushes DELETE DATA out of view, so the test has to scroll to it
     * before clicking.
     */
    @Test
    @Config(qualifiers = "h320dp")
    fun manageDataShowsTheIdAndDeletesTheData() {
        openSettings()
        compose.onNodeWithText("Manage data").performClick()
        compose.awaitText("app instance identifier", substring = true)
        compose.onNodeWithText("Update Privacy Options".uppercase()).assertExists()
        compose.onNodeWithText("DELETE DATA").performScrollTo().assertIsDisplayed().performClick()
        compose.awaitText("We've deleted your data")
        // Once the data is gone, the test expects the delete button to be disabled.
        compose.onNodeWithText("DELETE DATA").assertIsNotEnabled()
    }

    @Test
    fun aboutListsTheLibrariesAndOpensALicence() {
        openSettings()
        compose.onNodeWithText("About").performClick()
        compose.awaitText("Libraries")
        // The list only composes the entries on screen, so it must be scrolled until an "MIT
        // License" node exists before onAllNodes can find one.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("MIT License", substring = true))
        compose.onAllNodes(hasText("MIT License", substring = true))[0].performClick()
        compose.awaitText("Permission is hereby granted", substring = true)
        val licence = compose.onNodeWithText("https://opensource.org/license/mit", substring = true).performScrollTo()
        val layouts = mutableListOf<TextLayoutResult>()
        // Running the node's GetTextLayoutResult action fills the list with the text layout, which
        // gives a box for each character.
        licence.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val link = layouts[0].layoutInput.text.indexOf("https://opensource.org")
        // Clicking the centre of the fourth character of the URL lands inside the link rather than
        // on its edge.
        licence.performTouchInput { click(layouts[0].getBoundingBox(link + 3).center) }
        compose.waitForIdle()
        // nextStartedActivity returns the intent that the link click started, which must be a VIEW
        // of the licence URL.
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://opensource.org/license/mit", opened.dataString)
    }

    @Test
    fun logListsWhatLoggerWrote() {
        // The line is logged before the app is navigated, so it is already there when the log
        // screen reads it.
        Logger.log("A line for the log screen")
        openSettings()
        compose.onNodeWithText("Log").performClick()
        compose.awaitText("A line for the log screen")
    }
}
