/*
 * Stages of a gameplay session from INITIALIZING to OVER, in declaration order. getEntries returns
 * the entries built once when the class initializes.
 */
package com.ixrovio.quizbattle.data.gameplay;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
