/*
 * Keeps game info current by calling a GameInfoUpdater with the latest value of four repository
 * tables and the resume flag. combine first calls it once all five flows have emitted, and then
 * again whenever any of them emits.
 */
package app.gameplay

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the repository's table flows together with [GameplayViewModel.isResuming],
 * passing the values to a [GameInfoUpdater].
 */
class PlayerPositionCollector(
    val owner: GameplayViewModel,
) {
    suspend operator fun invoke() {
        // Consecutive equal table values are dropped, so they trigger no extra update.
        val gameInfoFlow = owner.gameInfoRepository.gameInfoTable.distinctUntilChanged()
        val playersFlow = owner.gameInfoRepository.playersTable.distinctUntilChanged()
        val settingsFlow = owner.gameInfoRepository.gameSettingsTable.distinctUntilChanged()
        val statisticFlow = owner.gameInfoRepository.userStatisticTable.distinctUntilChanged()
        val updater = GameInfoUpdater(owner, null)
        @Suppress("UNCHECKED_CAST")
        combine(gameInfoFlow, playersFlow, settingsFlow, statisticFlow, owner.isResuming, updater as suspend (Any, Any, Any, Any, Boolean) -> Unit).collect()
    }
}
