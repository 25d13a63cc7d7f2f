package com.ixrovio.quizbattle.data.infrustructure.sound;

import app.enums.EnumEntryList;
import app.utils.AppUtils;

/**
 * Constants run from loudest to quietest, each value between 0 and 1.
 */
public enum SoundVolume
{
    LOUD(0.7f),

    DEFAULT(0.3f),

    QUIET(0.15f);

    private final float value;

    public float getValue()
    {
        return this.value;
    }

    public static EnumEntryList getEntries()
    {
        return ENTRIES;
    }

    private static final EnumEntryList ENTRIES = AppUtils.createEnumEntries(SoundVolume.values());

    private SoundVolume(float value)
    {
        this.value = value;
    }
}
