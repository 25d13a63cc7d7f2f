/*
 * Wraps one of seven gameplay actions on a GameplayViewModel as a no-argument function, chosen by
 * actionId. Some actions act on the view model directly (resuming flag, pause, sound). Others
 * launch a coroutine in the view model's scope and return at once without waiting for it. Case 1
 * ends the match: it logs the end, builds a statistic with one more game, sends it to analytics
 * and hands it to FinishMatchSequence.
 */
package app.gameplay;

import com.ixrovio.quizbattle.R;
import com.ixrovio.quizbattle.data.general.UserStatistic;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GameplayActionRunner implements Function0<Unit> {
	/**
	 * Values 0 to 5 select specific actions; any other value pauses with false.
	 */
	public final int actionId;
	public final GameplayViewModel viewModel;

	public GameplayActionRunner(GameplayViewModel viewModel, int actionId) {
		this.actionId = actionId;
		this.viewModel = viewModel;
	}

	@Override
	public Unit invoke() {
		switch (this.actionId) {
			case 0: {
				MutableStateFlow resumingFlow = this.viewModel.isResuming;
				Boolean boolValueOf = Boolean.valueOf(true);
				resumingFlow.getClass();
				resumingFlow.setValue(boolValueOf);
				return Unit.INSTANCE;
			}
			case 1: {
				GameplayViewModel viewModel = this.viewModel;
				// The game end is logged before the statistic is read; for example, a gamesCount
				// of 9 is passed on as 10.
				viewModel.logGameEnd(true);
				MutableStateFlow<UserStatistic> statisticFlow = viewModel.userStatistic;
				// Bumps the games count by one on the current statistic before anything else reads
				// it.
				UserStatistic statistic = UserStatistic.copy(statisticFlow.getValue(), statisticFlow.getValue().getGamesCount() + 1, false, 2);
				// The analytics get the new statistic, but the userStatistic flow is not written
				// here.
				viewModel.getAnalytics().saveUserStatistic(statistic);
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishMatchSequence(viewModel, statistic));
				return Unit.INSTANCE;
			}
			case 2: {
				// Case 2 and the default both pause, differing only in the flag passed: true here
				// and false there.
				this.viewModel.pauseGame(true);
				return Unit.INSTANCE;
			}
			case 3: {
				GameplayViewModel viewModel = this.viewModel;
				viewModel.getClass();
				// The launched coroutine sets the status to GENERATE_QUESTION and then starts the
				// game loop.
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenerateQuestionAction(viewModel, null));
				return Unit.INSTANCE;
			}
			case 4: {
				// Plays the gameplay_resume raw sound, passing 1 as the second argument.
				this.viewModel.playSound(R.raw.gameplay_resume, 1);
				return Unit.INSTANCE;
			}
			case 5: {
				GameplayViewModel viewModel = this.viewModel;
				viewModel.getClass();
				BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatisticsUpdate(viewModel));
				return Unit.INSTANCE;
			}
			default:
				this.viewModel.pauseGame(false);
				return Unit.INSTANCE;
		}
	}
}
