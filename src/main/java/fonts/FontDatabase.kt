/*
 * Lazily builds one Room database per process, shared through getDatabase, and on creation starts
 * an IO coroutine that seeds the font table with the repository's defaults if it is empty.
 */
package fonts

import android.content.Context
import androidx.room.Room
import com.soltalio.fonts3.data.room.AppDatabase
import app.fonts.FontRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object FontDatabase {
    /**
     * Volatile so the unlocked first check sees a fully published instance.
     */
    @Volatile
    private var database: AppDatabase? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    private fun createDatabase(context: Context): AppDatabase {
        val db = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "fonts-db"
        ).build()

        // Inserts the initial font list into a new, empty database
        scope.launch {
            val fonts = db.fontDao()
            // first() reads one emission, so defaults are inserted only into an empty table, not
            // again on later opens.
            if (fonts.getAll().first().isEmpty()) fonts.insert(FontRepository.getDefaultFonts())
        }
        // Returns before seeding finishes, so early reads may see an empty table.
        return db;
    }
    fun getDatabase (context: Context): AppDatabase {
        if (database == null) {
            synchronized(this) {
                // Checked again under the lock so two threads passing the first check don't build
                // two databases.
                if (database == null) {
                    database = createDatabase(context)
                }
            }
        }
        return database!!
    }
}
