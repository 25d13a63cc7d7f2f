/*
 * Coroutine body that moves the game status to GENERATE_QUESTION and then starts the game loop, in
 * that order. Each launch gets a fresh copy from create, and invoke runs the body straight away
 * and returns Unit.
 */
package app.gameplay;

import com.ixrovio.quizbattle.data.gameplay.GameplayStatus;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Sets the status to {@link GameplayStatus#GENERATE_QUESTION} and starts the game loop.
 */
public final class GenerateQuestionAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final GameplayViewModel viewModel;

	public GenerateQuestionAction(GameplayViewModel viewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public Continuation create(Object receiver, Continuation completion) {
		return new GenerateQuestionAction(this.viewModel, completion);
	}

	@Override
	public Object invoke(Object scope, Object completion) {
		// A new instance is built for each invocation, so the instance handed to launch is never
		// the one that runs.
		GenerateQuestionAction action = (GenerateQuestionAction) create((CoroutineScope) scope, (Continuation) completion);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object $result) {
		ResultKt.throwOnFailure($result);
		GameplayViewModel viewModel = this.viewModel;
		// The status is written first, so it already reads GENERATE_QUESTION when startGameLoop is
		// called.
		viewModel.gameplayStatus.setValue(GameplayStatus.GENERATE_QUESTION);
		viewModel.startGameLoop();
		return Unit.INSTANCE;
	}
}
