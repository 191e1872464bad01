/*
 * Renders two FontItem rows in a ComponentActivity, draws the window into a bitmap with native
 * graphics, and checks pixel colours. The unchecked row's first inner pixel must be its background
 * colour. The locked row must contain its text colour somewhere. The host rule registers
 * ComponentActivity with the shadow package manager before the compose rule launches it.
 */
package app.ui.components

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The font row paints each state in its own colours (job 5). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FontItemTest {
    /** The compose rule's host activity, which the app's manifest does not declare. */
    @get:Rule(order = 0)
    val host = object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Without this registration the compose rule cannot launch ComponentActivity. It runs
            // first because it is rule order 0.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** The pixels of the row tagged [tag], from the window drawn into a bitmap. */
    private fun pixels(tag: String): List<Int> {
        val root = compose.activity.window.decorView
        // Draws the whole decor view into an ARGB bitmap the size of the window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val bounds = compose.onNodeWithTag(tag).fetchSemanticsNode().boundsInWindow
        // Samples inside the node's window bounds, leaving out a one-pixel border. x is the outer
        // loop, so index 0 is the pixel at (left + 1, top + 1).
        return (bounds.left.toInt() + 1 until bounds.right.toInt() - 1).flatMap { x ->
            (bounds.top.toInt() + 1 until bounds.bottom.toInt() - 1).map { y -> bitmap.getPixel(x, y) }
        }
    }

    @Test
    fun anUncheckedRowHasItsBackgroundAndALockedRowItsTextColour() {
        // The assertions tie Green to the unchecked row's background and Red to the locked row's
        // text. Reordering FontItemColors' parameters changes which colours are checked.
        val colors = FontItemColors(Color.White, Color.Green, Color.Blue, Color.Black, Color.Yellow, Color.Red, Color.Gray)
        compose.setContent {
            Column {
                FontItem(Modifier.testTag("unchecked"), "WWWW", ItemLockState.UNLOCKED, false, {}, colors = colors, onClickLocked = {})
                FontItem(Modifier.testTag("locked"), "WWWW", ItemLockState.LOCKED_GIFT, false, {}, colors = colors, onClickLocked = {})
            }
        }
        // Composition and layout must finish before the window is drawn and the bounds are read.
        compose.waitForIdle()
        assertEquals(Color.Green.toArgb(), pixels("unchecked")[0])
        // The text covers only some pixels, so the check is for presence rather than a fixed
        // index.
        assertTrue("the name is drawn in the locked text colour", Color.Red.toArgb() in pixels("locked"))
    }
}
