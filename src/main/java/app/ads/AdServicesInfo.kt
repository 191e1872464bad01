package app.ads

import android.os.Build
import android.os.ext.SdkExtensions

/** The AdServices extension version of the device, 0 where it has none. */
object AdServicesInfo {
    /**
     * SdkExtensions exists only from Android R (API 30), so older devices report 0.
     */
    fun version(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0
}
