/*
 * Holds small lambdas chosen by a variant number: navigation-option setters for NavigationAction,
 * a keyframe setup for a Float animation, an identity function, and factories that build a
 * GameMode from GameModeDependencies. Each variant casts its argument to the type its branch
 * expects, so an argument of the wrong type throws ClassCastException.
 */
package app.navigation.screens

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.navigation.NavOptionsBuilder
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeDependencies

class NavActionHandler(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            // Variants 0-3 share one body that pops up to "Menu" and sets launchSingleTop. Variant 4 names "Settings"
            // instead and is the handler NavigationAction uses for GameModes.
            0, 1, 2, 3 -> {
                val options = o as NavOptionsBuilder
                // popUpTo keeps Menu itself and removes the entries above it. launchSingleTop
                // stops a second copy of the target from being pushed when it is already on top.
                options.popUpTo("Menu")
                options.launchSingleTop = true
                Unit
            }
            4 -> {
                val options = o as NavOptionsBuilder
                options.popUpTo("Settings")
                options.launchSingleTop = true
                Unit
            }
            // Variant 5 hands its argument back unchanged.
            5 -> o
            6 -> {
                val keyframes = o as KeyframesSpec.KeyframesSpecConfig<Float>
                with(keyframes) {
                    // Timeline over 8000 ms: hold 1.0 until 3750, ease down to 0.8 at 4000, ease
                    // back to 1.0 at 4250, stay flat until 7500, ease to 0.8 at 7750, then ease
                    // over the last 250 ms toward the animation's end value.
                    durationMillis = 8000
                    1.0f at 0
                    val keyframe = 1.0f at 3750
                    val easing: Easing = FastOutSlowInEasing
                    keyframe using easing
                    0.8f at 4000 using easing
                    1.0f at 4250
                    1.0f at 7500 using easing
                    0.8f at 7750 using easing
                }
                Unit
            }
            7 -> {
                val keyframes = o as KeyframesSpec.KeyframesSpecConfig<Float>
                with(keyframes) {
                    durationMillis = 8000
                    1.0f at 0
                    val keyframe = 1.0f at 3750
                    val easing: Easing = FastOutSlowInEasing
                    keyframe using easing
                    0.8f at 4000 using easing
                    1.0f at 4250
                    1.0f at 7500 using easing
                    0.8f at 7750 using easing
                }
                Unit
            }
            // Kinds 8 to 15 build the game modes in the order of the GameMode constants.
            8 -> GameMode.createCapitals(o as GameModeDependencies)
            9 -> GameMode.createFlags(o as GameModeDependencies)
            10 -> GameMode.createEquations(o as GameModeDependencies)
            11 -> GameMode.createDiceBalance(o as GameModeDependencies)
            12 -> GameMode.createColors(o as GameModeDependencies)
            13 -> GameMode.createDiceFaces(o as GameModeDependencies)
            14 -> GameMode.createPanda(o as GameModeDependencies)
            else -> GameMode.createTimer(o as GameModeDependencies)
        }
    }
}
