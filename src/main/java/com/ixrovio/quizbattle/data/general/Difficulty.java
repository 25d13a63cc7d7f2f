package com.ixrovio.quizbattle.data.general;

import enums.EnumEntryList;

import app.utils.AppUtils;

public enum Difficulty {
    /**
     * Each constant carries a string resource id for its displayed name.
     */
    EASY(app.main.quizbattle.R.string.difficulty_easy),
    NORMAL(app.main.quizbattle.R.string.difficulty_normal),
    HARD(app.main.quizbattle.R.string.difficulty_hard);

    private final int nameId;

    private static final EnumEntryList $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    Difficulty(int nameId) {
        this.nameId = nameId;
    }

    /**
     * Returns the resource id, not text; it must be resolved through resources.
     */
    public final int getNameId() {
        return nameId;
    }
}
