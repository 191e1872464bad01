/*
 * Shows a RevenueCat paywall and, when it is dismissed, navigates to the home destination.
 */
package app.ui.log

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.revenuecat.purchases.kmp.ui.revenuecatui.Paywall
import com.revenuecat.purchases.kmp.ui.revenuecatui.PaywallOptions
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import screens.HomeScreenDestination

@Composable
fun AnimatedVisibilityScope.RevenueCatPaywall(
    navigator: DestinationsNavigator
) {
    // Because remember has no keys, the options are fixed at first composition, including the
    // navigator captured by the dismiss lambda.
    val paywallOptions = remember {
        PaywallOptions(
            dismissRequest = {
                navigateAfterPaywall(navigator)
            }
        )
    }
    Paywall(options = paywallOptions)
}

private fun navigateAfterPaywall(navigator: DestinationsNavigator) {
    navigator.navigate(HomeScreenDestination)
}
