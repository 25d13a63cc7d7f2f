package app.gameplay

/**
 * Collects the view model's gameplay status flow with a [GameplayStatusCollector] in mode 3.
 */
class GameStateCollector(
    val owner: GameplayViewModel,
) {
    /**
     * Reads the same gameplayStatus flow as mode 1, but with a mode-3 collector.
     */
    suspend operator fun invoke() {
        owner.gameplayStatus.collect(GameplayStatusCollector(owner, 3))
    }
}
