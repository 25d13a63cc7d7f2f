/*
 * Adds scoreDelta to one player's score, highlights only that player, saves the new player map
 * through the repository and then restarts the game loop.
 */
package app.gameplay

import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.general.PlayerPosition

internal class PlayerScoreUpdate(
    private val viewModel: GameplayViewModel,
    private val position: PlayerPosition,
    private val highlight: GameplayPlayerHighlight,
    private val scoreDelta: Int
) {

    suspend operator fun invoke() {
        // getValue throws if no player sits at this position.
        val player = viewModel.playersState.value.getValue(position)
        // This replaces the whole highlight map, so every other player loses their highlight.
        viewModel.playerHighlights.value = mapOf(position to highlight)
        val updatedPlayers = viewModel.playersState.value.minus(position).plus(
            position to player.copy(
                score = player.score + scoreDelta
            )
        )
        viewModel.gameInfoRepository.savePlayers(updatedPlayers)
        viewModel.startGameLoop()
    }
}
