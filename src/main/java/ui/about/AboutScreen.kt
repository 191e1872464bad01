/*
 * Renders the about screen as one scrollable lazy list, with a single header item followed by one
 * LibraryCard per entry in info.libraries. The header holds a back icon and a centred block with
 * the titles and the build details read from AboutInfo. Back presses and license selections are
 * not handled here; they are passed on through the caller's callbacks, so navigation stays with
 * the caller.
 */
package ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.AppIcon
import com.mikepenz.aboutlibraries.entity.License
import app.ui.icons.IconRes
import res.StringRes
import app.theme.isDarkTheme

/**
 * Content to represent the about information: a header with the app details,
 * followed by the list of used libraries.
 * @param [modifier] custom modifier to configure the behaviour of the layout.
 * @param [info] struct that holds general information about the app
 * @param [onBackPressed] back button navigation
 * @param [navigateToLicense] called with the library whose license should be shown
 */
@Composable
fun AboutScreenContent(
    modifier: Modifier = Modifier,
    info: AboutInfo,
    onBackPressed: () -> Unit,
    navigateToLicense: (License) -> Unit
) {
    val libraries = info.libraries
    val appName = info.appName
    val versionName = info.versionName
    val versionCode = info.versionCode
    val buildType = info.buildType
    val uiFramework = info.uiFramework
    val builtAt = info.builtAt
    // The background modifier comes before statusBarsPadding, so the colour fills the area under
    // the status bar while the list content starts below it.
    LazyColumn(
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.background)
            .fillMaxSize().statusBarsPadding()
    ) {

        // The whole header is one list item, so it scrolls away with the libraries rather than
        // staying pinned.
        item {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon is white in the dark theme and the theme's primary colour otherwise.
                AppIcon(
                    modifier = Modifier.size(30.dp),
                    iconRes = IconRes.back,
                    onClick = onBackPressed,
                    tint = if (isDarkTheme()) Color.White else MaterialTheme.colorScheme.primary,
                    contentDescription = stringResource(StringRes.back)
                )
                // This column spans the full width, so CenterHorizontally centres the texts on the
                // screen while the back icon stays start-aligned in the outer column.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Text(
                        text = stringResource(StringRes.aboutTitle),
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall
                    )
                    // trimIndent strips the shared indentation and the blank first and last lines.
                    // For example, versionName 2.0, versionCode 20 and buildType release give
                    // "Version: 2.0 (20) release". The font line is fixed text and is not read
                    // from info.
                    Text(
                        text = """
                            $appName
                            Version: $versionName ($versionCode) $buildType
                            UI Framework: $uiFramework
                            Font UI version: 1.4.1 
                            built at $builtAt (UTC)
                            """.trimIndent(),
                        modifier = Modifier.padding(vertical = 16.dp),
                        textAlign = TextAlign.Center,
                    )

                    Text(
                        text = stringResource(StringRes.librariesTitle),
                        modifier = Modifier.padding(16.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall
                    )
                }
            }
        }

        // Items are looked up by index from 0 until size. An empty list shows only the header, and
        // items carry no keys, so they are tracked by position.
        items(count = libraries.size) {
            val item = libraries[it]
            LibraryCard(item, navigateToLicense)
        }
    }
}
