package testing

import android.content.ContentProvider
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric

/**
 * Starts the content providers the manifest declares, as a device does before the app runs;
 * Robolectric only creates them on first use.
 */
class ManifestProviders : ExternalResource() {
    public override fun before() {
        // The database is forgotten before the providers start, so nothing they set up sees the
        // previous test's database.
        forgetDatabase()
        mapOf(
            "androidx.startup.InitializationProvider" to "com.soltalio.fonts3.androidx-startup",
            "org.jetbrains.compose.resources.AndroidContextProvider" to "com.soltalio.fonts3.resources.AndroidContextProvider",
        ).forEach { (name, authority) ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(name) as Class<ContentProvider>, authority)
        }
    }
}

/**
 * Each test has its own app and data folder, but the process keeps FontDatabase's one database
 * from the test before; forget it so this test's app opens its own.
 */
fun forgetDatabase() {
    // Throws NoSuchFieldException if the field is renamed.
    fonts.FontDatabase::class.java.getDeclaredField("database").apply { isAccessible = true }.set(fonts.FontDatabase, null)
}
