package app.navigation.screens

import E1.J_2
import com.ixrovio.quizbattle.data.general.GameMode
import com.ixrovio.quizbattle.data.general.GameModeDependencies
import t.A_2
import t.K_2
import t.L_2
import t.u_2

class NavActionHandler(val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (variant) {
            // Variants 0-3 share one body that names "Menu" and sets b. Variant 4 names "Settings"
            // instead and is the handler NavigationAction uses for GameModes.
            0, 1, 2, 3 -> {
                val options = o as J_2
                J_2.a(options, "Menu")
                options.b = true
                Unit
            }
            4 -> {
                val options = o as J_2
                J_2.a(options, "Settings")
                options.b = true
                Unit
            }
            // Returns its input unchanged.
            5 -> o
            6 -> {
                // Variants 6 and 7 build identical keyframes, so editing one alone makes them
                // diverge. The times passed rise 0, 3750, 4000, 4250, 7500, 7750, all below the
                // 8000 set first.
                val keyframes = o as L_2
                keyframes.a = 8000
                keyframes.a(1.0f, 0)
                val keyframe: K_2 = keyframes.a(1.0f, 3750)
                val easing: u_2 = A_2.b
                keyframe.b = easing
                keyframes.a(0.8f, 4000).b = easing
                keyframes.a(1.0f, 4250)
                keyframes.a(1.0f, 7500).b = easing
                keyframes.a(0.8f, 7750).b = easing
                Unit
            }
            7 -> {
                val keyframes = o as L_2
                keyframes.a = 8000
                keyframes.a(1.0f, 0)
                val keyframe: K_2 = keyframes.a(1.0f, 3750)
                val easing: u_2 = A_2.b
                keyframe.b = easing
                keyframes.a(0.8f, 4000).b = easing
                keyframes.a(1.0f, 4250)
                keyframes.a(1.0f, 7500).b = easing
                keyframes.a(0.8f, 7750).b = easing
                Unit
            }
            // Each index maps to a different GameMode function in no alphabetical order (8→h, 9→g,
            // 10→a…), so callers' indices break if these are renumbered.
            8 -> GameMode.h(o as GameModeDependencies)
            9 -> GameMode.g(o as GameModeDependencies)
            10 -> GameMode.a(o as GameModeDependencies)
            11 -> GameMode.f(o as GameModeDependencies)
            12 -> GameMode.c(o as GameModeDependencies)
            13 -> GameMode.d(o as GameModeDependencies)
            14 -> GameMode.e(o as GameModeDependencies)
            else -> GameMode.b(o as GameModeDependencies)
        }
    }
}
