/*
 * Registers the manage-data screen as a destination at "manage_data_screen" that takes no
 * arguments and uses DestinationStyles transitions; Content renders ManageDataScreen with the
 * destination's navigator.
 */
package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.log.ManageDataScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import styles.DestinationStyles

object ManageDataScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute = "manage_data_screen"

    override val route = baseRoute

    override val style: DestinationStyle = DestinationStyles

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The destination scope also serves as the screen's animated visibility scope
        (this as AnimatedVisibilityScope).ManageDataScreen(destinationsNavigator)
    }

    /**
     * Returns a fixed name rather than the route, so it does not change if baseRoute changes.
     */
    override fun toString(): String = "ManageDataScreenDestination"
}
