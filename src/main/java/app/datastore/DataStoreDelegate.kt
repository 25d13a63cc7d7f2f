package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

/**
 * Property delegate that builds one preferences DataStore per delegate instance, for the file given by
 * name, on first read.
 */
class DataStoreDelegate(
    val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) {
    /**
     * Volatile so the unlocked first read sees a fully built store.
     */
    @Volatile
    private var dataStore: DataStore<Preferences>? = null

    private val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        // Double-checked locking: the store is created once per delegate
        return dataStore ?: synchronized(lock) {
            if (dataStore == null) {
                // The application context keeps the store from holding the calling Activity or
                // Service.
                val applicationContext = thisRef.applicationContext
                // Migrations are produced once, inside the lock, on first access.
                val migrations = produceMigrations(applicationContext)
                // The factory runs the migrations before the first read and, with no handler, lets
                // corruption errors through.
                dataStore = PreferenceDataStoreFactory.create(
                        corruptionHandler,
                        migrations,
                        scope
                    ) { applicationContext.preferencesDataStoreFile(name) }
            }
            // Non-null here, because it was either set above or already present.
            dataStore!!
        }
    }
}
