/*
 * These Context extensions check whether a package is installed by looking up its application
 * info, and share plain text through a system chooser.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

fun Context.isPackageInstalled(packageId: String) = try {
    when {
        // From API 33 the overload taking a flags object is used, and older releases use the
        // deprecated int-flag form.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            packageManager.getApplicationInfo(
                packageId,
                PackageManager.ApplicationInfoFlags.of(0)
            )
        }

        else -> {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(packageId, 0)
        }
    }
    true
} catch (_: PackageManager.NameNotFoundException) {
    // A missing package raises NameNotFoundException, which becomes false.
    false
}

fun Context.shareText(text: String, title: String) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
    sendIntent.type = "text/plain"

    startActivity(Intent.createChooser(sendIntent, title))
}
