package start

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.soltalio.fonts3.ui.root.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.ManifestProviders
import java.io.File

/**
 * The README's start command: launches the app as a phone would (the Application, then
 * MainActivity), lets it run until the first screen settles, prints the texts on screen and
 * writes target/start.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * Order 0 runs before order 1, so the manifest's providers exist before the activity rule
     * launches MainActivity.
     */
    @get:Rule(order = 0)
    val providers = ManifestProviders()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // Forty rounds of 100 ms move the Compose clock on by 4 s. The idle wait and short sleep
        // let work from other threads post its results between rounds.
        repeat(40) {
            compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            Thread.sleep(25)
        }
        println(compose.onRoot(useUnmergedTree = true).printToString())
        val root = compose.activity.window.decorView
        // Bitmap.createBitmap throws on a zero size, so a view not yet laid out still gives a 1x1
        // image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/start.png (${root.width}x${root.height})")
    }
}
