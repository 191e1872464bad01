/*
 * Holds one shared composable lambda that draws a small "Clear" label in a RowScope, so callers
 * reuse the same instance.
 */
package ui.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object TextBlockSingletons {
    val clearButtonLambda: @Composable RowScope.() -> Unit =
        {
            Text("Clear", fontSize = 12.sp)
        }
}
