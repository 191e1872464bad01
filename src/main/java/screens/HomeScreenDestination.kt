/*
 * Registers the home screen as a navigation destination at "home_screen" that takes no arguments
 * and uses DestinationStyles transitions; Content renders HomeScreen with the destination's
 * navigator.
 */
package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import styles.DestinationStyles
import ui.home.HomeScreen

object HomeScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute = "home_screen"

    /**
     * With no arguments, the full route is just the base route, so no values need to be serialized
     * into it.
     */
    override val route = baseRoute

    override val style: DestinationStyle = DestinationStyles

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The destination scope also serves as the screen's animated visibility scope
        (this as AnimatedVisibilityScope).HomeScreen(destinationsNavigator)
    }

    override fun toString(): String = "HomeScreenDestination"
}
