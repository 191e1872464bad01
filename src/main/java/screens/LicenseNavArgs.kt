package screens

/** The arguments of the licence destination. */
data class LicenseNavArgs(val licenseName: String, val licenseDesc: String)
