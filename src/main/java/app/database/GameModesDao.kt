package app.database

import androidx.room.Dao
import androidx.room.Query

/**
 * The Room DAO of the game_modes_stored_data table, handed to the game modes.
 */
@Dao
interface GameModesDao {
    /** Removes the row [id]. */
    @Query("DELETE FROM game_modes_stored_data WHERE id = ?")
    fun delete(id: String)
}
