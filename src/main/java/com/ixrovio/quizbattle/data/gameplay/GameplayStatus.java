package com.ixrovio.quizbattle.data.gameplay;

import enums.EnumEntryList;

import app.utils.AppUtils;

public enum GameplayStatus {
    INITIALIZING,
    TUTORIAL,
    PRESENTING_GAME_MODE,
    GENERATE_QUESTION,
    QUESTION,
    ANSWER,
    PAUSE,
    OVER;

    /**
     * Built once from values(), so it follows the declaration order above.
     */
    private static final EnumEntryList $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
