/*
 * Keeps the suspended state of GameplayStatusCollector.handleStatus. When resumed, it saves the
 * result, sets the sign bit of label, and calls handleStatus again with a null status and itself.
 */
package app.gameplay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for {@link GameplayStatusCollector#handleStatus}. */
public final class GameplayViewModelContinuation extends ContinuationImpl {
	/**
	 * The collector whose handleStatus is re-entered on each resume.
	 */
	public final GameplayStatusCollector collector;

	public Object result;
	public GameplayStatusCollector owner;
	public int label;

	public GameplayViewModelContinuation(GameplayStatusCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.handleStatus(null, this);
	}
}
