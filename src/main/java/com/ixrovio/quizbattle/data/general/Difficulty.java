/*
 * Game difficulty levels, each tied to an Android string resource that holds its display name.
 */
package com.ixrovio.quizbattle.data.general;

import kotlin.enums.EnumEntries;

import app.utils.AppUtils;

public enum Difficulty {
    EASY(com.ixrovio.quizbattle.R.string.difficulty_easy),
    NORMAL(com.ixrovio.quizbattle.R.string.difficulty_normal),
    HARD(com.ixrovio.quizbattle.R.string.difficulty_hard);

    /**
     * This is an R.string resource id, not the text itself, so it must be resolved through Android
     * resources before display.
     */
    private final int nameId;

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    Difficulty(int nameId) {
        this.nameId = nameId;
    }

    public final int getNameId() {
        return nameId;
    }
}
