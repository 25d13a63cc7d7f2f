package app.gameplay

/**
 * Collects the view model's gameplay status flow with a [GameplayStatusCollector] in mode 1.
 */
class FirstPlayerStateCollector(
    val owner: GameplayViewModel,
) {
    /**
     * Suspends while collection runs; cancelling the calling coroutine stops it.
     */
    suspend operator fun invoke() {
        owner.gameplayStatus.collect(GameplayStatusCollector(owner, 1))
    }
}
