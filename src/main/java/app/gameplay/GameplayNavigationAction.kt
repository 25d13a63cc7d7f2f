package app.gameplay

import androidx.navigation.NavHostController
import app.AppState
import app.ads.InterstitialAdManager

    /**
     * The two constructors differ only in argument order, and that order picks the mode: viewModel
     * first gives 0, appState first gives 1.
     */
    internal class GameplayNavigationAction : (() -> Unit) {
        private val mode: Int
        val viewModel: GameplayViewModel
        val appState: AppState

        // Logs the finished game and navigates back
        constructor(viewModel: GameplayViewModel, appState: AppState) {
            this.mode = 0
            this.viewModel = viewModel
            this.appState = appState
        }

        // Hands the play-again callbacks to the ad manager
        constructor(appState: AppState, viewModel: GameplayViewModel) {
            this.mode = 1
            this.appState = appState
            this.viewModel = viewModel
        }

        override fun invoke() {
            // Mode 1 passes two GameplayActionRunner instances, indexed 0 and 1, to the ad manager's
            // show call.
            when (mode) {
                0 -> {
                    viewModel.logGameEnd(false)
                    (appState.navController as NavHostController).popBackStack()
                }

                else -> {
                    (appState.adManager as InterstitialAdManager).showAd(
                        GameplayActionRunner(viewModel, 0),
                        GameplayActionRunner(viewModel, 1)
                    )
                }
            }
        }
    }
