package app.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import corruption.CustomCorruptionHandler
import handlers.DefaultCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import prefs.PrefsDataStore
import prefs.PrefsSerializer
import store.FileDataStore
import store.MigrationTask
import wrappers.FileSupplier
import kotlin.reflect.KProperty

/**
 * Property delegate that builds one PrefsDataStore per delegate instance, for the file given by
 * name, on first read.
 */
class DataStoreDelegate(
    val name: String,
    private val corruptionHandler: CustomCorruptionHandler?,
    private val produceMigrations: (Context) -> List<Any?>,
    private val scope: CoroutineScope
) {
    /**
     * Volatile so the unlocked first read sees a fully built store.
     */
    @Volatile
    private var dataStore: PrefsDataStore? = null

    private val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): PrefsDataStore {
        // Double-checked locking: the store is created once per delegate
        return dataStore ?: synchronized(lock) {
            if (dataStore == null) {
                // The application context keeps the store from holding the calling Activity or
                // Service.
                val applicationContext = thisRef.applicationContext
                // Migrations are produced once, inside the lock, on first access.
                val migrations = produceMigrations(applicationContext)
                dataStore = PrefsDataStore(
                    FileDataStore(
                        FileSupplier(5) { applicationContext.preferencesDataStoreFile(name) },
                        PrefsSerializer,
                        listOf(MigrationTask(migrations, null)),
                        corruptionHandler ?: DefaultCorruptionHandler(5),
                        scope
                    )
                )
            }
            // Non-null here, because it was either set above or already present.
            dataStore!!
        }
    }
}
