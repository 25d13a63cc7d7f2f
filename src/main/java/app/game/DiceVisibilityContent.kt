/*
 * Renders a DiceViewGameState in one of two forms chosen by kind. Kind 0 hands the scope to
 * DiceContent as a Modifier. Any other kind draws one line of text comparing the blue dice total
 * with the orange dice total, coloured by whether the state is correct.
 */
package app.game

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import theme.LocalAppColors
import app.ui.DiceContent
import ui.scaledSp

class DiceVisibilityContent(private val kind: Int, private val state: DiceViewGameState) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // For kind 0, scope must be a Modifier, or the cast throws ClassCastException.
            0 -> DiceContent(scope as Modifier, state)
            else -> {
                // blue sum, equality sign, orange sum
                val text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(DieColor.BLUE.color)
                        )
                    ) {
                        // This sums the raw values of the blue dice with no sign; for example, a
                        // blue 2 and a blue 5 show "7".
                        append("${state.dice.filter { it.group == DieColor.BLUE }
                            .sumOf(Die::value)}")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = if (state.correct) LocalAppColors.current.correctFont else LocalAppColors.current.wrongFont
                        )
                    ) {
                        // The sign follows state.correct rather than comparing the two totals
                        // here. For states built by ComputerPlayer, correct means the signed sum
                        // is zero, which is the same as the totals being equal, so 7 and 7 show "7
                        // = 7".
                        append(if (state.correct) " = " else " \u2260 ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(DieColor.ORANGE.color)
                        )
                    ) {
                        append("${state.dice.filter { it.group == DieColor.ORANGE }
                            .sumOf(Die::value)}")
                    }
                }
                // softWrap = false and maxLines = 1 keep the whole comparison on one line.
                Text(
                    text,
                    fontSize = scaledSp(32),
                    color = LocalAppColors.current.textColor,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    lineHeight = scaledSp(30),
                    softWrap = false,
                    maxLines = 1,
                    style = TextStyle(shadow = Shadow(blurRadius = 2f))
                )
            }
        }
    }
}
