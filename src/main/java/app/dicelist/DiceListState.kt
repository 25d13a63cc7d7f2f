package app.dicelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.mode.GameStateBase
import app.ui.DiceRows

/**
 * The faces shown in a dice faces round; with the answer shown, repeated faces fade so the distinct
 * ones can be counted.
 */
data class DiceListState(val faces: List<DiceFace>) : GameStateBase() {
    @Composable
    override fun renderContent(showAnswer: Boolean) {
        val repeated = if (showAnswer) faces.indices.filter { faces.indexOf(faces[it]) != it }.toSet() else emptySet()
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            DiceRows(Modifier, faces.map { it.value to Color(0xFF37474F) }, repeated)
        }
    }
}
