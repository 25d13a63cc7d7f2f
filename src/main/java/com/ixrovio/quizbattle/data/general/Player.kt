/*
 * Pairs a player's PlayerInfo with an integer score as an immutable value.
 */
package com.ixrovio.quizbattle.data.general

import com.ixrovio.quizbattle.data.settings.PlayerInfo

data class Player(
    val info: PlayerInfo,
    val score: Int,
)
