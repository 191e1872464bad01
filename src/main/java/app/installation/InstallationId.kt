/*
 * Pairs a nullable installation id with its auth token, and toString prints both.
 */
package app.installation

data class InstallationId(
    val fid: String?,
    val authToken: String?,
) {
    override fun toString(): String =
        "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
}
