package app.licenses

/**
 * Libraries and licenses are kept as separate lists.
 */
class LicenseReport(
    val libraries: List<Library>,
    val licenses: List<License>
)
