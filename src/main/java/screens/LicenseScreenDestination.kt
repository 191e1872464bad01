package screens

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import app.ui.log.LicenseScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import di.a_2
import styles.DestinationStyles
import zh.b_2

/**
 * The route carries two mandatory string arguments as path segments, for example
 * "license_screen/{licenseName}/{licenseDesc}".
 */
object LicenseScreenDestination : a_2(), TypedDestinationSpec<LicenseNavArgs> {

    override val baseRoute = "license_screen"

    /**
     * Placeholder names must match the argument names below and the keys read in argsFrom.
     */
    override val route = "$baseRoute/{licenseName}/{licenseDesc}"

    override val style: DestinationStyle = DestinationStyles

    /**
     * The getter builds a new list on each access.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("licenseName") { type = b_2.a() },
            navArgument("licenseDesc") { type = b_2.a() }
        )

    @Composable
    override fun DestinationScope<LicenseNavArgs>.Content() {
        val (licenseName, licenseDesc) = navArgs
        // The destination scope also serves as the screen's animated visibility scope
        LicenseScreen(this as AnimatedVisibilityScope, destinationsNavigator, licenseName, licenseDesc)
    }

    /**
     * Throws when either argument is absent, so a null or incomplete bundle fails instead of
     * producing empty values.
     */
    override fun argsFrom(bundle: Bundle?): LicenseNavArgs {
        val licenseName = b_2.a().k(bundle, "licenseName") as String?
            ?: throw RuntimeException("'licenseName' argument is mandatory, but was not present!")
        val licenseDesc = b_2.a().k(bundle, "licenseDesc") as String?
            ?: throw RuntimeException("'licenseDesc' argument is mandatory, but was not present!")
        return LicenseNavArgs(licenseName, licenseDesc)
    }

    /**
     * Builds the concrete route in the same segment order as the pattern above; each value passes
     * through b_2.a().p before it is inserted.
     */
    operator fun invoke(licenseName: String, licenseDesc: String): Direction {
        return Direction(
            baseRoute + "/" + b_2.a().p("licenseName", licenseName) + "/" +
                b_2.a().p("licenseDesc", licenseDesc)
        )
    }

    override fun invoke(navArgs: LicenseNavArgs): Direction {
        // Delegates to the two-argument overload so both entry points produce identical routes.
        return LicenseScreenDestination.invoke(navArgs.licenseName, navArgs.licenseDesc)
    }

    override fun toString(): String = "LicenseScreenDestination"
}
