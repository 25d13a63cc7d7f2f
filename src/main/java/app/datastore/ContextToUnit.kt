package app.datastore

import android.content.Context

/**
 * Supplies no migrations; the context is ignored.
 */
object ContextToUnit : (Context) -> List<Any?> {
    override fun invoke(context: Context): List<Any?> {
        return emptyList()
    }
}
