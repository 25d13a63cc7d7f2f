package com.ixrovio.quizbattle.data.db;

public final class GameModesStoredData extends BaseStoredData {
    public static final int $stable = 0;

    /**
     * Both base values start as null; protected, so only same-package code constructs it.
     */
    protected GameModesStoredData() {
        super(null, null);
    }


}
