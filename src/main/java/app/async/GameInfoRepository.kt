package app.async

import com.ixrovio.quizbattle.data.db.GameInfoStoredData
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameSettings
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.UserStatistic
import com.google.gson.Gson

class GameInfoRepository(
    val dao: GameInfoDao
) {

    val gson = Gson()

    /**
     * Each table observes one row of the same store, keyed by the string id; the int argument is
     * distinct per table (0 to 4).
     */
    val gameInfoTable = StoredDataFlow(dao.observeGameInfo("game_info"), this, 0)
    val playersTable = StoredDataFlow(dao.observeGameInfo("players"), this, 1)
    val gameModesSettingsTable = StoredDataFlow(dao.observeGameInfo("game_modes_settings"), this, 2)
    val gameSettingsTable = StoredDataFlow(dao.observeGameInfo("game_settings"), this, 3)
    val userStatisticTable = StoredDataFlow(dao.observeGameInfo("user_statistic"), this, 4)

    suspend fun saveDefaultGameInfo() {
        saveGameInfo(GameDefaults.defaultGameInfo)
        // After the defaults are written, any stored players are rewritten with their rating
        // changes reset to zero.
        loadPlayers()
    }

    // обнуляет изменение рейтинга у сохранённых игроков
    suspend fun loadPlayers() {
        val players: Map<String, Player> = dao.getGameInfo("players")?.value?.let {
            val playersByPosition =
                gson.fromJson<Map<String, Player>>(it, PlayerByPositionTypeToken().type)
            playersByPosition.mapValues { (_, playerByPosition) ->
                playerByPosition.copy(ratingChanges = 0)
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

    suspend fun savePlayers(players: Map<String, Player>) {
        dao.insertGameInfo(GameInfoStoredData(id = "players", value = gson.toJson(players)))
    }

    suspend fun saveUserStatistic(userStatistic: UserStatistic) {
        // Statistics with more than 101 games are dropped silently, leaving the previously stored
        // row unchanged.
        if (userStatistic.gamesCount > 101) return
        dao.insertGameInfo(GameInfoStoredData(id = "user_statistic", value = gson.toJson(userStatistic)))
    }
}
