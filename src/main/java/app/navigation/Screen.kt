package app.navigation

/** The app's screens, one per navigation route; each view model names the one it serves. */
enum class Screen(val route: String) {
    MENU("Menu"),
    ABOUT("About"),
    SETTINGS("Settings"),
    GAME_MODES("GameModes"),
    GAMEPLAY("Gameplay"),
}

/** The gameplay screen, as the gameplay view model names it. */
val GameplayScreen = Screen.GAMEPLAY
