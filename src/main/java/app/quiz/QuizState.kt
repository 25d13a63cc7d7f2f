package app.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.gamemode.GameState
import app.utils.CountryName
import com.ixrovio.quizbattle.data.modes.capitals.CapitalsGameModeCountry
import theme.AppTheme
import ui.scaledSp

/**
 * A capitals card: the country [first] over the capital of [second], correct when they are one
 * country. The answer adds the true capital of [first], green when the card was correct.
 */
data class QuizState(
    val first: CapitalsGameModeCountry,
    val second: CapitalsGameModeCountry,
    override val duration: Long,
) : GameState() {
    @Composable
    override fun renderContent(showAnswer: Boolean) {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            CountryName(Modifier.fillMaxWidth(), first.countryId)
            CountryName(Modifier.fillMaxWidth(), second.capitalId)
            if (showAnswer) {
                Text(
                    stringResource(first.capitalId),
                    color = if (first == second) AppTheme.colors.correctFont else AppTheme.colors.wrongFont,
                    fontSize = scaledSp(24),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}
