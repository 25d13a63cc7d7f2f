package panda

/**
 * The way an animal on a panda board cell faces; a turn moves it a quarter to either side.
 */
enum class CellRotation {
    TOP,
    RIGHT,
    BOTTOM,
    LEFT,
}
