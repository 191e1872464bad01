package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.log.LogScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import styles.NoAnimationStyle

/**
 * Registered under the route "log_screen", which takes no arguments, and shown with the NoAnimationStyle
 * style.
 */
object LogScreenDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * Other code may navigate by this exact string, so renaming it breaks existing routes.
     */
    override val baseRoute = "log_screen"

    override val route = baseRoute

    override val style: DestinationStyle = NoAnimationStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The destination scope also serves as the screen's animated visibility scope
        (this as AnimatedVisibilityScope).LogScreen(destinationsNavigator)
    }

    override fun toString(): String = "LogScreenDestination"
}
