package app.dicelist

/** A face of the dice faces mode, showing [value] pips. */
enum class DiceFace(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
}
