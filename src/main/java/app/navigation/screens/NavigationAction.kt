package app.navigation.screens

import androidx.navigation.NavHostController

/**
 * Variants 0-4 pass a route together with a NavActionHandler index; any other variant calls navigateUp()
 * with no route.
 */
class NavigationAction(val variant: Int, val navController: NavHostController) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> navController.navigate("Gameplay") { NavActionHandler(0)(this) }
            1 -> navController.navigate("Settings") { NavActionHandler(2)(this) }
            2 -> navController.navigate("About") { NavActionHandler(1)(this) }
            3 -> navController.navigate("Gameplay") { NavActionHandler(3)(this) }
            4 -> navController.navigate("GameModes") { NavActionHandler(4)(this) }
            else -> navController.navigateUp()
        }
    }
}
