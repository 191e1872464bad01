/*
 * Opens links in another app and copies text to the clipboard, both through the given context.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser; false when no app can open it. */
fun launchUrl(context: Context, url: String): Boolean = try {
    // NEW_TASK lets a context that is not an Activity start the viewer; Android refuses such a
    // start without it.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (_: android.content.ActivityNotFoundException) {
    // Only a missing handler gives false; any other exception propagates.
    false
}

object ClipboardHelper {
    fun copy(context: Context, label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
