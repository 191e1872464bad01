package fonts

import android.content.Context
import androidx.room.Room
import appcontext.ContextProvider
import com.soltalio.fonts3.data.room.AppDatabase
import app.fonts.FontRepository
import gl.e1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object FontDatabase {
    private var database: AppDatabase? = null
    private val scope = CoroutineScope(e1_2.b())

    private fun createDatabase(context: Context): AppDatabase {
        val db = Room.databaseBuilder(
            ContextProvider.appContext(),
            AppDatabase::class.java,
            "fonts-db"
        ).build()

        // Inserts the initial font list into the new database
        scope.launch {
            db.fontDao().insertAll(FontRepository.getFontFlow())
        }
        return db;
    }
    fun getDatabase (context: Context): AppDatabase {
        if (database == null) {
            // Double-checked locking creates only one database when several threads call this
            // before it is set.
            synchronized(AppDatabase::class) {
                if (database == null) {
                    database = createDatabase(context)
                }
            }
        }
        return database!!
    }
}
