package ui.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import snackbar.SnackbarQueue

/** Colors, text styles and shape of a snackbar; unset values fall back to the theme. */
data class SnackbarStyle(
    val containerColor: Color = Color.Unspecified,
    val contentColor: Color = Color.Unspecified,
    val actionColor: Color = Color.Unspecified,
    val messageStyle: TextStyle? = null,
    val actionStyle: TextStyle? = null,
    val shape: Shape? = null,
    val shadowElevation: Dp? = null,
) {
    companion object {
        /**
         * Every color is unspecified and every other value null, so the theme supplies them all.
         */
        fun default() = SnackbarStyle()
    }
}

/** Something that takes over showing the provider's snackbars. */
interface SnackbarController

/**
 * This list is process-wide. SnackbarProvider clears it before each add, so under that use it
 * holds at most one controller.
 */
object SnackbarControllerRegistry {
    private val controllers = mutableListOf<SnackbarController>()

    fun add(controller: SnackbarController) {
        // Duplicates are kept; nothing here checks for them.
        controllers += controller
    }

    fun clear() = controllers.clear()
}

/** The app's one snackbar queue. */
@Composable
fun rememberSnackbarQueue(scope: CoroutineScope): SnackbarQueue = remember { SnackbarQueue.getInstance() }

/** Where the app sends its snackbar messages. */
val SnackbarMessenger: SnackbarQueue get() = SnackbarQueue.getInstance()
