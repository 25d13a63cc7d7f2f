package app.game

/** The two colours of the balance dice; blue ones count for one side, orange ones for the other. */
enum class DieColor(val color: Long) {
    BLUE(0xFF0A8ACF),
    ORANGE(0xFFCF690A),
}
