/*
 * Tests the home screen of MainActivity: the style list, the emoji and decoration tabs, and the
 * copy, share, clear and undo actions. The field's content is read through its EditableText
 * semantics. Each test closes the paywall first. Lists only compose the entries on screen, so
 * entries are reached through scrollTo before clicking. Tabs are matched by their Tab role and
 * chosen by index.
 */
package ui.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.fonts.style.GlyphsStyle
import com.soltalio.fonts3.ui.root.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppStart
import testing.awaitText
import testing.closePaywall

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule(order = 0)
    val start = AppStart()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val glyphs = GlyphsStyle.INSTANCE
    /**
     * A getter, so each use queries the current semantics tree instead of a stale one.
     */
    private val tabs get() = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    /** Scrolls the page's list to the entry with [text]. */
    private fun scrollTo(text: String): SemanticsNodeInteraction {
        // First wait for a scrollable list to exist. Then retry the scroll until it succeeds,
        // since the entry may not have loaded yet; runCatching turns a failed scroll into another
        // try, for up to 10 s.
        compose.waitUntil(10_000) { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) {
            runCatching { compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text)) }.isSuccess
        }
        return compose.onNodeWithText(text)
    }

    /** The home field is the text field nearest the top; the placeholder field is below it. */
    private fun input(top: Boolean = true): SemanticsNodeInteraction {
        val fields = compose.onAllNodes(hasSetTextAction())
        val nodes = fields.fetchSemanticsNodes().withIndex()
        // Both fields carry a SetText action, so the wanted one is picked by its top edge, not by
        // its order in the tree.
        return fields[(if (top) nodes.minBy { it.value.boundsInRoot.top } else nodes.maxBy { it.value.boundsInRoot.top }).index]
    }

    private fun fieldText() = input().fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    @Test
    fun typedTextTakesTheSelectedStyleAndCopyShareClearWork() {
        compose.closePaywall()
        // Copy must start disabled while the field is empty.
        compose.onNodeWithText("Copy").assertIsNotEnabled()
        // Tapping the entry that shows the glyph style's prefix selects that style.
        scrollTo(glyphs.prefix).performClick()
        input().performTextInput("abc")
        compose.waitUntil { fieldText() == glyphs.transform("abc") }

        compose.onNodeWithText("Copy").assertIsEnabled().performClick()
        compose.awaitText("Copied to clipboard")
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(glyphs.transform("abc"), clipboard.primaryClip!!.getItemAt(0).text.toString())

        compose.onNodeWithText("Share").performClick()
        val shared = shadowOf(compose.activity).nextStartedActivity
        // Share goes out through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shared.action)

        compose.onNodeWithText("Clear").performClick()
        compose.waitUntil { fieldText().isEmpty() }
        // Clear offers Undo, and Undo must bring back the styled text.
        compose.awaitText("Undo").performClick()
        compose.waitUntil { fieldText() == glyphs.transform("abc") }
    }

    @Test
    fun emojiAndDecorationPagesInsertAtTheCursor() {
        compose.closePaywall()
        tabs[1].performClick()
        scrollTo("(+_+)").performClick()
        // With the field empty, inserting the emoji leaves exactly the emoji.
        compose.waitUntil { fieldText() == "(+_+)" }

        tabs[2].performClick()
        compose.awaitText("Type to change placeholder")
        // The lower field is focused before typing. The decoration entries then show "cat" as
        // their placeholder, which is why the entry's text contains it.
        input(top = false).performClick()
        input(top = false).performTextInput("cat")
        scrollTo("▁ ▂ ▄ ▅ ▆ ▇ █ cat █ ▇ ▆ ▅ ▄ ▂ ▁").performClick()
        // The decoration goes into the top field after the emoji, at the cursor.
        compose.waitUntil { fieldText() == "(+_+)▁ ▂ ▄ ▅ ▆ ▇ █ cat █ ▇ ▆ ▅ ▄ ▂ ▁" }

        tabs[0].performClick()
        scrollTo(glyphs.prefix)
    }
}
