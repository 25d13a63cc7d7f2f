package app.gameplay

import androidx.compose.runtime.Composer

/**
 * The composable block that [GameplayDefaults.defaultConfig] wraps. Nothing reads that config, so
 * it draws nothing.
 */
object ComposableSingletons : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
