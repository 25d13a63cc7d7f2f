/*
 * Room entity mapped to the game_modes_stored_data table, built with both base-class fields null.
 */
package com.ixrovio.quizbattle.data.db;

import androidx.room.Entity;

@Entity(tableName = "game_modes_stored_data")
public final class GameModesStoredData extends BaseStoredData {
    public static final int $stable = 0;

    protected GameModesStoredData() {
        super(null, null);
    }


}
