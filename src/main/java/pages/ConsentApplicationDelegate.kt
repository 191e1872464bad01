package pages

import android.content.Context
import app.installation.InstallationId
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import logging.LogRepository
import java.util.UUID

/**
 * The data the app collects on the device: its installation id and its log. Deleting it forgets
 * both; a later request makes a new id.
 */
class ConsentApplicationDelegate(private val context: Context) {
    private val store get() = context.getSharedPreferences("installation", Context.MODE_PRIVATE)

    fun getInstallationId(): String {
        // The first call stores a new random UUID. Later calls return that UUID until deleteData
        // removes it.
        val fid = store.getString(KEY, null) ?: UUID.randomUUID().toString().also { store.edit().putString(KEY, it).apply() }
        return InstallationId(fid, authToken = null).fid!!
    }

    fun deleteData() {
        // commit, not apply: the id is off the disk before this returns.
        store.edit().remove(KEY).commit()
        LogRepository.instance.clear()
    }

    /** Whether the consent SDK asks the app to offer its privacy options. */
    fun privacyOptionsRequired(): Boolean =
        UserMessagingPlatform.getConsentInformation(context).privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    private companion object {
        const val KEY = "fid"
    }
}
