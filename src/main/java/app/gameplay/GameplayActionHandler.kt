/*
 * Runs one of three actions chosen by kind, casting target and value to the types that action
 * needs; a wrong pairing throws ClassCastException. Kind 0 scores a player's tap during a question
 * on a GameplayViewModel. Kind 1 applies a chosen language on a LanguageSettingsViewModel. Any
 * other kind keeps a View's screen on while a Compose DisposableEffect is active, and returns that
 * effect's dispose result instead of Unit.
 */
package app.gameplay

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.DisposableEffectScope
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.viewModelScope
import app.ui.languageselect.LanguageSettingsViewModel
import com.ixrovio.quizbattle.R
import com.ixrovio.quizbattle.data.gameplay.GameplayPlayerHighlight
import com.ixrovio.quizbattle.data.gameplay.GameplayStatus
import com.ixrovio.quizbattle.data.general.PlayerPosition
import com.ixrovio.quizbattle.data.infrustructure.language.LanguageDescriptor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

class GameplayActionHandler(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val position = value as PlayerPosition
                val viewModel = target as GameplayViewModel
                // Only a tap while a question is shown counts; switching to ANSWER at once makes
                // any later tap on the same question skip straight to return Unit.
                if (viewModel.gameplayStatus.value == GameplayStatus.QUESTION) {
                    viewModel.gameplayStatus.value = GameplayStatus.ANSWER
                    viewModel.updateTimerState()
                    viewModel.gameLoopJob?.cancel()
                    // Correctness is read from the current mode state in viewState, not from the
                    // tapped position; the position only decides whose score and highlight change.
                    val isCorrect = viewModel.viewState.value.gameModeState.isCorrect
                    val highlight: GameplayPlayerHighlight
                    val scoreDelta: Int
                    if (isCorrect) {
                        viewModel.playSound(R.raw.gameplay_correct_answer, 0)
                        highlight = GameplayPlayerHighlight.CORRECT
                        scoreDelta = 1
                    } else {
                        viewModel.playSound(R.raw.gameplay_wrong_answer, 0)
                        highlight = GameplayPlayerHighlight.WRONG
                        scoreDelta = -1
                    }
                    viewModel.currentGameMode.recordAnswer(isCorrect)
                    val mode = viewModel.gameInfoState.value.getCurrentGameMode()!!
                    val difficulty = viewModel.gameSettings.value.difficulty
                    val analyticsLogger = viewModel.analytics
                    val modeName = mode.name.lowercase(Locale.ROOT)
                    val eventName = "user_answer_$modeName"
                    val bundle = Bundle()
                    val difficultyName = difficulty.name.lowercase(Locale.ROOT)
                    // The parameter joins the lowercased difficulty name and the result with a
                    // space, so a correct answer at a difficulty whose name lowercases to "x" logs
                    // "x true".
                    bundle.putString("answer", "$difficultyName $isCorrect")
                    analyticsLogger.analytics.logEvent(bundle, eventName)
                    // The score change, +1 when correct and -1 when wrong, and the highlight are
                    // applied in a new coroutine on viewModelScope, which is cancelled together
                    // with the view model.
                    viewModel.viewModelScope.launch { PlayerScoreUpdate(viewModel, position, highlight, scoreDelta)() }
                }
                return Unit
            }
            1 -> {
                val viewModel = target as LanguageSettingsViewModel
                val descriptor = value as LanguageDescriptor
                val analyticsLogger = viewModel.analyticsLogger
                val bundle = Bundle()
                bundle.putString("language", descriptor.name)
                analyticsLogger.analytics.logEvent(bundle, "select_language")
                viewModel.languageState.update { it.copy(selectedLanguage = descriptor) }
                // The descriptor's code is read as a list of language tags, and AppCompat applies
                // it as the app-wide locale after the selection has been logged and stored.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(descriptor.code))
                return Unit
            }
            else -> {
                val currentView = target as View
                currentView.keepScreenOn = true
                // onDispose builds the result DisposableEffect needs; when the effect leaves
                // composition or restarts, keepScreenOn is turned off again for the same view.
                return (value as DisposableEffectScope).onDispose {
                    currentView.keepScreenOn = false
                }
            }
        }
    }
}
