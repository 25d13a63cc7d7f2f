package app.gameplay

/**
 * Collects the repository's table flows together with [GameplayViewModel.isResuming],
 * passing the values to a [GameInfoUpdater].
 */
class PlayerPositionCollector(
    val owner: GameplayViewModel,
) {
    suspend operator fun invoke() {
        // All four repository tables go through the same wrapper before being combined.
        val gameInfoFlow = V8.d0_2.j(owner.gameInfoRepository.gameInfoTable)
        val playersFlow = V8.d0_2.j(owner.gameInfoRepository.playersTable)
        val settingsFlow = V8.d0_2.j(owner.gameInfoRepository.gameSettingsTable)
        val statisticFlow = V8.d0_2.j(owner.gameInfoRepository.userStatisticTable)
        val updater = GameInfoUpdater(owner, null)
        // Table flows come first and isResuming last, five entries in all.
        val flows = arrayOf(gameInfoFlow, playersFlow, settingsFlow, statisticFlow, owner.isResuming)
        W8.b_2.a(V8.F_2(null, updater, 2), W8.w_2.b, flows)
    }
}
