/*
 * Contract for a destination with typed arguments, which can be read from a back stack entry, a
 * bundle or saved state, and turned into a direction by invoking it.
 */
package app.navigation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.spec.Direction

interface DestinationSpec<NavArgs> {
    /**
     * Passes the entry's arguments, which may be null, to the bundle overload.
     */
    fun argsFrom(navBackStackEntry: NavBackStackEntry): NavArgs? =
        argsFrom(navBackStackEntry.arguments)

    val arguments: List<NamedNavArgument>
        get() = emptyList()

    val deepLinks: List<NavDeepLink>
        get() = emptyList()

    fun argsFrom(bundle: Bundle?): NavArgs

    fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs

    val baseRoute: String

    val route: String

    operator fun invoke(navArgs: NavArgs): Direction
}
