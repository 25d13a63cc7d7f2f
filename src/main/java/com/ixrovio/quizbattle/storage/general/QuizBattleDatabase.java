package com.ixrovio.quizbattle.storage.general;

import app.async.GameInfoDao;

import app.records.RecordDao;

import app.room.DatabaseBase;

/**
 * DAO accessors are abstract; the concrete database class supplies their implementations.
 */
public abstract class QuizBattleDatabase extends DatabaseBase {

    public abstract GameInfoDao gameInfoDao();

    public abstract RecordDao recordDao();

}
