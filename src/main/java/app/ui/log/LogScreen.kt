/*
 * Shows a scrollable log screen: a close icon followed by one full-width text row per log entry.
 * LogScreen is an extension on AnimatedVisibilityScope, so it can only be called from inside an
 * animated visibility or navigation transition. The close icon pops the navigator's back stack.
 */
package app.ui.log

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.AppIcon
import logging.LogRepository
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import app.ui.icons.IconRes
import app.theme.isDarkTheme

@Composable
fun LogEntry(entry: String) {
    Text(entry, modifier = Modifier.fillMaxWidth())
}

/**
 * The background is applied before systemBarsPadding, so it fills the area under the system bars
 * while the content is inset. The 16dp padding is then added inside that inset.
 */
@Composable
fun AnimatedVisibilityScope.LogScreen(navigator: DestinationsNavigator) =
    LazyColumn(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding()
            .fillMaxSize()
            .padding(16.dp),
    ) {
        // The close icon is the list's first item, so it scrolls away with the entries instead of
        // staying fixed.
        item {
            AppIcon(
                Modifier.size(30.dp),
                iconRes = IconRes.Close,
                onClick = { navigator.navigateUp() },
                tint = when {
                    // The icon is white in dark theme and the theme's primary color otherwise.
                    isDarkTheme() -> Color.White
                    else -> MaterialTheme.colorScheme.primary
                },
                contentDescription = "Exit",
            )
        }
        // Entries are read from the shared repository instance during composition, and each one is
        // drawn by LogEntry.
        items(LogRepository.instance.entries()) { LogEntry(it) }
    }
