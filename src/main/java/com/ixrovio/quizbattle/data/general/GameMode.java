/*
 * Ties each game mode to its category, its string and drawable resources, and the factory that
 * builds its running app.gamemode.GameMode. The constructor stores these four values in final
 * fields, and create(...) passes a game's dependencies to the factory, so each call returns a new
 * mode object. The factories are static methods referenced from the constants; some modes share
 * one class and differ only in the int argument it is given. getEntries() returns the constants as
 * a Kotlin EnumEntries list, built once when the class loads.
 */
package com.ixrovio.quizbattle.data.general;

import java.util.function.Function;

import kotlin.enums.EnumEntries;

import app.equations.EquationsMode;
import app.game.ComputerPlayer;
import app.quiz.GameModeQuestions;
import app.timer.DifficultyTimerMode;
import app.utils.AppUtils;
import com.ixrovio.quizbattle.R;
import panda.ui.PandaGameMode;

/**
 * The eight game modes a game is made of, each in its category, with its name, its icon and the
 * factory that builds it for a game; stored by name.
 */
public enum GameMode {
    /**
     * Declaration order fixes ordinal() and the order of values() and getEntries(), from CAPITALS
     * at 0 to TIMER at 7.
     */
    CAPITALS(GameModeCategory.GEOGRAPHY, R.string.game_mode_capitals, R.drawable.game_mode_capitals, GameMode::createCapitals),
    FLAGS(GameModeCategory.GEOGRAPHY, R.string.game_mode_flags, R.drawable.game_mode_flags, GameMode::createFlags),
    EQUATIONS(GameModeCategory.MATH, R.string.game_mode_equations, R.drawable.game_mode_equations, GameMode::createEquations),
    DICE_BALANCE(GameModeCategory.MATH, R.string.game_mode_dice_balance, R.drawable.game_mode_dice_balance, GameMode::createDiceBalance),
    COLORS(GameModeCategory.PERCEPTION, R.string.game_mode_colors, R.drawable.game_mode_colors, GameMode::createColors),
    DICE_FACES(GameModeCategory.PERCEPTION, R.string.game_mode_dice_faces, R.drawable.game_mode_dice_faces, GameMode::createDiceFaces),
    PANDA(GameModeCategory.PERCEPTION, R.string.game_mode_panda, R.drawable.game_mode_panda, GameMode::createPanda),
    TIMER(GameModeCategory.PERCEPTION, R.string.game_mode_timer, R.drawable.game_mode_timer, GameMode::createTimer);

    private final GameModeCategory category;
    private final int nameId;
    private final int iconId;
    /**
     * Turns a game's dependencies into a new mode; the constructor sets it once for each constant.
     */
    private final Function<GameModeDependencies, app.gamemode.GameMode> factory;

    /**
     * values() returns a new array on each call, so the list is built from it once in this static
     * field, and every getEntries() call returns that same list.
     */
    private static final EnumEntries $ENTRIES = AppUtils.createEnumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    GameMode(GameModeCategory category, int nameId, int iconId, Function<GameModeDependencies, app.gamemode.GameMode> factory) {
        this.category = category;
        this.nameId = nameId;
        this.iconId = iconId;
        this.factory = factory;
    }

    public final GameModeCategory getCategory() {
        return category;
    }

    /** String resource of the mode's name. */
    public final int getNameId() {
        return nameId;
    }

    /** Drawable resource of the mode's icon. */
    public final int getIconId() {
        return iconId;
    }

    /** Builds this mode, ready to run, for a game with these dependencies. */
    public final app.gamemode.GameMode create(GameModeDependencies dependencies) {
        // The factory chooses the concrete class: for FLAGS it is createFlags, which gives a
        // GameModeQuestions built with argument 2.
        return factory.apply(dependencies);
    }

    // One factory per constant, in order (also NavActionHandler kinds 8 to 15).

    public static app.gamemode.GameMode createCapitals(GameModeDependencies dependencies) {
        // Capitals, colors and flags all use GameModeQuestions, with the arguments 0, 1 and 2
        // respectively.
        return new GameModeQuestions(dependencies, 0);
    }

    public static app.gamemode.GameMode createFlags(GameModeDependencies dependencies) {
        return new GameModeQuestions(dependencies, 2);
    }

    public static app.gamemode.GameMode createEquations(GameModeDependencies dependencies) {
        return new EquationsMode(dependencies);
    }

    public static app.gamemode.GameMode createDiceBalance(GameModeDependencies dependencies) {
        // Dice balance and dice faces share ComputerPlayer, with the arguments 0 and 1.
        return new ComputerPlayer(dependencies, 0);
    }

    public static app.gamemode.GameMode createColors(GameModeDependencies dependencies) {
        return new GameModeQuestions(dependencies, 1);
    }

    public static app.gamemode.GameMode createDiceFaces(GameModeDependencies dependencies) {
        return new ComputerPlayer(dependencies, 1);
    }

    public static app.gamemode.GameMode createPanda(GameModeDependencies dependencies) {
        return new PandaGameMode(dependencies);
    }

    public static app.gamemode.GameMode createTimer(GameModeDependencies dependencies) {
        return new DifficultyTimerMode(dependencies);
    }
}
