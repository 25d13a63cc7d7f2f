package com.ixrovio.quizbattle.data.general;

import enums.EnumEntryList;

import app.utils.AppUtils;

/**
 * Four corner positions; getEntries lists them in this declaration order.
 */
public enum PlayerPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    private static final EnumEntryList $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
