package app.gameplay

import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight

/**
 * One player as the gameplay screen shows them: name and icon resources, score, and the highlight
 * of their last answer or of a win (null: none).
 */
data class PlayerEntry(val nameId: Int, val iconId: Int, val score: Int, val highlight: GameplayPlayerHighlight?)
