/*
 * Draws the inside of a button or card, with kind choosing among a premium icon, three game boards
 * and a one-line text label. The meaning of the enabled flag depends on kind: it sets the icon's
 * description and tint, it is the showAnswer flag for the boards, and it picks the label's style.
 * The Render scope parameter is not read by any branch.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.callbacks.VoidCallback
import app.equations.EquationsViewGameState
import app.equations.ui.EquationsBoard
import app.game.DiceViewGameState
import app.mode.GameStateBase
import app.timer.TimerDisplay
import app.timer.ui.TimerBoard
import app.ui.DiceView
import app.ui.languageselect.ConditionalModifier
import app.ui.util.ClickableIcon
import com.ixrovio.quizbattle.R
import theme.AppTheme
import ui.conditional
import ui.fixedFontSize

class ButtonContentRenderer(
    private val kind: Int,
    private val value: Any,
    private val enabled: Boolean
) {
    /**
     * Only reorders arguments into the primary constructor, with gameState becoming value.
     */
    constructor(gameState: GameStateBase, enabled: Boolean, kind: Int) : this(kind, gameState, enabled)

    @Composable
    fun Render(scope: Any) {
        // value's required type depends on kind, and a wrong type throws on cast. For kinds 1 to
        // 3, enabled is passed on as the board's showAnswer.
        when (kind) {
            // Kind 0: value must be the click callback. onClick is set whatever enabled is, so the
            // icon stays clickable in both states. Only its description and tint change.
            0 -> ClickableIcon(
                iconId = R.drawable.ic_premium,
                contentDescriptionId = if (enabled) {
                    R.string.premium_icon_active
                } else {
                    R.string.premium_icon_buy
                },
                tinted = !enabled,
                onClick = value as VoidCallback
            )

            // Each board casts value to its own state type, so value must match the kind given.
            1 -> TimerBoard(value as TimerDisplay, enabled)

            2 -> DiceView(value as DiceViewGameState, enabled)

            3 -> EquationsBoard(value as EquationsViewGameState, enabled)

            else -> {
                // Any other kind: value must be the label String. enabled picks the gradient fill,
                // else a round border.
                Box(
                    modifier = Modifier.fillMaxWidth(1.0f).conditional(
                        enabled,
                        { ConditionalModifier(0)(this) },
                        { ConditionalModifier(1)(this) }
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is limited to one line, so a long label is cut off instead of
                    // wrapped.
                    Text(
                        text = value as String,
                        // Bottom padding of 2; start, top and end keep their defaults
                        modifier = Modifier.padding(bottom = 2.dp),
                        fontSize = fixedFontSize(26),
                        color = if (enabled) {
                            // White text goes with the filled style, and the theme's text colour
                            // goes with the bordered one.
                            Color.White
                        } else {
                            AppTheme.colors.textColor
                        },
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
