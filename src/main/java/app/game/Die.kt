package app.game

/** A die of the dice balance mode: its colour group and the value it shows. */
enum class Die(val group: DieColor, val value: Int) {
    BLUE_1(DieColor.BLUE, 1),
    BLUE_2(DieColor.BLUE, 2),
    BLUE_3(DieColor.BLUE, 3),
    BLUE_4(DieColor.BLUE, 4),
    BLUE_5(DieColor.BLUE, 5),
    BLUE_6(DieColor.BLUE, 6),
    ORANGE_1(DieColor.ORANGE, 1),
    ORANGE_2(DieColor.ORANGE, 2),
    ORANGE_3(DieColor.ORANGE, 3),
    ORANGE_4(DieColor.ORANGE, 4),
    ORANGE_5(DieColor.ORANGE, 5),
    ORANGE_6(DieColor.ORANGE, 6),
}
