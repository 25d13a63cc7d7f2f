package com.ixrovio.quizbattle.data.general;

import enums.EnumEntryList;

import app.utils.AppUtils;

public enum GameModeCategory {
    /**
     * Each constant carries a string resource id for its displayed name.
     */
    GEOGRAPHY(app.main.quizbattle.R.string.geography),
    MATH(app.main.quizbattle.R.string.math),
    PERCEPTION(app.main.quizbattle.R.string.perception);

    private final int nameId;

    private static final EnumEntryList $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    GameModeCategory(int nameId) {
        this.nameId = nameId;
    }

    /**
     * Returns the resource id, not text; it must be resolved through resources.
     */
    public final int getNameId() {
        return nameId;
    }
}
