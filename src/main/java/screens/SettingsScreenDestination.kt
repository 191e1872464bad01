/*
 * Registers the settings screen with compose-destinations. Its route is plain text, and its
 * content draws SettingsScreen with the scope's navigator.
 */
package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.options.SettingsScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.BaseRoute
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import styles.DestinationStyles

/**
 * The settings, under the route "settings_screen", which takes no arguments; the home screen's
 * settings icon opens it.
 */
object SettingsScreenDestination : BaseRoute(), DirectionDestinationSpec {

    override val baseRoute = "settings_screen"

    /**
     * The route has no arguments to append, so it is the base route itself.
     */
    override val route = baseRoute

    /**
     * The default style defers to the nav host's transitions, which NavGraphs.app sets to none.
     */
    override val style: DestinationStyle = DestinationStyles

    @Composable
    override fun DestinationScope<Unit>.Content() {
        (this as AnimatedVisibilityScope).SettingsScreen(destinationsNavigator)
    }

    override fun toString(): String = "SettingsScreenDestination"
}
