/*
 * Supplies the smaller composables the gameplay screen is built from, plus the scrim colour and
 * pause icon they share. Several hold animation state: remember keeps an Animatable across
 * recompositions, and a LaunchedEffect keyed on the same object starts its animation. A new key
 * therefore restarts the fade or countdown, while the same key leaves it running. PauseOverlay
 * takes its opacity from the GameModeInfoAnimationData it is given, so whoever shares that object
 * fades with it. ObserveLifecycleEffect ties a pause callback to a lifecycle owner for as long as
 * it stays in the composition.
 */
package app.gameplay.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import app.gameplay.GameplayAnimationData
import app.gameplay.IntroAnimation
import app.gameplay.PlayerAnimationData
import app.gameplay.PlayerEntry
import app.gameplay.ResumeOnEnabledAction
import app.gameplay.TimerCountdownSequence
import app.gameplay.animation.GameModeInfoAnimationData
import app.icons.IconAsset
import app.navigation.screens.NavHostContent
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.PlayerPosition
import theme.AppTheme

/** The dimmed background under the gameplay overlays. */
internal val Scrim = Color(0xB3000000)

/** The pause button's icon. */
internal val PauseIcon = IconAsset(
    materialIcon("Filled.Pause") {
        // Two closed subpaths, one for each bar of the pause glyph.
        materialPath {
            moveTo(6f, 19f); horizontalLineToRelative(4f); verticalLineTo(5f); horizontalLineTo(6f); close()
            moveTo(14f, 5f); verticalLineToRelative(14f); horizontalLineToRelative(4f); verticalLineTo(5f); close()
        }
    },
    R.string.gameplay_pause
)

/** [text] in capitals, fading in over [duration] ms (0: shown at once). */
@Composable
fun UppercaseLabel(text: String, duration: Long) {
    // A zero duration starts the label fully visible, so nothing fades in.
    val alpha = remember { Animatable(if (duration > 0) 0f else 1f) }
    // Keyed on Unit, so the fade runs once when the label enters the composition. Later changes of
    // text or duration do not restart it.
    LaunchedEffect(Unit) { alpha.animateTo(1f, tween(duration.toInt())) }
    // Kotlin's uppercase() ignores the device locale, so capitals come out the same on every
    // phone.
    Text(text.uppercase(), Modifier.alpha(alpha.value), fontSize = 20.sp, color = AppTheme.colors.secondary)
}

/** The results over the game, fading in; see [GameplayComposeUtils.PlayersList]. */
@Composable
fun ResultsOverlay(
    modifier: Modifier,
    players: Map<PlayerPosition, PlayerEntry>,
    animationData: GameplayAnimationData,
    showButtons: Boolean,
    navigateToMenu: () -> Unit,
    playAgain: () -> Unit
) {
    // Keyed on the animation data, so the intro runs once per GameplayAnimationData and not on
    // every recomposition.
    LaunchedEffect(animationData) { IntroAnimation(animationData.alpha)() }
    // The opacity covers the scrim as well as the list, so the dimmed background fades in together
    // with the results.
    Box(modifier.alpha(animationData.alpha.value).background(Scrim), contentAlignment = Alignment.Center) {
        GameplayComposeUtils.PlayersList(players, showButtons, navigateToMenu, playAgain)
    }
}

/**
 * A player's corner: icon, name and score, coloured by the highlight of their answer or win (with
 * [showHighlight]); a tap answers while [isEnabled]. [isRotated] turns it to the far side.
 */
@Composable
fun PlayerCard(
    modifier: Modifier,
    player: PlayerEntry,
    position: PlayerPosition,
    isRotated: Boolean,
    showHighlight: Boolean,
    isEnabled: Boolean,
    onTap: () -> Unit
) {
    val colors = AppTheme.colors
    // With showHighlight false the highlight is treated as null, so the card falls back to the
    // primary colour. For example, a CORRECT player with showHighlight false is drawn in primary.
    val background = when (player.highlight.takeIf { showHighlight }) {
        GameplayPlayerHighlight.CORRECT -> colors.correctFont
        GameplayPlayerHighlight.WRONG -> colors.wrongFont
        GameplayPlayerHighlight.VICTORIOUS -> colors.secondary
        null -> colors.primary
    }
    // Rotation comes before the background and click modifiers, so the whole card, including its
    // rounded background and tap area, is turned. The test tag is built from the position's string
    // form.
    Box(
        modifier.fillMaxHeight().rotate(if (isRotated) 180f else 0f)
            .background(background, RoundedCornerShape(16.dp))
            .clickable(enabled = isEnabled, onClick = onTap).testTag("player_$position"),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(player.iconId), null, Modifier.size(48.dp))
            Column(Modifier.padding(start = 8.dp)) {
                Text(stringResource(player.nameId), color = Color.White)
                // The card keeps its own scale, starting at 1, across recompositions, so the score
                // shows at full size.
                PlayerScoreDisplay(player, 1f, remember { PlayerAnimationData() }, 28)
            }
        }
    }
}

/** The pause controls: a title and the resume button, which plays its sound, fades out and resumes. */
@Composable
fun PauseOverlay(
    modifier: Modifier,
    status: GameplayViewStatus,
    resumeGame: () -> Unit,
    playResumeGameSound: () -> Unit,
    animationData: GameModeInfoAnimationData
) {
    // The scope belongs to this composition, so leaving it cancels a resume sequence that is still
    // running.
    val scope = rememberCoroutineScope()
    // Kept across recompositions, so the click action can switch the button off during the resume
    // and back on after it.
    val resumeEnabled = remember { mutableStateOf(true) }
    // Shares the mode card's opacity, so the pause controls fade with it.
    Column(modifier.alpha(animationData.alpha.value), horizontalAlignment = Alignment.CenterHorizontally) {
        // The title appears only in PAUSE. The button appears whenever this overlay is drawn.
        if (status == GameplayViewStatus.PAUSE) UppercaseLabel(stringResource(R.string.gameplay_paused), 0)
        Button(
            ResumeOnEnabledAction(scope, resumeEnabled, playResumeGameSound, animationData, resumeGame),
            enabled = resumeEnabled.value
        ) {
            Icon(Icons.Filled.PlayArrow, null)
            Text(stringResource(R.string.gameplay_resume))
        }
    }
}

/** An icon button [size] dp wide at opacity [tint]. */
@Composable
fun ActionIconButton(icon: IconAsset, size: Int, tint: Float, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick, modifier) {
        // The description is read from the icon's string resource. tint sets the icon's opacity,
        // not its colour.
        Icon(icon.vector, stringResource(icon.descriptionId), Modifier.size(size.dp).alpha(tint))
    }
}

/** A player's score, [size] sp, at opacity [tint], scaled by [animationData]. */
@Composable
fun PlayerScoreDisplay(player: PlayerEntry, tint: Float, animationData: PlayerAnimationData, size: Int) {
    // The scale comes from the animation data, so a changed Animatable value resizes the score
    // without a new layout of its card.
    Text(
        player.score.toString(), Modifier.alpha(tint).scale(animationData.scale.value),
        fontSize = size.sp, color = Color.White
    )
}

/** The timer's bar in [modifier]: it runs from 0.9 down to empty over [timer]'s duration. */
@Composable
fun TimerProgressBar(modifier: Modifier, timer: GameplayTimer) {
    // A new timer creates a new bar value starting at 0.9. Keyed on the timer so the bar resets
    // only when the timer object changes.
    val progress = remember(timer) { Animatable(0.9f) }
    // Keyed on the same timer, so the countdown restarts exactly when the bar value is reset.
    LaunchedEffect(timer) { TimerCountdownSequence(progress, timer)() }
    // Redraws as the Animatable's value changes during the countdown.
    LinearProgressIndicator(progress.value, modifier)
}

/** Calls the latest [onPause] each time [owner] goes to the background, while in the composition. */
@Composable
fun ObserveLifecycleEffect(owner: LifecycleOwner, onPause: () -> Unit) {
    // The effect below is keyed only on the owner. Reading onPause through this state lets it call
    // the newest callback without registering the observer again.
    val currentOnPause = rememberUpdatedState(onPause)
    // Registered again only when the owner changes; the returned result removes the old
    // registration.
    DisposableEffect(owner) { NavHostContent(owner, 2, currentOnPause)(this) as DisposableEffectResult }
}
