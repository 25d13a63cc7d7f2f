/*
 * Three fixed volume levels, each carrying a float scale: LOUD is a bit over twice DEFAULT, and
 * QUIET is exactly half of DEFAULT.
 */
package com.ixrovio.quizbattle.data.infrustructure.sound;

import kotlin.enums.EnumEntries;
import app.utils.AppUtils;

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

    public static EnumEntries getEntries()
    {
        return ENTRIES;
    }

    private static final EnumEntries ENTRIES = AppUtils.createEnumEntries(SoundVolume.values());

    private SoundVolume(float value)
    {
        this.value = value;
    }
}
