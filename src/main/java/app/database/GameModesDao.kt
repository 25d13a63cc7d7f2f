package app.database

import androidx.room.Dao

/**
 * The Room DAO of the game_modes_stored_data table, handed to the game modes.
 */
@Dao
interface GameModesDao
