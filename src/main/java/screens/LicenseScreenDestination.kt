/*
 * Registers the license screen as a destination that takes two required string arguments, a
 * license name and a description, as path segments after "license_screen". Callers build a
 * Direction through invoke, which serializes both values into the route. On arrival, argsFrom
 * rebuilds LicenseNavArgs from a Bundle or a SavedStateHandle, and Content destructures them to
 * render LicenseScreen.
 */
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
import com.ramcosta.composedestinations.spec.BaseRoute
import styles.DestinationStyles
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object LicenseScreenDestination : BaseRoute(), TypedDestinationSpec<LicenseNavArgs> {

    override val baseRoute = "license_screen"

    /**
     * The placeholders must match the names in arguments and the keys read in both argsFrom
     * overloads, or the values will not be found.
     */
    override val route = "$baseRoute/{licenseName}/{licenseDesc}"

    override val style: DestinationStyle = DestinationStyles

    /**
     * Rebuilt on every read; both arguments use the string nav type, and neither has a default
     * here.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("licenseName") { type = DestinationsStringNavType },
            navArgument("licenseDesc") { type = DestinationsStringNavType }
        )

    @Composable
    override fun DestinationScope<LicenseNavArgs>.Content() {
        // Destructuring relies on LicenseNavArgs giving its components in name-then-description
        // order.
        val (licenseName, licenseDesc) = navArgs
        // The destination scope also serves as the screen's animated visibility scope
        (this as AnimatedVisibilityScope).LicenseScreen(destinationsNavigator, licenseName, licenseDesc)
    }

    /**
     * A value absent from the bundle stops with a RuntimeException naming that argument, and the
     * name is checked before the description.
     */
    override fun argsFrom(bundle: Bundle?): LicenseNavArgs {
        val licenseName = DestinationsStringNavType.safeGet(bundle, "licenseName") as String?
            ?: throw RuntimeException("'licenseName' argument is mandatory, but was not present!")
        val licenseDesc = DestinationsStringNavType.safeGet(bundle, "licenseDesc") as String?
            ?: throw RuntimeException("'licenseDesc' argument is mandatory, but was not present!")
        return LicenseNavArgs(licenseName, licenseDesc)
    }

    /**
     * Makes the same checks as the Bundle overload, so both sources fail the same way when an
     * argument is missing.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LicenseNavArgs {
        val licenseName = DestinationsStringNavType.get(savedStateHandle, "licenseName")
            ?: throw RuntimeException("'licenseName' argument is mandatory, but was not present!")
        val licenseDesc = DestinationsStringNavType.get(savedStateHandle, "licenseDesc")
            ?: throw RuntimeException("'licenseDesc' argument is mandatory, but was not present!")
        return LicenseNavArgs(licenseName, licenseDesc)
    }

    /**
     * Builds the concrete route in the same segment order as the pattern above; each value is
     * serialized by the string nav type before it is inserted.
     */
    operator fun invoke(licenseName: String, licenseDesc: String): Direction {
        return Direction(
            baseRoute + "/" + DestinationsStringNavType.serializeValue("licenseName", licenseName) + "/" +
                DestinationsStringNavType.serializeValue("licenseDesc", licenseDesc)
        )
    }

    /**
     * Delegates to the two-string invoke so both entry points build identical routes.
     */
    override fun invoke(navArgs: LicenseNavArgs): Direction {
        return LicenseScreenDestination.invoke(navArgs.licenseName, navArgs.licenseDesc)
    }

    override fun toString(): String = "LicenseScreenDestination"
}
