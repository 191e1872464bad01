/*
 * Sends suppressed-exception calls to Throwable's own addSuppressed and suppressed when the
 * Android API level is at least 19, or when no level can be read. Otherwise it defers to the base
 * strategy. The level is read once by reflection and held in a private object.
 */
package app.support.throwable

import platform.BaseSuppressionStrategy

abstract class SuppressionStrategy: BaseSuppressionStrategy() {

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isSdkAtLeast(19)) {
            exception.suppressed.asList()
        } else {
            super.getSuppressed(exception)
        }
    }
}

/**
 * Helper class for checking the version of Android.
 */
private object SdkVersion {

    @JvmField
    val sdkInt: Int? =
        runCatching {
            // A failed lookup, a missing class or a non-Int value gives null. A value of zero or
            // below is also turned into null.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT").get(null) as? Int
        }
            .getOrNull()
            ?.takeIf { it > 0 }
}

/**
 * A null level counts as new enough for any check, so code off Android always uses the Throwable
 * methods.
 */
private fun isSdkAtLeast(sdkVersion: Int) =
    SdkVersion.sdkInt.let { it == null || it >= sdkVersion }
