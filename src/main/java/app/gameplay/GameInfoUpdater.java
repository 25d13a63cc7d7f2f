package app.gameplay;

import com.ixrovio.quizbattle.data.general.GameInfo;
import com.ixrovio.quizbattle.data.general.GameSettings;
import com.ixrovio.quizbattle.data.general.UserStatistic;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Suspend lambda that takes the game info, players, settings, user statistic and
 * pause flag and writes them into the {@link GameplayViewModel} state.
 */
public final class GameInfoUpdater extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
	public boolean paused;
	public GameInfo gameInfo;
	public Map players;
	public GameSettings settings;
	public UserStatistic statistic;
	public final GameplayViewModel viewModel;

	public GameInfoUpdater(GameplayViewModel viewModel, Continuation continuation) {
		super(6, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
		// A new instance per call keeps the six combined values of one emission apart from the
		// next.
		GameInfoUpdater combine = new GameInfoUpdater(this.viewModel, (Continuation) obj6);
		combine.gameInfo = (GameInfo) obj;
		combine.players = (Map) obj2;
		combine.settings = (GameSettings) obj3;
		combine.statistic = (UserStatistic) obj4;
		// Unboxing throws if the pause flag arrives as null.
		combine.paused = ((Boolean) obj5).booleanValue();
		Unit unit = Unit.INSTANCE;
		combine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object $result) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure($result);
		GameInfo gameInfo = this.gameInfo;
		Map players = this.players;
		GameSettings settings = this.settings;
		UserStatistic statistic = this.statistic;
		boolean paused = this.paused;
		GameplayViewModel viewModel = this.viewModel;
		viewModel.gameInfoState.setValue(gameInfo);
		viewModel.playersState.setValue(players);
		viewModel.gameSettings.setValue(settings);
		viewModel.userStatistic.setValue(statistic);
		// isLoading is the inverse of paused, so a paused game reports not loading.
		Boolean boolValueOf = Boolean.valueOf(!paused);
		MutableStateFlow mutableStateFlow = viewModel.isLoading;
		mutableStateFlow.getClass();
		mutableStateFlow.setValue(boolValueOf);
		MutableStateFlow<GameplayViewState> mutableStateFlow2 = viewModel.viewState;
		GameplayViewState value = mutableStateFlow2.getValue();
		// isLoading is read back after the write, so the copied state carries !paused.
		boolean booleanValue = ((Boolean) mutableStateFlow.getValue()).booleanValue();
		viewModel.timingService.getClass();
		// The timing service is only null-checked here; the duration passed to the copy is always
		// 4600.
		GameplayViewState state = value.copy(value.getStatus(), value.getGameInfo(), value.getPlayers(), value.getGameModeState(), value.getTimer(), booleanValue, 4600L);
		mutableStateFlow2.getClass();
		mutableStateFlow2.setValue(state);
		return Unit.INSTANCE;
	}
}
