/*
 * Tracks an ordered list of game modes, any of which may be null, and the index of the current
 * one.
 */
package com.ixrovio.quizbattle.data.general

data class GameInfo(
    val gameModes: List<GameMode?> = emptyList<GameMode?>(),
    val currentGameIndex: Int = 0,
) {
    fun getCurrentGameMode(): GameMode? {
        // List.get throws IndexOutOfBoundsException for an index past the end, so check
        // isCurrentIndexPastEnd before calling.
        return this.gameModes.get(this.currentGameIndex)
    }

    fun isGameModesEmpty(): Boolean {
        return this.gameModes.isEmpty()
    }

    fun hasGameModes(): Boolean {
        return !isGameModesEmpty()
    }

    fun isCurrentIndexPastEnd(): Boolean {
        return this.currentGameIndex >= this.gameModes.size
    }
}
