/*
 * States the gameplay screen can show, ending in RESULTS. getEntries exposes the entries created
 * once from values().
 */
package com.ixrovio.quizbattle.data.gameplay;

import kotlin.enums.EnumEntries;

import app.utils.AppUtils;

public enum GameplayViewStatus {
    PRESENTING_GAME_MODE,
    TUTORIAL,
    QUESTION,
    ANSWER,
    PAUSE,
    RESULTS;

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
