/*
 * Holds shared default values: a GameInfo built with no arguments, an empty player map, the stock
 * GameSettings, one GameModeSettings built with true, and a UserStatistic built from 0 and 3. The
 * static block runs once at class load and fills the mode map, in enum declaration order, before
 * it is published.
 */
package app.async;

import com.ixrovio.quizbattle.data.general.GameInfo;
import com.ixrovio.quizbattle.data.general.GameMode;
import com.ixrovio.quizbattle.data.general.GameModeSettings;
import com.ixrovio.quizbattle.data.general.GameSettings;
import com.ixrovio.quizbattle.data.general.UserStatistic;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class GameDefaults {
   public static final GameInfo defaultGameInfo = new GameInfo();
   public static final Map defaultPlayers = MapsKt.emptyMap();
   public static final GameSettings defaultGameSettings;
   public static final GameModeSettings defaultModeSettings;
   public static final LinkedHashMap modeSettingsByMode;
   public static final UserStatistic defaultUserStatistic;

   static {
      defaultGameSettings = GameSettings.Companion.getDEFAULT();
      defaultModeSettings = new GameModeSettings(true);
      GameMode[] modes = GameMode.values();
      int capacity = MapsKt.mapCapacity(modes.length);
      // Sized from the mode count but never below 16, so a mapCapacity of 6 still yields 16; every
      // mode then shares the one defaultModeSettings instance.
      LinkedHashMap map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      for (GameMode mode : modes) {
         map.put(mode, defaultModeSettings);
      }

      modeSettingsByMode = map;
      defaultUserStatistic = new UserStatistic(0, 3);
   }
}
