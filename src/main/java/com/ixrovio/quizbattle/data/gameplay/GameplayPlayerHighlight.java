package com.ixrovio.quizbattle.data.gameplay;

import enums.EnumEntryList;

import app.utils.AppUtils;

public enum GameplayPlayerHighlight {
    CORRECT,
    WRONG,
    VICTORIOUS;

    /**
     * Built once from values(), which lists constants in declaration order.
     */
    private static final EnumEntryList $ENTRIES = AppUtils.createEnumEntries(values());
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
