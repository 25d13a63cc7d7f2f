/*
 * Decodes each stored row's JSON with the repository's Gson into the shape that kind selects, then
 * forwards exactly one result downstream per upstream emission. A null row is never decoded; it is
 * replaced by the matching default from GameDefaults, so an absent row yields a default value
 * rather than null. Each branch pairs a Gson type token with the generic target type, which keeps
 * map and element types that a plain class literal would lose to erasure.
 */
package app.async

import app.async.GameDefaults.*
import com.ixrovio.quizbattle.data.db.GameInfoStoredData
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.UserStatistic
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each stored row to the type selected by kind: 0 game info, 1 a map, 2 settings per mode, 3
 * game settings, anything else user statistics.
 */
class DataMappingCollector(
    val downstream: FlowCollector<Any?>,
    val repository: GameInfoRepository,
    val kind: Int
) : FlowCollector<GameInfoStoredData?> {

    /**
     * value.value holds the JSON text, and the kind is fixed at construction, so every row passing
     * through one collector decodes to the same type.
     */
    override suspend fun emit(value: GameInfoStoredData?) {
        when (kind) {
            0 -> downstream.emit(
                if (value != null)
                    repository.gson.fromJson<GameInfo?>(value.value, GameInfoTypeToken().type)
                else
                    defaultGameInfo)
            1 -> downstream.emit(
                if (value != null)
                    repository.gson.fromJson<Map<*, *>?>(value.value,
                        PlayerByPositionAltTypeToken().type)
                else
                    defaultPlayers)
            // Modes missing from the stored map are filled in, so the result always has one entry
            // per GameMode. For example, with three modes and only one stored, two fall back to
            // defaultModeSettings. A null row skips decoding and uses modeSettingsByMode as is.
            2 -> downstream.emit(
                if (value != null)
                    repository.gson.fromJson<Map<GameMode, GameModeSettings>>(value.value,
                        GameModeSettingsMapTypeToken().type).run {
                            // every mode gets an entry, falling back to the default settings
                            GameMode.values().associateWith { mode ->
                                this[mode] ?: defaultModeSettings
                            }
                        }
                else
                    modeSettingsByMode
            )
            3 -> downstream.emit(
                if (value != null)
                    repository.gson.fromJson<GameSettings?>(value.value, GameSettingsTypeToken().type)
                else
                    defaultGameSettings
                )
            else -> downstream.emit(
                if (value != null)
                    repository.gson.fromJson<UserStatistic?>(value.value, UserStatisticTypeToken().type)
                else
                    defaultUserStatistic)
        }
    }
}
