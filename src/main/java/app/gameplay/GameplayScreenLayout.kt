/*
 * Acts as a composable lambda with a receiver: it takes the receiver, a Composer and changed
 * flags, and picks one of three bodies by the mode set at construction. The handlers and payload
 * are stored untyped and cast to each body's parameter types on every invoke, so a wrong type
 * fails only at composition. Modes 0 and 1 first work out whether the receiver changed. All three
 * bodies skip recomposition when the flags say nothing changed and the composer is skipping.
 */
package app.gameplay

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.gameplay.animation.GameModeInfoAnimationData
import app.gameplay.ui.PauseOverlay
import app.game.players.PlayerRow
import app.game.players.PlayersGrid
import app.game.ui.GameSetupState
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.Player
import com.ixrovio.quizbattle.data.general.PlayerPosition
import ui.composeWith

    // Mode 0: pause overlay content, mode 1: player rows inside BoxWithConstraints, else: players grid item
    internal class GameplayScreenLayout(
        val subject: Any,
        val firstHandler: Function<*>,
        val secondHandler: Function<*>,
        val extra: Any,
        val mode: Int
    ) : Function3<Any, Composer, Int, Unit> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(receiver: Any, composer: Composer, changed: Int) {
            when (mode) {
                0 -> {
                    val modifier = receiver as Modifier
                    var flags = changed
                    // When the receiver bits under mask 0xe are unset, the caller has not said
                    // whether the receiver changed, so the composer is asked: 4 means changed, 2
                    // means the same.
                    if ((flags and 0xe) == 0) {
                        flags = flags or if (composer.changed(modifier)) 4 else 2
                    }
                    // Skips only when the masked flags equal 18. For example, changed = 16 with an
                    // unchanged modifier gives 16 or 2 = 18, so an idle composer jumps to the
                    // group end. Changed = 0 gives 2, so the body always composes.
                    if ((flags and 0x5b) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else composeWith(composer) {
                        PauseOverlay(
                            modifier,
                            subject as GameplayViewStatus,
                            firstHandler as () -> Unit,
                            secondHandler as () -> Unit,
                            extra as GameModeInfoAnimationData,
                        )
                    }
                }

                1 -> {
                    val scope = receiver as BoxWithConstraintsScope
                    var flags = changed
                    if ((flags and 0xe) == 0) {
                        flags = flags or if (composer.changed(scope)) 4 else 2
                    }
                    if ((flags and 0x5b) == 18 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        // Both rows receive the full maxHeight and the same 8 dp padding, and the
                        // Spacer between them uses that padding too.
                        val availableHeight = scope.maxHeight
                        val screenPadding = 8.dp
                        // These casts are unchecked because of erasure, so a map or handler of the
                        // wrong element type fails only when a key or argument is actually used.
                        val players = subject as Map<PlayerPosition, Player>
                        val addPlayer = firstHandler as (PlayerPosition) -> Unit
                        val updatePlayer = secondHandler as (PlayerPosition) -> Unit
                        val removePlayer = extra as (PlayerPosition) -> Unit

                        composeWith(composer) { Column(modifier = Modifier.fillMaxSize()) {
                            // Top row with two players
                            PlayerRow(
                                PlayerPosition.TOP_LEFT, PlayerPosition.TOP_RIGHT, players,
                                addPlayer, updatePlayer, removePlayer,
                                availableHeight, screenPadding
                            )
                            Spacer(modifier = Modifier.height(screenPadding))
                            // Bottom row with two players
                            PlayerRow(
                                PlayerPosition.BOTTOM_LEFT, PlayerPosition.BOTTOM_RIGHT, players,
                                addPlayer, updatePlayer, removePlayer,
                                availableHeight, screenPadding
                            )
                        } }
                    }
                }

                else -> {
                    // This body has no receiver check and skips when bit 16 is set and bits 1 and
                    // 64 are clear in changed. So 16 skips on an idle composer, while 17 always
                    // composes.
                    if ((changed and 0x51) == 16 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else composeWith(composer) {
                        // Only the players field of GameSetupState is passed on, with the three
                        // handlers in their stored order.
                        PlayersGrid(
                            (subject as GameSetupState).players,
                            firstHandler as (PlayerPosition) -> Unit,
                            secondHandler as (PlayerPosition) -> Unit,
                            extra as (PlayerPosition) -> Unit,
                        )
                    }
                }
            }
        }
    }
