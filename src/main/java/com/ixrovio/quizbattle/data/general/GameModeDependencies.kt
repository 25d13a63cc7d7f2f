package com.ixrovio.quizbattle.data.general

import S8.D_2
import dao.GameModesDao
import timing.TimingService

/**
 * viewModelScope is nullable and private; settings and timingService stay public.
 */
class GameModeDependencies(val settings: GameSettings, private val viewModelScope: D_2?, private val gameModesDao: GameModesDao, val timingService: TimingService) {
}
