/*
 * Runs one-off SQL on a SupportSQLiteDatabase and turns an error code into a thrown SQLException.
 */
package app.db

import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase

object SqlUtil {
    fun execute(db: SupportSQLiteDatabase, sql: String) {
        // use closes the compiled statement even when execute throws.
        db.compileStatement(sql).use { statement ->
            statement.execute()
        }
    }

    fun throwSqlError(code: Int, message: String?): Nothing {
        throw SQLException(buildString {
            append("Error code: ")
            append(code)
            if (message != null) {
                append(", message: ")
                append(message)
            }
        })
    }
}
