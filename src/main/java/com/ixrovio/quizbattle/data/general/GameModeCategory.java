/*
 * Categories of game mode, each tied to an Android string resource that holds its display name.
 */
package com.ixrovio.quizbattle.data.general;

import kotlin.enums.EnumEntries;

import app.utils.AppUtils;

public enum GameModeCategory {
    GEOGRAPHY(com.ixrovio.quizbattle.R.string.geography),
    MATH(com.ixrovio.quizbattle.R.string.math),
    PERCEPTION(com.ixrovio.quizbattle.R.string.perception);

    /**
     * This is an R.string resource id, not the text itself, so it must be resolved through Android
     * resources before display.
     */
    private final int nameId;

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    GameModeCategory(int nameId) {
        this.nameId = nameId;
    }

    public final int getNameId() {
        return nameId;
    }
}
