package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import app.callbacks.VoidCallback
import app.equations.EquationsViewGameState
import app.equations.ui.EquationsBoard
import app.game.DiceGameState
import app.game.ui.DiceGameView
import app.gameplay.state.GameStateBase
import app.quiz2.Quiz2State
import app.quiz2.ui.Quiz2Content
import app.ui.font.TextWeight
import app.ui.graphics.ColorValue
import app.ui.languageselect.ConditionalModifier
import app.ui.layout.BoxAlignment
import app.ui.layout.LayoutScope
import app.ui.text.SpacerContent
import app.ui.theme.AppColorsLocal
import app.ui.util.ClickableIcon
import app.ui.util.combinedClickable
import app.ui.util.dpToSize

class ButtonContentRenderer(
    private val kind: Int,
    private val value: Any,
    private val enabled: Boolean
) {
    /**
     * Takes the game state first and reorders the arguments into the primary (kind, value,
     * enabled) order.
     */
    constructor(gameState: GameStateBase, enabled: Boolean, kind: Int) : this(kind, gameState, enabled)

    @Composable
    fun Render(scope: Any) {
        // value's required type depends on kind, and a wrong type throws on cast. For kinds 1 to
        // 3, enabled is passed on as isWidget.
        when (kind) {
            // value must be the click callback. enabled picks the content description, and a
            // disabled icon is drawn tinted.
            0 -> ClickableIcon(
                iconId = 2131165970,
                contentDescriptionId = if (enabled) {
                    2131820589
                } else {
                    2131820591
                },
                tinted = !enabled,
                onClick = value as VoidCallback
            )

            1 -> Quiz2Content(
                scope = scope as LayoutScope,
                gameState = value as Quiz2State,
                isWidget = enabled
            )

            2 -> DiceGameView(
                scope = scope as LayoutScope,
                gameState = value as DiceGameState,
                isWidget = enabled
            )

            3 -> EquationsBoard(
                scope = scope as LayoutScope,
                gameState = value as EquationsViewGameState,
                isWidget = enabled
            )

            else -> {
                // Any other kind: value must be the label String. enabled is passed to the click
                // modifier as isWidget.
                Box(
                    modifier = androidx.compose.foundation.layout.c_2.c(LayoutScope.Companion, 1.0f).combinedClickable(
                        isWidget = enabled,
                        outline = ConditionalModifier.outline,
                        fillColor = ConditionalModifier.fillColor
                    ),
                    contentAlignment = BoxAlignment.Center
                ) {
                    // The label is kept to one line at size 26.
                    androidx.appcompat.app.a_2.a(
                        text = value as String,
                        // Bottom padding of 2; mask 7 leaves start, top and end at their defaults
                        modifier = androidx.compose.foundation.layout.a_2.j(
                            LayoutScope.Companion, 0.0f, 0.0f, 0.0f, 2.0f, 7
                        ),
                        fontSize = dpToSize(26),
                        color = if (enabled) {
                            ColorValue.Highlight
                        } else {
                            AppColorsLocal.current.textColor
                        },
                        fontWeight = TextWeight.Normal,
                        textAlign = SpacerContent(3),
                        maxLines = 1
                    )
                }
            }
        }
    }
}
