/*
 * Stores game state as JSON strings in a key-value table through StoredDataDao, one row per fixed
 * id. Save methods serialize a model with the shared Gson and insert it under its row id. The
 * table flows observe the same ids through dao.observeGameInfo, wrap each in MappingFlow with an
 * index from 0 to 4, and cast it to its model type. A save only reaches the flow whose observed id
 * matches the id it writes.
 */
package app.async

import com.ixrovio.quizbattle.data.db.GameInfoStoredData
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow

/**
 * This suppression covers the MappingFlow casts below. Generic casts are erased, so a wrong type
 * shows up only when a collector uses the value.
 */
@Suppress("UNCHECKED_CAST")
class GameInfoRepository(
    val dao: StoredDataDao
) {

    val gson = Gson()

    /**
     * Each table's row id, MappingFlow index and cast type must stay in step, because nothing
     * checks the cast at runtime.
     */
    val gameInfoTable = MappingFlow(dao.observeGameInfo("game_info"), this, 0) as Flow<GameInfo>
    val playersTable = MappingFlow(dao.observeGameInfo("players"), this, 1) as Flow<Map<PlayerPosition, Player>>
    val gameModesSettingsTable = MappingFlow(dao.observeGameInfo("game_modes_settings"), this, 2) as Flow<Map<GameMode, GameModeSettings>>
    val gameSettingsTable = MappingFlow(dao.observeGameInfo("game_settings"), this, 3) as Flow<GameSettings>
    val userStatisticTable = MappingFlow(dao.observeGameInfo("user_statistic"), this, 4) as Flow<UserStatistic>

    suspend fun saveDefaultGameInfo() {
        // Game info is written first, and then the saved players' scores are reset. The players
        // row is kept, not replaced by defaults.
        saveGameInfo(GameDefaults.defaultGameInfo)
        resetPlayerScores()
    }

    // обнуляет изменение рейтинга у сохранённых игроков
    suspend fun resetPlayerScores() {
        // A missing row, a null value or an empty map all return without writing, so no empty
        // players row is stored.
        val players: Map<PlayerPosition, Player> = dao.getGameInfo("players")?.value?.let {
            val playersByPosition =
                gson.fromJson<Map<PlayerPosition, Player>>(it, PlayerByPositionTypeToken().type)
            // Only score changes. For example, a player saved with score 12 is written back with
            // score 0 and its other fields copied.
            playersByPosition.mapValues { (_, playerByPosition) ->
                playerByPosition.copy(score = 0)
            }
        }?.takeIf { it.isNotEmpty() } ?: return
        savePlayers(players)
    }

    suspend fun saveGameInfo(gameInfo: GameInfo) {
        dao.insertGameInfo(GameInfoStoredData(id = "game_info", value = gson.toJson(gameInfo)))
    }

    suspend fun saveGameSettings(gameSettings: GameSettings) {
        dao.insertGameInfo(GameInfoStoredData(id = "game_settings", value = gson.toJson(gameSettings)))
    }

    suspend fun savePlayers(gamePlayers: Map<PlayerPosition, Player>) {
        // This writes the "players" row that resetPlayerScores reads back with
        // PlayerByPositionTypeToken, so the two must agree on the map shape.
        dao.insertGameInfo(GameInfoStoredData(id = "players", value = gson.toJson(gamePlayers)))
    }

    suspend fun saveUserStatistic(userStatistic: UserStatistic) {
        dao.insertGameInfo(GameInfoStoredData(id = "user_statistic", value = gson.toJson(userStatistic)))
    }

    /** Called by the gameplay screen before it subscribes; the table flows need no setup. */
    suspend fun initialize() {}

    /** The saved game info, as [gameInfoTable] gives it. */
    fun getGameInfoAsStateFlow(): Flow<GameInfo> = gameInfoTable
}
