/*
 * Renders one open-source library entry as an elevated card on an about screen. LibraryCard stacks
 * these sections: a title with authors, an optional description, a version-and-license row and an
 * optional website button. Thin divider strips separate the sections. Which sections appear is
 * decided from the Library fields at composition. Taps leave the card two ways: the license row
 * hands a license to the navigateToLicense callback, and the website button opens the library's
 * website through launchUrl using the composition's context.
 */
package ui.about

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.icons.IconRes
import res.StringRes
import app.util.launchUrl
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Library
import spacing.Gap

@Composable
internal fun HorizontalDivider() {
    // The divider is just a Spacer 0.25.dp tall, painted with LicenseColors.divider(), with no
    // padding, so it spans the card edge to edge.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.25.dp)
            .background(
                LicenseColors.divider(),
            ),
    )
}

@Composable
internal fun LibraryButton(onClick: () -> Unit) {
    // clickable comes before padding, so the 8.dp margin around the icon and label also responds
    // to taps.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon has no content description because the label beside it carries the meaning.
            Icon(
                painter = painterResource(id = IconRes.website),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary,
            )
            Gap(width = 8.dp)
            // Kotlin's uppercase() ignores the device locale, so the label's casing follows
            // locale-independent rules.
            Text(
                text = stringResource(id = StringRes.website).uppercase(),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.secondary,
            )
        }
    }
}

@Composable
internal fun LibraryCard(
    library: Library,
    navigateToLicense: (License) -> Unit,
) {
    // The context is captured during composition, because the click lambdas run later, outside
    // composition, and launchUrl needs it there.
    val context = LocalContext.current
    ElevatedCard(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        shape = MaterialTheme.shapes.small,
    ) {
        // The surface colour is painted on the Column, so it fills the card's whole content area
        // behind every section.
        Column(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LibraryTitle(library = library)
            HorizontalDivider()
            // Reads description twice, once to test and once to pass on; the !! relies on both
            // reads returning the same non-empty value. Blank-only text still passes, since only
            // null and "" are skipped.
            if (!library.description.isNullOrEmpty()) {
                LibraryDescription(description = library.description!!)
                HorizontalDivider()
            }

            // The row only checks the first license at click time. If its licenseContent is null
            // or empty, the tap does nothing even though the row still looks clickable. For
            // example, with licenses MIT and Apache-2.0, the row reads "MIT, Apache-2.0", but a
            // tap can only open MIT.
            if (library.licenses.isNotEmpty()) {
                LibraryVersionAndLicense(
                    library = library,
                    onClick = {
                        val license: License = library.licenses.elementAt(0)
                        if (!license.licenseContent.isNullOrEmpty()) {
                            navigateToLicense(library.licenses.elementAt(0))
                        }
                    },
                )
            }
            // The divider comes before the button, so no trailing divider follows the license row
            // when there is no website.
            if (library.website != null) {
                HorizontalDivider()
                LibraryButton(
                    onClick = {
                        val uri = library.website
                        uri?.let {
                            // website is read again at click time; the let guards against it
                            // having become null since composition.
                            launchUrl(context, it)
                        }
                    },
                )
            }
        }
    }
}

@Composable
internal fun LibraryDescription(description: String) {
    Text(
        text = description,
        modifier = Modifier.padding(16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 12.sp,
    )
}

@Composable
internal fun LibraryTitle(library: Library) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Authors whose name is null are dropped, so a non-empty list of nameless authors
        // renders an empty label line.
        if (library.developers.isNotEmpty()) {
            Text(
                text = library.developers.mapNotNull { it.name }.joinToString(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // The name uses the default text style, while the author line above uses a smaller label
        // style.
        Text(
            text = library.name,
        )
    }
}

@Composable
internal fun LibraryVersionAndLicense(
    library: Library,
    onClick: () -> Unit,
) {
    // As in LibraryButton, clickable precedes padding, so the padded margin is part of the tap
    // target.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null artifactVersion shows the fixed, untranslated text "Unknown". weight(1f) gives
        // this text all the width left after the gap and license text are measured.
        Text(
            text = library.artifactVersion ?: "Unknown",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
        // requiredWidth keeps the full 16.dp gap even when the row's constraints are tight.
        Spacer(Modifier.requiredWidth(16.dp))
        // joinToString uses its default ", " separator, e.g. "MIT, Apache-2.0".
        // wrapContentWidth(End) pushes the text to the right within its slot.
        Text(
            text =
                library.licenses.joinToString { license ->
                    license.name
                },
            modifier = Modifier.wrapContentWidth(Alignment.End),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
        )
    }
}
