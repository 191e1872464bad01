package screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.log.RevenueCatPaywall
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.BaseRoute
import styles.NoAnimationStyle

/**
 * Registered under the route "purchase_screen", which takes no arguments, and shown with the
 * NoAnimationStyle.
 */
object PurchaseScreenDestination : BaseRoute(), DirectionDestinationSpec {

    /**
     * Other code may navigate by this exact string, so renaming it breaks existing routes.
     */
    override val baseRoute = "purchase_screen"

    override val route = baseRoute

    override val style: DestinationStyle = NoAnimationStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The destination scope also serves as the screen's animated visibility scope
        (this as AnimatedVisibilityScope).RevenueCatPaywall(destinationsNavigator)
    }

    override fun toString(): String = "PurchaseScreenDestination"
}
