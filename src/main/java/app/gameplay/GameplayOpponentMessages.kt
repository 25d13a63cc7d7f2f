package app.gameplay

/**
 * Messages from opponents to the players. The players share one phone and the game has no other
 * opponents, so there is nothing to configure or start.
 */
object GameplayOpponentMessages {
    /** Sets up the messages for [viewModel]'s game: none to set up. */
    fun configure(viewModel: GameplayViewModel) {}

    /** Starts sending messages in [viewModel]'s game: none to send. */
    fun start(viewModel: GameplayViewModel) {}
}
