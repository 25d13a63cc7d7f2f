package com.ixrovio.quizbattle.data.db

import androidx.room.Entity

/**
 * A row of `game_info_stored_data`: one saved value of the game (game info, players, mode and game
 * settings, statistics) as Gson JSON, keyed by its name.
 */
@Entity(tableName = "game_info_stored_data")
class GameInfoStoredData(id: String?, value: String?) : BaseStoredData(id, value)
