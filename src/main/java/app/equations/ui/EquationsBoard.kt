/*
 * Draws an equation as up to three text parts in a row, and only the middle part is coloured to
 * show the answer. EquationsBoard chooses one or two lines from the state's answer flags.
 * EquationLine lays out one line. EquationText draws each part in the colour it is given, or else
 * in the theme's text colour.
 */
package app.equations.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.font.FontWeight
import app.equations.EquationsViewGameState
import theme.AppTheme
import ui.scaledSp

/**
 * The equations board: the equation; with [showAnswer] it turns green when it held, else red with
 * the true result on a second line.
 */
@Composable
internal fun EquationsBoard(state: EquationsViewGameState, showAnswer: Boolean) {
    val center = state.centerPart
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        when {
            !showAnswer -> EquationLine(state.leftPart, center.questionResult, state.rightPart, Color.Unspecified)
            state.correct -> EquationLine(state.leftPart, center.questionResult, state.rightPart, AppTheme.colors.correctFont)
            else -> {
                // A wrong equation shows the answer-time middle text when the state has one, and
                // otherwise falls back to the question text. The true result follows on its own
                // line only when realResult is not null.
                EquationLine(state.leftPart, center.questionResultWhenShowAnswer ?: center.questionResult, state.rightPart, AppTheme.colors.wrongFont)
                center.realResult?.let { EquationLine(state.leftPart, it, state.rightPart, AppTheme.colors.correctFont) }
            }
        }
    }
}

@Composable
private fun EquationLine(left: String?, center: String, right: String?, color: Color) {
    Row {
        left?.let { EquationText(it) }
        EquationText(center, color)
        right?.let { EquationText(it) }
    }
}

/** One part of an equation, in [color] or else the theme's text colour. */
@Composable
fun EquationText(text: String, color: Color = Color.Unspecified) {
    Text(
        text,
        color = if (color.isSpecified) color else AppTheme.colors.textColor,
        fontSize = scaledSp(40),
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )
}
