package app.gameplay;

import com.ixrovio.quizbattle.data.gameplay.GameplayStatus;

import A8.j_2;
import H8.e_2;
import y8.d_2;

/**
 * Sets the status to {@link GameplayStatus#GENERATE_QUESTION} and starts the game loop.
 */
public final class GenerateQuestionAction extends j_2 implements e_2 {
	public final GameplayViewModel viewModel;

	public GenerateQuestionAction(GameplayViewModel viewModel, d_2 continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public d_2 create(Object receiver, d_2 completion) {
		return new GenerateQuestionAction(this.viewModel, completion);
	}

	@Override
	public Object invoke(Object scope, Object completion) {
		GenerateQuestionAction action = (GenerateQuestionAction) create((S8.D_2) scope, (d_2) completion);
		t8.w_2 unit = t8.w_2.a;
		// The invokeSuspend result is dropped because this body has no suspension point, so Unit
		// is returned directly.
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object $result) {
		z8.a_2 coroutineSingletons = z8.a_2.COROUTINE_SUSPENDED;
		w9.d_2.c0($result);
		GameplayViewModel viewModel = this.viewModel;
		// The status must already be GENERATE_QUESTION when startGameLoop runs, so these two calls
		// stay in this order.
		viewModel.gameplayStatus.j(GameplayStatus.GENERATE_QUESTION);
		viewModel.startGameLoop();
		return t8.w_2.a;
	}
}
