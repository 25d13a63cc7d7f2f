package app.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import app.theme.AppColorsLocal
import app.ui.DiceContent
import app.util.scaledSp

/**
 * Kind 0 draws the dice themselves. Any other kind shows only the two totals compared.
 */
class DiceVisibilityContent(private val kind: Int, private val state: DiceViewGameState) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> DiceContent(scope as U.l_2, state)
            else -> {
                // blue sum, equality sign, orange sum
                val text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFF0A8ACF)
                        )
                    ) {
                        // These are raw values, not signed ones, so each side shows a positive
                        // total.
                        append("${state.dice.filter { it.group == DieColor.BLUE }
                            .sumOf(Die::value)}")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = if (state.correct) AppColorsLocal.current.correctFont else AppColorsLocal.current.wrongFont
                        )
                    ) {
                        // A correct round shows "=" in the correct colour, otherwise "≠" in the
                        // wrong colour.
                        append(if (state.correct) " = " else " \u2260 ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color(0xFFCF690A)
                        )
                    ) {
                        append("${state.dice.filter { it.group == DieColor.ORANGE }
                            .sumOf(Die::value)}")
                    }
                }
                androidx.appcompat.app.a_2.b(
                    text,
                    null,
                    scaledSp(32),
                    AppColorsLocal.current.textColor,
                    null,
                    A0.l_2.h,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    scaledSp(30),
                    0,
                    false,
                    1,
                    TextStyle(shadow = Shadow(blurRadius = 2f))
                )
            }
        }
    }
}
