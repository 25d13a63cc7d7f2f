package app.gameplay;

import A8.c_2;
import y8.d_2;

/** Continuation for {@link GameplayStatusCollector#handleStatus}. */
public final class GameplayViewModelContinuation extends c_2 {
	public final GameplayStatusCollector viewModel;

	public Object result;
	public GameplayStatusCollector owner;
	public int label;

	public GameplayViewModelContinuation(GameplayStatusCollector viewModel, d_2 continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit in label tells handleStatus it is being resumed with this frame, not called
		// fresh.
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.handleStatus(null, this);
	}
}
