package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.game.DiceViewGameState
import app.game.DiceVisibilityContent

/** The dice balance board: the dice, and with [showAnswer] the two totals compared instead. */
@Composable
fun DiceView(state: DiceViewGameState, showAnswer: Boolean) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        DiceVisibilityContent(if (showAnswer) 1 else 0, state)(Modifier)
    }
}

/** The dice of a balance round, in rows of three. */
@Composable
fun DiceContent(modifier: Modifier, state: DiceViewGameState) {
    DiceRows(modifier, state.dice.map { it.value to Color(it.group.color) })
}

/** Dice given as (pips, colour), in rows of three; [dimmed] dice are drawn faint. */
@Composable
fun DiceRows(modifier: Modifier, dice: List<Pair<Int, Color>>, dimmed: Set<Int> = emptySet()) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        dice.withIndex().chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { (index, die) ->
                    DieImage(die.first, die.second, Modifier.size(56.dp).alpha(if (index in dimmed) 0.3f else 1f))
                }
            }
        }
    }
}

/** One die face: a rounded square in [color] with [pips] white pips. */
@Composable
fun DieImage(pips: Int, color: Color, modifier: Modifier) {
    Canvas(modifier) {
        drawRoundRect(color, cornerRadius = CornerRadius(size.minDimension / 6))
        val step = size.minDimension / 4
        val center = Offset(size.width / 2, size.height / 2)
        PIPS[pips - 1].forEach { (x, y) ->
            drawCircle(Color.White, step / 2.5f, center + Offset(x * step, y * step))
        }
    }
}

/** Pip places per face, in steps from the centre. */
private val PIPS = listOf(
    listOf(0 to 0),
    listOf(-1 to -1, 1 to 1),
    listOf(-1 to -1, 0 to 0, 1 to 1),
    listOf(-1 to -1, 1 to -1, -1 to 1, 1 to 1),
    listOf(-1 to -1, 1 to -1, 0 to 0, -1 to 1, 1 to 1),
    listOf(-1 to -1, 1 to -1, -1 to 0, 1 to 0, -1 to 1, 1 to 1),
)
