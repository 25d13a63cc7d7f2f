package app.colors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.gamemode.GameState
import com.ixrovio.quizbattle.data.modes.colors.ColorsGameModeColor
import theme.AppTheme
import ui.scaledSp

/**
 * A colors card: each side is a colour's name (first of the pair) written in a colour's ink
 * (second); the card is correct when every side's name and ink agree. The answer marks each side.
 */
data class ColorState(
    val first: Pair<ColorsGameModeColor, ColorsGameModeColor>,
    val second: Pair<ColorsGameModeColor, ColorsGameModeColor>?,
    override val duration: Long,
) : GameState() {
    @Composable
    override fun renderContent(showAnswer: Boolean) {
        Column(Modifier.fillMaxSize(), Arrangement.SpaceEvenly, Alignment.CenterHorizontally) {
            listOfNotNull(first, second).forEach { (name, ink) ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(name.nameId), color = Color(ink.color), fontSize = scaledSp(48), fontWeight = FontWeight.ExtraBold)
                    if (showAnswer) {
                        val agree = name == ink
                        Text(
                            if (agree) " ✓" else " ✗",
                            color = if (agree) AppTheme.colors.correctFont else AppTheme.colors.wrongFont,
                            fontSize = scaledSp(48),
                        )
                    }
                }
            }
        }
    }
}
