/*
 * Room database holding the GameInfoStoredData and GameModesStoredData tables; Room generates the
 * concrete subclass and implements both DAO getters.
 */
package com.ixrovio.quizbattle.storage.general;

import app.async.GameInfoDao;

import app.database.GameModesDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixrovio.quizbattle.data.db.GameInfoStoredData;
import com.ixrovio.quizbattle.data.db.GameModesStoredData;

/**
 * Changing either entity's schema requires raising version and supplying a migration, and
 * exportSchema=false means no schema JSON is written to track those changes.
 */
@Database(entities = {GameInfoStoredData.class, GameModesStoredData.class}, version = 1, exportSchema = false)
public abstract class QuizBattleDatabase extends RoomDatabase {

    public abstract GameInfoDao gameInfoDao();

    public abstract GameModesDao gameModesDao();

}
