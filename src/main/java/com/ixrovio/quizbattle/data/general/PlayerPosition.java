/*
 * The four corner positions a player can take. getEntries returns the entries built once from
 * values().
 */
package com.ixrovio.quizbattle.data.general;

import kotlin.enums.EnumEntries;

import app.utils.AppUtils;

public enum PlayerPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
