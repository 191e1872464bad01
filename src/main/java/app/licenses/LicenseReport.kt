/*
 * Pairs a list of AboutLibraries library entries with a list of license entries.
 */
package app.licenses

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License

class LicenseReport(
    val libraries: List<Library>,
    val licenses: List<License>
)
