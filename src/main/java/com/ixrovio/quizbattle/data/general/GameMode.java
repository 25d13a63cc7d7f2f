package com.ixrovio.quizbattle.data.general;

import kotlin.enums.EnumEntries;

import app.utils.AppUtils;

/**
 * The eight game modes a game is made of, each in its category; stored by name.
 */
public enum GameMode {
    CAPITALS(GameModeCategory.GEOGRAPHY),
    FLAGS(GameModeCategory.GEOGRAPHY),
    EQUATIONS(GameModeCategory.MATH),
    DICE_BALANCE(GameModeCategory.MATH),
    COLORS(GameModeCategory.PERCEPTION),
    DICE_FACES(GameModeCategory.PERCEPTION),
    PANDA(GameModeCategory.PERCEPTION),
    TIMER(GameModeCategory.PERCEPTION);

    private final GameModeCategory category;

    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    GameMode(GameModeCategory category) {
        this.category = category;
    }

    public final GameModeCategory getCategory() {
        return category;
    }
}
