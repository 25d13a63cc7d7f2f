package gameplay

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Removes [observer] from [owner]'s lifecycle when the effect that added it leaves; [kind] only names the effect. */
class ObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
