/*
 * Shows the app's navigation host on a themed background. The start screen depends on the premium
 * flag read from the Mavericks view model.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.consent.manage.InterstitialViewModel
import app.consent.manage.MainState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.ramcosta.composedestinations.DestinationsNavHost
import navigation.NavGraphs
import screens.HomeScreenDestination
import screens.PurchaseScreenDestination

@Composable
fun App() {
  val mainViewModel: InterstitialViewModel = mavericksViewModel()
  // Subscribes to isPremium alone, so the host recomposes only when that property changes.
  val premiumState = mainViewModel.collectAsState(MainState::isPremium)
  
  Box(
    modifier = Modifier
      .background(MaterialTheme.colorScheme.background),
    contentAlignment = Alignment.TopStart,
  ) {
    // A successful true value starts at the home screen. A false value, and every non-Success
    // state such as Uninitialized, Loading or Fail, starts at the purchase screen.
    DestinationsNavHost(
      navGraph = NavGraphs.app,
      start = when (val isPremium = premiumState.value) {
        is Success -> {
          when (isPremium()) {
            true -> HomeScreenDestination
            else -> PurchaseScreenDestination
          }
        }
        else -> PurchaseScreenDestination
      },
    )
  }
}
