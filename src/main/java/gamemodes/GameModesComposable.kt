/*
 * One composable function object whose kind selects which piece of the game modes screens it
 * draws, with captured and captured2 cast to whatever that branch expects. Kind 0 shows the game
 * modes list once the view state is initialized, and a loading indicator before that. Kind 1 draws
 * the enabled-mode count and a clickable icon. Kind 2 wraps content in a MaterialTheme built from
 * app colors, and any other kind lays content out in a padded column with a background. A
 * mismatched kind and captured value fails with a ClassCastException during composition.
 */
package gamemodes

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeSettings
import app.navigation.AppScreens
import modifiers.screenPadding
import theme.AppColors
import theme.LocalAppColors
import theme.LocalAppDimens
import ui.LoadingIndicator
import ui.scaledSp
import ui.topInsetOf

internal class GameModesComposable(
    private val captured: Any?,
    private val kind: Int,
    private val captured2: Any?
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        when (kind) {
            0 -> {
                // Reading state.value inside composition subscribes this branch, so it recomposes
                // whenever the view state changes.
                val state = captured as State<GameModesViewState>
                if (state.value.isInitialized) {
                    // A new GameModeToggleHandler is built on each recomposition, and toggles
                    // write through the view model passed as captured2.
                    AppScreens.GameModesList(
                        state.value.gameModesSettings,
                        GameModeToggleHandler(captured2 as GameModesViewModel)
                    )
                } else {
                    LoadingIndicator()
                }
            }
            1 -> {
                val gameModesSettings = captured as Map<GameMode, GameModeSettings>

                // Example: three modes with two enabled gives the label "2/3"; with zero enabled,
                // the label switches to the error color.
                val enabledCount = gameModesSettings.values.count { it.isEnabled() }

                Text(
                    text = enabledCount.toString() + "/" + gameModesSettings.size,
                    modifier = Modifier.testTag("settingsGameModesCount"),
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight.SemiBold,
                    color = if (enabledCount == 0) LocalAppColors.current.error else LocalAppColors.current.foreground
                )
                // Keying remember on onClick keeps the wrapping lambda stable across
                // recompositions until a different callback arrives.
                val onClick = captured2 as () -> Unit
                // Clipping before clickable keeps the click ripple drawn inside the circle.
                val iconModifier = Modifier.clip(CircleShape)
                    .clickable(onClick = remember(onClick) { { onClick() } })
                Icon(
                    imageVector = AppScreens.gameModesIcon(),
                    contentDescription = stringResource(R.string.choose_game_modes),
                    modifier = iconModifier,
                    tint = LocalAppColors.current.foreground
                )
            }
            2 -> {
                val colors = captured as AppColors
                // Only these five colors come from AppColors; every other Material color keeps its
                // lightColors default.
                MaterialTheme(
                    colors = lightColors(primary = colors.primary, primaryVariant = colors.primaryVariant, secondary = colors.secondary, background = colors.background, error = colors.error),
                    content = captured2 as (@Composable () -> Unit)
                )
            }
            else -> Column(
                modifier = Modifier
                    .screenPadding(LocalAppDimens.current.spacing, topInsetOf(WindowInsets.statusBars))
                    .background(LocalAppColors.current.background, RectangleShape)
                    .padding(captured as PaddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                (captured2 as (@Composable () -> Unit)).invoke()
            }
        }
    }
}
