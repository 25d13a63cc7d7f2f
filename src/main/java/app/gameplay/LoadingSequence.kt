/*
 * Runs onStart, the button action's suspend work and onEnd in that order, with loadingState false
 * while they run and true after.
 */
package app.gameplay

import androidx.compose.runtime.MutableState
import app.ui.button.ButtonAction
import kotlinx.coroutines.CoroutineScope

internal class LoadingSequence(
    private val onStart: () -> Unit,
    private val dataSource: ButtonAction,
    private val onEnd: () -> Unit,
    private val loadingState: MutableState<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        loadingState.value = false
        onStart.invoke()
        // A throw here skips onEnd and leaves loadingState false.
        dataSource.action.invoke(scope)
        onEnd.invoke()
        loadingState.value = true
    }
}
