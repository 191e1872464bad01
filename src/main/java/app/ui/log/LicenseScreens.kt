/*
 * Provides the about screen and the license-detail screen. The about screen builds its library
 * list with the AboutLibraries builder and passes it, with build details, to shared about content.
 * Picking a license opens the license screen with that license's name and text. The license screen
 * sends back presses to navigateUp and link taps to launchUrl.
 */
package app.ui.log

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.util.withContext
import com.soltalio.fonts3.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import screens.LicenseScreenDestination
import ui.about.AboutInfo
import ui.about.AboutScreenContent
import ui.about.LicenseScreenContent
import app.util.launchUrl

@Composable
fun AnimatedVisibilityScope.AboutScreen(
    navigator: DestinationsNavigator
) {
    val context = LocalContext.current
    val appName = stringResource(R.string.app_name)
    // Build details shown on the about screen
    val info = remember {
        // Because remember has no keys, this block runs only on first composition. The library
        // list is built once, and the captured context and appName are not refreshed after that.
        AboutInfo(
            libraries = createClient(context),
            appName = appName,
            versionName = "3.2.5",
            versionCode = 83,
            buildType = "release",
            builtAt = "2026-01-04 17:08:24",
            uiFramework = "compose v2.3.0",
        )
    }
    Box(modifier = Modifier.systemBarsPadding()) {
        AboutScreenContent(
            info = info,
            onBackPressed = { navigateBackFromAbout(navigator) },
            navigateToLicense = { item -> showLicenseDetails(navigator, item) }
        )
    }
}

private fun navigateBackFromAbout(navigator: DestinationsNavigator) {
    navigator.navigateUp()
}

private fun showLicenseDetails(navigator: DestinationsNavigator, item: License) {
    val name = item.name
    // A license with null content still opens the detail screen, which shows this fallback text
    // instead.
    val desc = item.licenseContent ?: "No description"
    navigator.navigate(
        LicenseScreenDestination(name, desc)
    )
}

@Composable
fun AnimatedVisibilityScope.LicenseScreen(
    navigator: DestinationsNavigator,
    licenseName: String,
    licenseDesc: String
) {
    val context = LocalContext.current
    // These lambdas are keyed on navigator and context. They keep the same identity across
    // recompositions and are rebuilt only when those inputs change.
    val onBack = remember(navigator) { { navigateBackFromLicense(navigator) } }
    val onLinkClick = remember(context) { { url: String -> openUrl(context, url) } }

    LicenseScreenContent(
        licenseName = licenseName,
        licenseDesc = licenseDesc,
        onBack = onBack,
        onLinkClick = onLinkClick
    )
}

private fun navigateBackFromLicense(navigator: DestinationsNavigator) {
    navigator.navigateUp()
}

private fun openUrl(context: Context, url: String) {
    launchUrl(context, url)
}

/**
 * Builds the library list through Libs.Builder with the given context. AboutScreen calls this
 * inside remember, so the list is built once per screen instance.
 */
fun createClient(context: Context) =
    Libs.Builder().withContext(context).build().libraries
