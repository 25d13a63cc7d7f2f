/*
 * Builds the gameplay screen in layers: a full-screen box holds the play area, with the player
 * corners, pause button, board and timer, and above it a status panel chosen by
 * GameplayViewStatus. The status decides what the layers may do: only QUESTION lets the player
 * cards take taps, and only ANSWER makes the board draw its answer. TUTORIAL shows the tutorial,
 * PRESENTING_GAME_MODE and PAUSE show the mode card, and RESULTS shows the ranked players.
 * Callbacks pass straight down to buttons and cards. The only state kept here is remembered
 * animation data and each mode's timer.
 */
package app.gameplay.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gameplay.PlayerEntry
import app.gameplay.PlayerTapAction
import app.mode.GameModeState
import app.gameplay.animation.GameModeInfoAnimationData
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.gameplay.GameplayTimer
import com.ixrovio.quizbattle.data.gameplay.GameplayViewStatus
import com.ixrovio.quizbattle.data.general.GameInfo
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.PlayerPosition
import theme.AppTheme

/** The gameplay screen's parts. */
object GameplayComposeUtils {

    /**
     * The whole gameplay screen: the players in their corners around the current mode's board
     * ([gameModeState], drawn with its answer in ANSWER), the timer, and over them the overlay of
     * [viewStatus] (tutorial, mode info, pause or results). [timerDuration] is how long a mode is
     * presented; [isPaused] shows the pause controls on the mode info. [content] goes under the
     * board.
     */
    @Composable
    fun GameplayScreen(
        viewStatus: GameplayViewStatus,
        players: Map<PlayerPosition, PlayerEntry>,
        isTimerVisible: Boolean,
        gameInfo: GameInfo,
        gameModeState: GameModeState,
        timer: GameplayTimer,
        timerDuration: Long,
        isPaused: Boolean,
        onPlayerSelected: (PlayerPosition) -> Unit,
        onPauseClick: () -> Unit,
        onPlayClick: () -> Unit,
        onFeedbackClick: () -> Unit,
        onMenuClick: () -> Unit,
        onPlayAgainClick: () -> Unit,
        onCloseTutorialClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // A Box draws later children on top, so the play area is placed first and the status panel
        // last, over it.
        Box(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
            // The board column goes in as the play area's content, between the two player rows.
            GameplayContent(viewStatus, players, isTimerVisible, timer, onPlayerSelected, onPauseClick) {
                Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // After the last mode there is no current mode, so this check is what keeps
                    // the !! below from failing.
                    if (!gameInfo.isCurrentIndexPastEnd()) {
                        Text(stringResource(gameInfo.getCurrentGameMode()!!.nameId), color = AppTheme.colors.textColor)
                    }
                    Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                        // The board is empty while there is no question yet. It draws its answer
                        // only in ANSWER, so players see the solution only after a tap has been
                        // judged.
                        gameModeState.content?.renderContent(viewStatus == GameplayViewStatus.ANSWER)
                    }
                    // The caller's extra content sits under the board, inside the same column.
                    content()
                }
            }
            // The panel reads the same game info and players as the play area, so the overlay
            // always matches what is under it.
            GameplayStatusPanel(
                viewStatus, players, gameInfo, gameModeState, timerDuration, isPaused,
                onPlayClick, onFeedbackClick, onMenuClick, onPlayAgainClick, onCloseTutorialClick
            )
        }
    }

    /** The play area: the top and bottom players, the pause button, [content] and the timer. */
    @Composable
    fun GameplayContent(
        viewStatus: GameplayViewStatus,
        players: Map<PlayerPosition, PlayerEntry>,
        isTimerVisible: Boolean,
        timer: GameplayTimer,
        onPlayerSelected: (PlayerPosition) -> Unit,
        onPauseClick: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // Taps count only while a question is up. In every other status, the answer, pause,
        // presentation, tutorial and results among them, the player cards ignore clicks.
        val canAnswer = viewStatus == GameplayViewStatus.QUESTION
        Column(Modifier.fillMaxSize()) {
            // The top players sit across the table, so their row is drawn turned over (isRotated
            // true).
            PlayerPairRow(Modifier.weight(1f), PlayerPosition.TOP_LEFT, PlayerPosition.TOP_RIGHT, players, true, canAnswer, onPlayerSelected)
            Box(Modifier.weight(2f).fillMaxWidth()) {
                content()
                // The pause button floats over the top-right corner of the board rather than
                // taking space in the column.
                Box(Modifier.align(Alignment.TopEnd)) {
                    // A 32 dp icon at full opacity.
                    ActionIconButton(PauseIcon, 32, 1f, onPauseClick)
                }
            }
            // A timer with duration 0 draws no bar even when the caller asks for one, so untimed
            // modes show nothing here.
            if (isTimerVisible && timer.duration > 0) TimerProgressBar(Modifier.fillMaxWidth().padding(horizontal = 8.dp), timer)
            // The bottom row faces the phone's holder, so it is not rotated.
            PlayerPairRow(Modifier.weight(1f), PlayerPosition.BOTTOM_LEFT, PlayerPosition.BOTTOM_RIGHT, players, false, canAnswer, onPlayerSelected)
        }
    }

    /** The overlay of [viewStatus]: tutorial, mode info (presenting or paused) or results. */
    @Composable
    fun GameplayStatusPanel(
        viewStatus: GameplayViewStatus,
        players: Map<PlayerPosition, PlayerEntry>,
        gameInfo: GameInfo,
        gameModeState: GameModeState,
        timerDuration: Long,
        isPaused: Boolean,
        onPlayClick: () -> Unit,
        onFeedbackClick: () -> Unit,
        onMenuClick: () -> Unit,
        onPlayAgainClick: () -> Unit,
        onCloseTutorialClick: () -> Unit
    ) {
        // The tutorial overlay is called in every status, so that AnimatedVisibility can fade it
        // out when the status leaves TUTORIAL. Inside the when below it would just disappear.
        FadeOverlay(viewStatus == GameplayViewStatus.TUTORIAL, onCloseTutorialClick)
        when (viewStatus) {
            // Presenting and paused share one overlay, told apart by isPaused. Past the last mode
            // nothing is shown, because getCurrentGameMode would give null.
            GameplayViewStatus.PRESENTING_GAME_MODE, GameplayViewStatus.PAUSE -> if (!gameInfo.isCurrentIndexPastEnd()) {
                // The index starts at 0, so the first of three modes is labelled 1 of 3.
                GameModeInfoOverlay(
                    viewStatus, gameInfo.getCurrentGameMode()!!, gameInfo.currentGameIndex + 1, gameInfo.gameModes.size,
                    timerDuration, isPaused, onPlayClick, onFeedbackClick
                )
            }
            GameplayViewStatus.RESULTS -> {
                // Kept across recompositions because ResultsOverlay restarts its fade-in whenever
                // it gets a new GameplayAnimationData. Leaving RESULTS and coming back creates a
                // fresh one, so the fade plays again.
                val animationData = remember { app.gameplay.GameplayAnimationData() }
                // The results here always carry the menu and play-again buttons.
                ResultsOverlay(Modifier.fillMaxSize(), players, animationData, true, onMenuClick, onPlayAgainClick)
            }
            else -> Unit
        }
    }

    /**
     * The mode about to be played ([number] of [count]), shown for [duration] ms; while paused
     * ([isPaused]) it carries the resume button instead.
     */
    @Composable
    fun GameModeInfoOverlay(
        status: GameplayViewStatus,
        gameMode: GameMode,
        number: Int,
        count: Int,
        duration: Long,
        isPaused: Boolean,
        resumeGame: () -> Unit,
        playResumeGameSound: () -> Unit
    ) {
        // Starts at opacity 1. The card and the pause controls both read this one instance, so the
        // resume fade-out dims them together.
        val animationData = remember { GameModeInfoAnimationData() }
        Box(Modifier.fillMaxSize().background(Scrim), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                GameModeCard(Modifier.padding(16.dp), gameMode, "$number / $count", animationData)
                if (isPaused) {
                    PauseOverlay(Modifier, status, resumeGame, playResumeGameSound, animationData)
                } else {
                    // The timer is remembered per game mode, so the bar counts down afresh for
                    // each new mode and keeps running while the same mode recomposes. A change of
                    // duration alone keeps the old timer.
                    TimerProgressBar(Modifier.width(200.dp), remember(gameMode) { GameplayTimer(duration) })
                }
            }
        }
    }

    /** Two players side by side; the top row ([isRotated]) faces the far side of the table. */
    @Composable
    fun PlayerPairRow(
        modifier: Modifier,
        first: PlayerPosition,
        second: PlayerPosition,
        players: Map<*, *>,
        isRotated: Boolean,
        isEnabled: Boolean,
        onPlayerSelected: (PlayerPosition) -> Unit
    ) {
        // The two seats split the row in equal halves with 8 dp between them.
        Row(modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first position is drawn on the left and the second on the right.
            for (position in listOf(first, second)) {
                // The map is untyped here, so each entry is cast back. A seat with no player gives
                // null.
                val player = players[position] as PlayerEntry?
                if (player == null) {
                    // An empty seat still takes its half-width, so with three players the lone
                    // card in a row keeps the same size as the others.
                    Spacer(Modifier.weight(1f))
                } else {
                    // Highlights are always shown here. The tap is bound to this card's position,
                    // so onPlayerSelected learns which seat answered.
                    PlayerCard(Modifier.weight(1f), player, position, isRotated, true, isEnabled, PlayerTapAction(onPlayerSelected, position, 0))
                }
            }
        }
    }

    /** The first game's tutorial over the screen while [visible]; [onClose] closes it. */
    @Composable
    fun FadeOverlay(visible: Boolean, onClose: () -> Unit) {
        // Fades the tutorial in when visible turns true and out when it turns false.
        AnimatedVisibility(visible, enter = fadeIn(), exit = fadeOut()) {
            Box(Modifier.fillMaxSize().background(Scrim), contentAlignment = Alignment.Center) {
                Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    InfoSection(Modifier)
                    // The close button is the only way out of the tutorial shown here.
                    Button(onClose, Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.gameplay_tutorial_close)) }
                }
            }
        }
    }

    /** How to play: the rules of a tap, as the tutorial tells them. */
    @Composable
    fun InfoSection(modifier: Modifier) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // With duration 0 the title appears at full opacity at once.
            UppercaseLabel(stringResource(R.string.gameplay_tutorial_title), 0)
            Text(stringResource(R.string.gameplay_tutorial_text), color = Color.White)
        }
    }

    /** The results: the players by score, winners marked, and (with [showButtons]) menu and play again. */
    @Composable
    fun PlayersList(players: Map<*, *>, showButtons: Boolean, navigateToMenu: () -> Unit, playAgain: () -> Unit) {
        Column(Modifier.padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            UppercaseLabel(stringResource(R.string.gameplay_results), 0)
            // Highest score first. The sort is stable, so players with equal scores keep the map's
            // order; for example, scores 3, 5, 5 list as the two 5s in map order, then 3.
            for (player in players.values.map { it as PlayerEntry }.sortedByDescending { it.score }) {
                // Every VICTORIOUS player gets the star, so a tie for first marks more than one
                // winner.
                val winner = if (player.highlight == GameplayPlayerHighlight.VICTORIOUS) "★ " else ""
                Text("$winner${stringResource(player.nameId)}: ${player.score}", color = Color.White)
            }
            // Without showButtons the list ends after the scores.
            if (showButtons) {
                Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(navigateToMenu) { Text(stringResource(R.string.gameplay_menu)) }
                    Button(playAgain) { Text(stringResource(R.string.gameplay_play_again)) }
                }
            }
        }
    }

    /** A game mode's card: icon, name and [label], at the overlay's opacity. */
    @Composable
    fun GameModeCard(modifier: Modifier, gameMode: GameMode, label: String, animationData: GameModeInfoAnimationData) {
        // The card's opacity follows the shared animation data, so it fades out with the resume
        // button.
        Card(modifier.alpha(animationData.alpha.value)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The mode's icon is drawn as decoration only, with no content description.
                Image(painterResource(gameMode.iconId), null, Modifier.size(48.dp))
                Column(Modifier.padding(start = 16.dp)) {
                    UppercaseLabel(stringResource(gameMode.nameId), 0)
                    Text(label)
                }
            }
        }
    }
}
