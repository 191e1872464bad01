// Stand-in for RevenueCat's paywall UI (not served by any registry here): a plain screen with the
// offer's title and a close button that calls dismissRequest. There is no RevenueCat backend, so it
// offers no purchase.
package com.revenuecat.purchases.kmp.ui.revenuecatui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PaywallOptions(val dismissRequest: () -> Unit)

@Composable
fun Paywall(options: PaywallOptions) {
    Surface(Modifier.fillMaxSize()) {
        Column(
            Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Premium", style = MaterialTheme.typography.headlineMedium)
            Text("Paywall stand-in: no offerings are available here.")
            Button(onClick = options.dismissRequest) { Text("Close") }
        }
    }
}
