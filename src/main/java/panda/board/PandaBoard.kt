package panda.board

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.ixrovio.quizbattle.data.modes.panda.PandaGameModeFieldCell
import panda.ui.AnimalKind
import panda.ui.PandaAnimatedIcon
import panda.ui.PandaBoardLayout
import panda.ui.PandaViewGameState
import theme.AppTheme

/** The panda board: the field between the two players' strips. */
@Composable
fun PandaViewGameStateContent(state: PandaViewGameState, showAnswer: Boolean) {
    BoxWithConstraints(Modifier.fillMaxSize()) {
        PandaBoardLayout(state.field.maxOf { it.size }, 8f, state.field.size, state, showAnswer)
    }
}

/** A player's strip beside the field; with the answer shown it shows the panda if one was there. */
@Composable
fun PandaBoard(modifier: Modifier, state: PandaViewGameState, showAnswer: Boolean, cellSize: Float) {
    Box(modifier, contentAlignment = Alignment.Center) {
        AnimatedVisibility(visible = showAnswer && state.correct) {
            PandaAnimatedIcon(cellSize)
        }
    }
}

/** One cell: its animal turned as the cell faces; with the answer shown a panda is marked. */
@Composable
fun PandaCell(modifier: Modifier, cell: PandaGameModeFieldCell, showAnswer: Boolean) {
    val marked = showAnswer && (cell.animalInfo == AnimalKind.PANDA_1 || cell.animalInfo == AnimalKind.PANDA_2)
    Image(
        painterResource(cell.animalInfo.iconId),
        null,
        modifier
            .background(if (marked) AppTheme.colors.correctFont else AppTheme.colors.background)
            .rotate(90f * cell.rotation.ordinal),
    )
}
