package app.gameplay;

import com.ixrovio.quizbattle.data.general.UserStatistic;

import H8.a_2;

/**
 * Runs the one viewModel action picked by actionId; any id outside 0 to 5 calls pauseGame(false).
 */
public final class GameplayActionRunner implements a_2 {
	public final int actionId;
	public final GameplayViewModel viewModel;

	public GameplayActionRunner(GameplayViewModel viewModel, int actionId) {
		this.actionId = actionId;
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke() {
		switch (this.actionId) {
			case 0: {
				V8.q0 mutableStateFlow = this.viewModel.isResuming;
				Boolean boolValueOf = Boolean.valueOf(true);
				mutableStateFlow.getClass();
				mutableStateFlow.k((Object) null, boolValueOf);
				return t8.w_2.a;
			}
			case 1: {
				GameplayViewModel viewModel = this.viewModel;
				viewModel.logGameEnd(true);
				V8.q0 mutableStateFlow2 = viewModel.userStatistic;
				// Bumps the d() count by one on the current statistic before anything else reads
				// it.
				UserStatistic statistic = UserStatistic.b((UserStatistic) mutableStateFlow2.getValue(), ((UserStatistic) mutableStateFlow2.getValue()).d() + 1, false, 2);
				// The repository gets the new statistic, but the userStatistic flow is not written
				// here.
				viewModel.statisticRepository.b(statistic);
				// FinishMatchSequence receives the same updated statistic that was just stored.
				S8.G.y(androidx.lifecycle.P_2.k(viewModel), null, null, new FinishMatchSequence(viewModel, statistic, null), 3);
				return t8.w_2.a;
			}
			case 2: {
				this.viewModel.pauseGame(true);
				return t8.w_2.a;
			}
			case 3: {
				GameplayViewModel viewModel2 = this.viewModel;
				viewModel2.getClass();
				S8.G.y(androidx.lifecycle.P_2.k(viewModel2), null, null, new GenerateQuestionAction(viewModel2, null), 3);
				return t8.w_2.a;
			}
			case 4: {
				this.viewModel.playFeedback(2131755020, 1);
				return t8.w_2.a;
			}
			case 5: {
				GameplayViewModel viewModel3 = this.viewModel;
				viewModel3.getClass();
				S8.G.y(androidx.lifecycle.P_2.k(viewModel3), null, null, new StatisticsUpdate(viewModel3, null), 3);
				return t8.w_2.a;
			}
			default:
				this.viewModel.pauseGame(false);
				return t8.w_2.a;
		}
	}
}
