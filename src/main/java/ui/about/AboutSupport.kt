/*
 * Holds the data the about screen shows and draws one licence page. The page is a single
 * full-screen column that scrolls, with a back icon, the licence name as a heading and the licence
 * text rendered as Markdown. The divider colour is read through DarkThemeCheck from the current
 * Material colour scheme.
 */
package ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.DarkThemeCheck
import app.theme.isDarkTheme
import app.ui.components.AppIcon
import app.ui.components.MarkdownText
import app.ui.icons.IconRes
import com.mikepenz.aboutlibraries.entity.Library
import res.StringRes

/** What the about screen shows: the app's build details and the libraries it uses. */
data class AboutInfo(
    val libraries: List<Library>,
    val appName: String,
    val versionName: String,
    val versionCode: Int,
    val buildType: String,
    val uiFramework: String,
    val builtAt: String,
)

object LicenseColors {
    /**
     * This reads MaterialTheme.colorScheme, so it can only be called from composition.
     */
    @Composable
    fun divider(): Color = DarkThemeCheck.dividerColor(MaterialTheme.colorScheme)
}

/** A licence's name and its text, whose links open through [onLinkClick]. */
@Composable
fun LicenseScreenContent(
    licenseName: String,
    licenseDesc: String,
    onBack: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    // The background comes before systemBarsPadding, so it fills the area behind the system bars.
    // verticalScroll comes before padding, so the 16 dp padding sits inside the scrolled content
    // and moves with it.
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        // The back icon is tinted white in a dark theme and in the theme's primary colour
        // otherwise. Its content description comes from the string resources.
        AppIcon(
            modifier = Modifier.size(30.dp),
            iconRes = IconRes.back,
            onClick = onBack,
            tint = if (isDarkTheme()) Color.White else MaterialTheme.colorScheme.primary,
            contentDescription = stringResource(StringRes.back),
        )
        Text(licenseName, Modifier.padding(vertical = 16.dp), style = MaterialTheme.typography.headlineSmall)
        // Links in the Markdown are passed to onLinkClick and are not opened here.
        MarkdownText(licenseDesc, onClick = onLinkClick)
    }
}
