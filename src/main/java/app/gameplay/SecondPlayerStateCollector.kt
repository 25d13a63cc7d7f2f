package app.gameplay

/**
 * Collects the view model's view status flow with a [GameplayStatusCollector] in mode 2.
 */
class SecondPlayerStateCollector(
    val owner: GameplayViewModel,
) {
    /**
     * Unlike modes 1 and 3, this reads viewStatus; suspends while collection runs.
     */
    suspend operator fun invoke() {
        owner.viewStatus.collect(GameplayStatusCollector(owner, 2))
    }
}
