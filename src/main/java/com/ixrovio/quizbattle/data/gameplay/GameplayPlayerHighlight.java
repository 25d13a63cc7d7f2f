/*
 * How a player is highlighted during gameplay: correct, wrong or victorious. getEntries returns
 * the entries built once from values().
 */
package com.ixrovio.quizbattle.data.gameplay;

import kotlin.enums.EnumEntries;

import app.utils.AppUtils;

public enum GameplayPlayerHighlight {
    CORRECT,
    WRONG,
    VICTORIOUS;

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
