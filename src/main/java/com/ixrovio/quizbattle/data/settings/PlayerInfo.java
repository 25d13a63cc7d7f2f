/*
 * Catalogue of the 30 selectable player avatars, each pairing a string resource for its name with
 * a drawable for its icon, exposed in declaration order through ENTRIES.
 */
package com.ixrovio.quizbattle.data.settings;

import kotlin.enums.EnumEntries;
import app.utils.AppUtils;

import com.ixrovio.quizbattle.R;

public enum PlayerInfo
{
    /**
     * Constants are declared alphabetically, and values(), ordinal() and ENTRIES all follow this
     * order, so inserting or reordering a constant shifts every later ordinal; for example, a new
     * constant placed before WIZARD moves WIZARD from 29 to 30.
     */
    ANGEL(R.string.player_angel, R.drawable.playerangel),

    CHEMIST(R.string.player_chemist, R.drawable.playerchemist),

    CRAB(R.string.player_crab, R.drawable.playercrab),

    CYCLOPS(R.string.player_cyclops, R.drawable.playercyclops),

    DRAGON(R.string.player_dragon, R.drawable.playerdragon),

    EMPEROR(R.string.player_emperor, R.drawable.playeremperor),

    GEISHA(R.string.player_geisha, R.drawable.playergeisha),

    GENIE(R.string.player_genie, R.drawable.playergenie),

    GHOST(R.string.player_ghost, R.drawable.playerghost),

    INDIAN(R.string.player_indian, R.drawable.playerindian),

    KING(R.string.player_king, R.drawable.playerking),

    KNIGHT(R.string.player_knight, R.drawable.playerknight),

    KUNOICHI(R.string.player_kunoichi, R.drawable.playerkunoichi),

    MERMAID(R.string.player_mermaid, R.drawable.playermermaid),

    NINJA(R.string.player_ninja, R.drawable.playerninja),

    PANDA(R.string.player_panda, R.drawable.playerpanda),

    PHARAOH(R.string.player_pharaoh, R.drawable.playerpharaoh),

    PILOT(R.string.player_pilot, R.drawable.playerpilot),

    PIRATE(R.string.player_pirate, R.drawable.playerpirate),

    POLICE(R.string.player_police, R.drawable.playerpolice),

    PRINCESS(R.string.player_princess, R.drawable.playerprincess),

    QUEEN(R.string.player_queen, R.drawable.playerqueen),

    SPY(R.string.player_spy, R.drawable.playerspy),

    STAR(R.string.player_star, R.drawable.playerstar),

    UFO(R.string.player_ufo, R.drawable.playerufo),

    UNICORN(R.string.player_unicorn, R.drawable.playerunicorn),

    VAMPIRE(R.string.player_vampire, R.drawable.playervampire),

    VIKING(R.string.player_viking, R.drawable.playerviking),

    WITCH(R.string.player_witch, R.drawable.playerwitch),

    WIZARD(R.string.player_wizard, R.drawable.playerwizard);

    /**
     * An R.string id, not text, so the displayed name comes from whichever resource set is active
     * for the current locale.
     */
    private final int nameId;

    private final int iconId;

    public int getIconId()
    {
        return this.iconId;
    }

    public int getNameId()
    {
        return this.nameId;
    }

    public static EnumEntries getEntries()
    {
        return ENTRIES;
    }

    /**
     * Built from values() only after all 30 constants exist; getEntries returns this same static
     * instance on every call.
     */
    private static final EnumEntries ENTRIES = AppUtils.createEnumEntries(PlayerInfo.values());

    /**
     * Both arguments are resource ids from R, and the constants pass them as nameId first and
     * iconId second.
     */
    private PlayerInfo(int nameId, int iconId)
    {
        this.nameId = nameId;
        this.iconId = iconId;
    }
}
