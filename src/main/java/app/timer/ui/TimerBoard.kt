package app.timer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.timer.TimerDisplay
import theme.AppTheme
import ui.scaledSp

/**
 * The timer board: the seconds left, or "?" once they are hidden; with [showAnswer], the seconds
 * that were really left at the tap (0 once the deadline has come), green at 0 and red otherwise.
 */
@Composable
fun TimerBoard(state: TimerDisplay, showAnswer: Boolean) {
    val left = if (state.hidden) 0 else ((state.deadline - System.currentTimeMillis() + 999) / 1000).coerceAtLeast(0)
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = if (showAnswer) left.toString() else state.text,
            color = when {
                !showAnswer -> AppTheme.colors.textColor
                left == 0L -> AppTheme.colors.correctFont
                else -> AppTheme.colors.wrongFont
            },
            fontSize = scaledSp(96),
            fontWeight = FontWeight.ExtraBold,
        )
    }
}
