package com.ixrovio.quizbattle.data.gameplay;

import enums.EnumEntryList;

import app.utils.AppUtils;

public enum GameplayViewStatus {
    PRESENTING_GAME_MODE,
    TUTORIAL,
    QUESTION,
    ANSWER,
    PAUSE,
    RESULTS;

    /**
     * Computed once from values(), so every call returns the same list object.
     */
    private static final EnumEntryList $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
