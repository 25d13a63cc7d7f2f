package app.navigation

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.gameplay.GameplayViewModel

/**
 * Pauses the game when its screen's lifecycle pauses (the app goes to the background). Kind 1
 * holds the gameplay view model (null: nothing to pause); kind 2 holds a State with the current
 * onPause callback.
 */
class ScreenLifecycleObserver(private val target: Any?, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_PAUSE) return
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            1 -> (target as GameplayViewModel?)?.pauseGame(false)
            else -> (target as State<() -> Unit>).value()
        }
    }
}
