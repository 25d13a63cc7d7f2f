/*
 * Adapts values collected from a flow before passing them to the upstream collector. Each kind
 * casts the value to one expected type, then maps it, passes it through or drops it. A value of
 * another type fails at that cast.
 */
package app.ui.screens

import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.UserStatistic
import datastore.Data
import datastore.Final
import datastore.ReadException
import datastore.State
import datastore.UnInitialized
import gamemodes.GameModesViewState
import kotlinx.coroutines.flow.FlowCollector

// Forwards, filters or maps each value to [upstream] depending on [kind].
class FilteringCollector(val upstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
  /**
   * Each branch suspends directly on upstream.emit, so values are never buffered or reordered
   * here.
   */
  override suspend fun emit(value: Any?) {
    when (kind) {
    // Unlike the PremiumState(false, false) that SettingsViewModel starts from, the second
    // argument is always true here.
    0 -> upstream.emit(PremiumState((value as GameSettings).hasPremium, true))
    1, 2 -> {
      // Kinds 1 and 2 share one rule: game info without game modes is dropped.
      if ((value as GameInfo).hasGameModes()) upstream.emit(value)
    }

    3 -> {
      // Kind 3 forwards game info only while its current index is not past the end.
      if (!(value as GameInfo).isCurrentIndexPastEnd()) upstream.emit(value)
    }

    4 -> {
      val value = value as GameSettings
      // Values equal to GameSettings.EMPTY are dropped rather than forwarded.
      if (value != GameSettings.EMPTY) upstream.emit(value)
    }

    5 -> {
      val value = value as UserStatistic
      // Kind 5 drops statistics equal to UserStatistic.getEmpty().
      if (value != UserStatistic.getEmpty()) upstream.emit(value)
    }

    6 -> {
      // Kind 6 drops empty maps and passes non-empty ones unchanged.
      if (!(value as Map<*, *>).isEmpty()) upstream.emit(value)
    }

    // The cast to a typed map is unchecked, so key and value types are not verified here.
    7 -> upstream.emit(
      GameModesViewState(
        isInitialized = true,
        gameModesSettings = value as Map<GameMode, GameModeSettings>
      )
    )

    // Final and ReadException rethrow their error, Data emits its value, and UnInitialized
    // always throws.
    8 -> when (val value = value as State<*>) {
      is Final<*> -> throw value.finalException
      is ReadException<*> -> throw value.readException
      is Data<*> -> upstream.emit(value.value)
      is UnInitialized -> throw IllegalStateException(
        "This is a bug in DataStore. Please file a bug at: " +
          "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
      )
    }

    // Any kind not listed above falls to the else branch and is read as a UserStatistic.
    9 -> upstream.emit((value as GameSettings).hasPremium)

    else -> upstream.emit((value as UserStatistic).gamesCount)
    }
  }
}
