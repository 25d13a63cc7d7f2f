/*
 * Groups the settings, optional coroutine scope, game-mode DAO and timing service in one object;
 * from outside, only settings, timing service and difficulty can be read.
 */
package com.ixrovio.quizbattle.data.general

import kotlinx.coroutines.CoroutineScope
import app.database.GameModesDao
import app.timing.TimingService

class GameModeDependencies(val settings: GameSettings, private val viewModelScope: CoroutineScope?, private val gameModesDao: GameModesDao, val timingService: TimingService) {
    /** The game's difficulty, as the modes read it. */
    val difficulty: Difficulty
        get() = settings.difficulty
}
