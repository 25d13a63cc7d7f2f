package panda.ui

/**
 * A panda difficulty: the board's [rows] and [columns], each cell's chance per step to turn
 * ([rotateChance]) or to change its animal ([moveChance]), and how many steps a panda stays
 * ([minCooldown]..[maxCooldown]).
 */
data class PandaDifficultySettings(
    val rows: Int,
    val columns: Int,
    val rotateChance: Float,
    val moveChance: Float,
    val minCooldown: Int,
    val maxCooldown: Int,
)
