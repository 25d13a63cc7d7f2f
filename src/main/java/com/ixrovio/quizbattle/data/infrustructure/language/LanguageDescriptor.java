/*
 * Lists the supported interface languages, each with a title written in that language, a
 * two-letter code, an icon drawable and a string resource for the icon's content description.
 */
package com.ixrovio.quizbattle.data.infrustructure.language;

import kotlin.enums.EnumEntries;
import app.utils.AppUtils;

import com.ixrovio.quizbattle.R;

public enum LanguageDescriptor
{
    ENGLISH("English", "en", R.drawable.languageicongb, R.string.language_icon_gb),

    RUSSIAN("Русский", "ru", R.drawable.languageiconry, R.string.language_icon_ry),

    UKRAINIAN("Українська", "uk", R.drawable.languageiconua, R.string.language_icon_ua);

    private final String title;

    private final String code;

    private final int iconId;

    private final int iconContentDescriptionId;

    public String getCode()
    {
        return this.code;
    }

    public int getIconContentDescriptionId()
    {
        return this.iconContentDescriptionId;
    }

    public int getIconId()
    {
        return this.iconId;
    }

    public String getTitle()
    {
        return this.title;
    }

    public static EnumEntries getEntries()
    {
        return ENTRIES;
    }

    /**
     * Although it is declared after getEntries, static initializers run in textual order after the
     * enum constants, so values() already returns all three languages here.
     */
    private static final EnumEntries ENTRIES = AppUtils.createEnumEntries(values());

    private LanguageDescriptor(String title, String code, int iconId, int iconContentDescriptionId)
    {
        this.title = title;
        this.code = code;
        this.iconId = iconId;
        this.iconContentDescriptionId = iconContentDescriptionId;
    }
}
