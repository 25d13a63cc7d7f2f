package app.async

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixrovio.quizbattle.data.db.GameInfoStoredData
import kotlinx.coroutines.flow.Flow

/**
 * The Room `@Dao` declaration of `game_info_stored_data`; [GameInfoDao] is its implementation
 * (the code Room generates), which the repository calls.
 */
@Dao
interface StoredDataDao {
    /** The row [id], again after every change of the table; null while it is missing. */
    @Query("SELECT * FROM game_info_stored_data WHERE id = ?")
    fun observeGameInfo(id: String): Flow<GameInfoStoredData?>

    /** The row [id] once, or null. */
    @Query("SELECT * FROM game_info_stored_data WHERE id = ?")
    suspend fun getGameInfo(id: String): GameInfoStoredData?

    /** Writes the rows in one transaction, replacing rows with the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGameInfo(vararg infos: GameInfoStoredData)
}
