package app.navigation.screens

import E1.F_2

/**
 * Variants 0-4 pass a route together with a NavActionHandler index; any other variant calls n()
 * with no route.
 */
class NavigationAction(val variant: Int, val navController: F_2) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> navController.m("Gameplay", NavActionHandler(0))
            1 -> navController.m("Settings", NavActionHandler(2))
            2 -> navController.m("About", NavActionHandler(1))
            3 -> navController.m("Gameplay", NavActionHandler(3))
            4 -> navController.m("GameModes", NavActionHandler(4))
            else -> navController.n()
        }
    }
}
