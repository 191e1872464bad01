/*
 * Declares the single graph the nav host runs. It has the route "app", starts on the home screen,
 * registers seven destinations and switches between them without transitions.
 */
package navigation

import com.ramcosta.composedestinations.animations.NavHostAnimatedDestinationStyle
import com.ramcosta.composedestinations.animations.defaults.NoTransitions
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionNavHostGraphSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import screens.AboutScreenDestination
import screens.HomeScreenDestination
import screens.LicenseScreenDestination
import screens.LogScreenDestination
import screens.ManageDataScreenDestination
import screens.PurchaseScreenDestination
import screens.SettingsScreenDestination

/** The app's navigation graph, as compose-destinations' processor would generate it. */
object NavGraphs {
    val app: DirectionNavHostGraphSpec = object : BaseRoute(), DirectionNavHostGraphSpec {
        override val route = "app"

        // The start route and the default direction are both the home screen, which takes no
        // arguments, so the host can open it directly.
        override val startRoute = HomeScreenDestination

        override val defaultStartDirection: Direction = HomeScreenDestination

        // Only destinations listed here can be reached inside this graph.
        override val destinations: List<TypedDestinationSpec<*>> = listOf(
            HomeScreenDestination,
            PurchaseScreenDestination,
            AboutScreenDestination,
            LicenseScreenDestination,
            LogScreenDestination,
            ManageDataScreenDestination,
            SettingsScreenDestination,
        )

        // With no transitions, screens switch instantly unless a destination's own style sets an
        // animation.
        override val defaultTransitions: NavHostAnimatedDestinationStyle = NoTransitions

        // Gives a readable name in logs instead of the anonymous object's class name.
        override fun toString() = "NavGraphs.app"
    }
}
