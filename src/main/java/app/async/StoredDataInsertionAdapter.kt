package app.async

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.ixrovio.quizbattle.data.db.BaseStoredData

/**
 * Room's insert statement of a stored-data table: [table] 0 is `game_info_stored_data`, any other
 * value `game_modes_stored_data` (as in [StoredDataDeleteQuery]); a row with the same id is replaced.
 */
class StoredDataInsertionAdapter(database: RoomDatabase, val table: Int) :
    EntityInsertionAdapter<BaseStoredData>(database) {

    override fun createQuery(): String = when (table) {
        0 -> "INSERT OR REPLACE INTO `game_info_stored_data` (`id`,`data`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `game_modes_stored_data` (`id`,`data`) VALUES (?,?)"
    }

    public override fun bind(statement: SupportSQLiteStatement, entity: BaseStoredData) {
        entity.id?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
        entity.value?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
    }
}
