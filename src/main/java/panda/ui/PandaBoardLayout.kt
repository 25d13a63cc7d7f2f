/*
 * Stacks a player board rotated 180 degrees, the field grid and a second player board in one
 * column, giving every field cell and both boards the same cell size taken from the constraints.
 */
package panda.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import panda.board.PandaBoard
import panda.board.PandaCell

@Composable
fun BoxWithConstraintsScope.PandaBoardLayout(
    maxColumns: Int,
    padding: Float,
    fieldRows: Int,
    state: PandaViewGameState,
    showAnswer: Boolean,
) {
    // Cell size that fits the field plus the two player boards above and below it
    val available = min(maxWidth / maxColumns, (maxHeight - padding.dp * 4) / (fieldRows + 2))
    // For a 360×700 dp box, 6 columns, 5 field rows and padding 8: min(60, 668 / 7 ≈ 95.4) gives
    // 60 dp cells.
    Column(Modifier.fillMaxSize()) {
        PandaBoard(Modifier.fillMaxWidth().padding(vertical = padding.dp).rotate(180f), state, showAnswer, available.value)
        state.field.forEach { row ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // Rows come from state.field, not fieldRows, so the two must agree for the cells
                // to fit the height.
                row.forEach { cell -> PandaCell(Modifier.size(available), cell, showAnswer) }
            }
        }
        PandaBoard(Modifier.fillMaxWidth().padding(vertical = padding.dp), state, showAnswer, available.value)
    }
}
