/*
 * Robolectric tests for the font data layer and for storage helpers. FontRepository is run over
 * Room databases: it must seed one row per catalog style, keep an unlock across a reopen, flag
 * every style for premium users, and reset a table that holds an unknown id. Other tests cover the
 * DiskCacheStore commit-then-read path, a boolean preference read three ways, and two preference
 * stores opened under the same name that see each other's writes.
 */
package app.fonts

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.fonts.style.GothicStyle
import app.diskcache.DiskCacheStore
import app.prefs.asFlow
import app.prefs.openPreferences
import java.nio.file.Files
import okio.FileSystem
import okio.Path.Companion.toPath
import org.junit.Assert.assertNull
import catalog.alphabets
import com.soltalio.fonts3.data.room.AppDatabase
import data.entity.FontRecord
import fonts.FontDatabase
import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import org.robolectric.Robolectric
import billing.BillingServiceImpl
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.robolectric.Shadows.shadowOf
import pages.Offer
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.onMain
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val billing = BillingServiceImpl(context, listOf(Offer.PREMIUM_A.productId))

    /**
     * Waits on the IO dispatcher until the flow emits one pair per catalog style, then turns the
     * pairs into a map from style to enabled flag.
     */
    private fun fonts(repo: FontRepository) = onMain(Dispatchers.IO) { repo.getFontFlow().first { it.size == alphabets.size } }.toMap()

    @Test
    fun seededDatabaseKeepsUnlocksAcrossReopenAndSubscriptionFlagsAll() = runBlocking {
        testing.forgetDatabase()
        val db = FontDatabase.getDatabase(context)
        val gothic = GothicStyle.INSTANCE
        val first = fonts(FontRepository(db, billing))
        assertEquals(alphabets.toSet(), first.keys)
        // Case-sensitive styles such as Gothic start out locked.
        assertFalse("case-sensitive styles start locked", first.getValue(gothic))

        FontRepository(db, billing).updateFontState(gothic, true)
        db.close()
        // The unlock is only found if this name matches the file that FontDatabase.getDatabase
        // opened.
        val reopened = Room.databaseBuilder(context, AppDatabase::class.java, "fonts-db").build()
        val repo = FontRepository(reopened, billing)
        assertTrue(fonts(repo).getValue(gothic))

        // Rows are keyed by the hash code of the style name. Locking Gothic again directly means
        // the all-enabled check below can only pass through premium.
        reopened.fontDao().updateEnabled(gothic.name.hashCode(), false)
        BillingClient.setTestPurchases(listOf(Purchase(listOf(Offer.PREMIUM_A.productId), Purchase.PurchaseState.PURCHASED, "t")))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val purchase = CoroutineScope(Dispatchers.Main).async { billing.purchase(activity, Offer.PREMIUM_A.productId) }
        // Drives the main looper in 10 ms steps until the purchase finishes and billing reports
        // premium.
        while (!purchase.isCompleted || !billing.premium().value) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The test purchases are cleared once premium is reported, so the flow below relies on the
        // state billing already holds.
        BillingClient.setTestPurchases(emptyList())
        val flagged = FontRepository(reopened, billing).getFontFlow()
        // Every flag must be true, including Gothic's, which was locked again above.
        assertTrue(onMain(Dispatchers.IO) { flagged.first { list -> list.all { it.second } } }.isNotEmpty())
        reopened.close()
        testing.forgetDatabase()
    }

    @Test
    fun unknownStoredFontResetsTheTableAndTheFlowGoesOn() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // An id that matches no catalog style. Reading the flow once must replace the table with
        // the default rows.
        db.fontDao().insert(listOf(FontRecord(12345, true)))
        val repo = FontRepository(db, billing)
        repo.getFontFlow().first()
        assertEquals(FontRepository.getDefaultFonts().toSet(), db.fontDao().getAll().first().toSet())
        assertEquals(alphabets.size, fonts(repo).size)
    }

    @Test
    fun diskCacheReadsWhatItsEditorCommitted() {
        val store = DiskCacheStore(1_000_000, Files.createTempDirectory("cache").toString().toPath(), FileSystem.SYSTEM, Dispatchers.IO)
        // Before any commit, the key has no snapshot.
        assertNull(store.openSnapshot("key"))
        val editor = store.openEditor("key")!!
        FileSystem.SYSTEM.write(editor.metadata) { writeUtf8("meta") }
        FileSystem.SYSTEM.write(editor.data) { writeUtf8("data") }
        // The editor's metadata and data files become readable through a snapshot only after
        // commit.
        editor.commit()
        assertEquals("data", FileSystem.SYSTEM.read(store.openSnapshot("key")!!.data) { readUtf8() })
    }

    @Test
    fun booleanPreferenceIsWrittenReadAndObserved() = runBlocking {
        // The application context must be set before the deferred instance is awaited.
        app.context.appContext = context
        val prefs = AppPreferences.deferredInstance.await()
        val hasRated = BooleanPreferenceProbe(prefs)
        assertFalse(withTimeout(5_000) { prefs.hasRatedFlow.first() })
        // The write uses apply, but the read below and the flow must both see it.
        prefs.sharedPreferences.edit().putBoolean("hasRated", true).apply()
        assertTrue(hasRated.read())
        assertTrue(withTimeout(5_000) { prefs.hasRatedFlow.first { it } })
        assertTrue(hasRated.asFlowFirst())

        // A second store opened under the same name shares the file's one DataStore; its own
        // snapshot catches up with the other's write.
        val (first, second) = onMain(Dispatchers.IO) { openPreferences("shared") to openPreferences("shared") }
        first.edit().putBoolean("k", true).commit()
        // Polls every 10 ms, for up to 5 s, until the second store sees the first store's write.
        withTimeout(5_000) { while (!second.getBoolean("k", false)) delay(10) }
    }

    /** Reads "hasRated" through a second BooleanPreference on the same store. */
    private class BooleanPreferenceProbe(store: AppPreferences) {
        /**
         * A second preference object over the same key, with a default of false. It must agree
         * with hasRatedFlow.
         */
        private val pref = app.prefs.BooleanPreference(store, "hasRated", false)
        fun read() = pref.read()
        suspend fun asFlowFirst() = pref.asFlow().first()
    }
}
