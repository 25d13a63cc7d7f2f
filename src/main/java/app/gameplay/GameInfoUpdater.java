package app.gameplay;

import com.ixrovio.quizbattle.data.general.GameInfo;
import com.ixrovio.quizbattle.data.general.GameSettings;
import com.ixrovio.quizbattle.data.general.UserStatistic;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Suspend lambda that takes the game info, players, settings, user statistic and
 * resuming flag and writes them into the {@link GameplayViewModel} state.
 */
public final class GameInfoUpdater extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
	public boolean isResuming;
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
		GameInfoUpdater updater = new GameInfoUpdater(this.viewModel, (Continuation) obj6);
		updater.gameInfo = (GameInfo) obj;
		updater.players = (Map) obj2;
		updater.settings = (GameSettings) obj3;
		updater.statistic = (UserStatistic) obj4;
		// Unboxing throws if the resuming flag arrives as null.
		updater.isResuming = ((Boolean) obj5).booleanValue();
		Unit unit = Unit.INSTANCE;
		updater.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object $result) {
		ResultKt.throwOnFailure($result);
		GameInfo gameInfo = this.gameInfo;
		Map players = this.players;
		GameSettings settings = this.settings;
		UserStatistic statistic = this.statistic;
		boolean isResuming = this.isResuming;
		GameplayViewModel viewModel = this.viewModel;
		viewModel.gameInfoState.setValue(gameInfo);
		viewModel.playersState.setValue(players);
		viewModel.gameSettings.setValue(settings);
		viewModel.userStatistic.setValue(statistic);
		// isLoading is the inverse of isResuming, so a resuming game reports not loading.
		Boolean boolValueOf = Boolean.valueOf(!isResuming);
		MutableStateFlow loadingFlow = viewModel.isLoading;
		loadingFlow.getClass();
		loadingFlow.setValue(boolValueOf);
		MutableStateFlow<GameplayViewState> viewStateFlow = viewModel.viewState;
		GameplayViewState value = viewStateFlow.getValue();
		// isLoading is read back after the write, so the copied state carries !isResuming.
		boolean initialized = ((Boolean) loadingFlow.getValue()).booleanValue();
		viewModel.timingService.getClass();
		// The timing service is only null-checked here; the duration passed to the copy is always
		// 4600.
		GameplayViewState state = value.copy(value.getStatus(), value.getGameInfo(), value.getPlayers(), value.getGameModeState(), value.getTimer(), initialized, 4600L);
		viewStateFlow.getClass();
		viewStateFlow.setValue(state);
		return Unit.INSTANCE;
	}
}
