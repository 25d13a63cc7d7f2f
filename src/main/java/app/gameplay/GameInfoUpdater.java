package app.gameplay;

import com.ixrovio.quizbattle.data.general.GameInfo;
import com.ixrovio.quizbattle.data.general.GameSettings;
import com.ixrovio.quizbattle.data.general.UserStatistic;

import A8.j_2;
import H8.i_2;
import y8.d_2;

import java.util.Map;

/**
 * Suspend lambda that takes the game info, players, settings, user statistic and
 * pause flag and writes them into the {@link GameplayViewModel} state.
 */
public final class GameInfoUpdater extends j_2 implements i_2 {
	public boolean paused;
	public GameInfo gameInfo;
	public Map players;
	public GameSettings settings;
	public UserStatistic statistic;
	public final GameplayViewModel viewModel;

	public GameInfoUpdater(GameplayViewModel viewModel, d_2 continuation) {
		super(6, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
		// A new instance per call keeps the six combined values of one emission apart from the
		// next.
		GameInfoUpdater combine = new GameInfoUpdater(this.viewModel, (d_2) obj6);
		combine.gameInfo = (GameInfo) obj;
		combine.players = (Map) obj2;
		combine.settings = (GameSettings) obj3;
		combine.statistic = (UserStatistic) obj4;
		// Unboxing throws if the pause flag arrives as null.
		combine.paused = ((Boolean) obj5).booleanValue();
		t8.w_2 unit = t8.w_2.a;
		combine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object $result) {
		z8.a_2 coroutineSingletons = z8.a_2.COROUTINE_SUSPENDED;
		w9.d_2.c0($result);
		GameInfo gameInfo = this.gameInfo;
		Map players = this.players;
		GameSettings settings = this.settings;
		UserStatistic statistic = this.statistic;
		boolean paused = this.paused;
		GameplayViewModel viewModel = this.viewModel;
		viewModel.gameInfoState.j(gameInfo);
		viewModel.playersState.j(players);
		viewModel.gameSettings.j(settings);
		viewModel.userStatistic.j(statistic);
		// isLoading is the inverse of paused, so a paused game reports not loading.
		Boolean boolValueOf = Boolean.valueOf(!paused);
		V8.q0 mutableStateFlow = viewModel.isLoading;
		mutableStateFlow.getClass();
		mutableStateFlow.k((Object) null, boolValueOf);
		V8.q0 mutableStateFlow2 = viewModel.viewState;
		GameplayUiState value = (GameplayUiState) mutableStateFlow2.getValue();
		// isLoading is read back after the write, so the copied state carries !paused.
		boolean booleanValue = ((Boolean) mutableStateFlow.getValue()).booleanValue();
		viewModel.timingService.getClass();
		// The timing service is only null-checked here; the duration passed to the copy is always
		// 4600.
		GameplayUiState state = GameplayUiState.copy(value, null, null, null, null, null, booleanValue, 4600L, 31);
		mutableStateFlow2.getClass();
		mutableStateFlow2.k((Object) null, state);
		return t8.w_2.a;
	}
}
