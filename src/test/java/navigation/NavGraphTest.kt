/*
 * Checks the generated navigation graph: the order and route of every destination, the start
 * destination, and how the licence destination builds its route and reads its two arguments back
 * from a Bundle.
 */
package navigation

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.LicenseNavArgs
import screens.LicenseScreenDestination

@RunWith(RobolectricTestRunner::class)
class NavGraphTest {
    @Test
    fun everyDestinationHasItsOwnRouteAndHomeStarts() {
        val routes = NavGraphs.app.destinations.map { it.route }
        // The order of the list matters, since the assertion compares the destinations in order.
        assertEquals(
            listOf("home_screen", "purchase_screen", "about_screen", "license_screen/{licenseName}/{licenseDesc}", "log_screen", "manage_data_screen", "settings_screen"),
            routes,
        )
        assertEquals("home_screen", NavGraphs.app.defaultStartDirection.route)
    }

    @Test
    fun licenceRouteCarriesBothArgumentsAndAMissingOneFails() {
        assertEquals("license_screen/MIT/text", LicenseScreenDestination(LicenseNavArgs("MIT", "text")).route)
        // The Bundle keys match the placeholders in the route pattern.
        val both = Bundle().apply { putString("licenseName", "MIT"); putString("licenseDesc", "text") }
        assertEquals(LicenseNavArgs("MIT", "text"), LicenseScreenDestination.argsFrom(both))
        // A Bundle without licenseDesc must throw, and the message must name that argument.
        val missing = assertThrows(RuntimeException::class.java) {
            LicenseScreenDestination.argsFrom(Bundle().apply { putString("licenseName", "MIT") })
        }
        assertEquals("'licenseDesc' argument is mandatory, but was not present!", missing.message)
    }
}
