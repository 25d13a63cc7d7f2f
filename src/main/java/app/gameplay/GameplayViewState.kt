/*
 * Holds one immutable snapshot of what the gameplay screen shows; GameplayViewModel changes it by
 * copy, for example when new game info or an empty timer arrives.
 */
package app.gameplay

import app.mode.GameModeState
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.PlayerPosition

    data class GameplayViewState(
        val status: GameplayViewStatus,
        val gameInfo: GameInfo,
        val players: Map<PlayerPosition, PlayerEntry>,
        val gameModeState: GameModeState,
        val timer: GameplayTimer,
        val isInitialized: Boolean,
        val presentingGameModeDuration: Long
    )
