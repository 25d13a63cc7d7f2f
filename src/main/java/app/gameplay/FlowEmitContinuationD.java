/*
 * Continuation object through which FilteringCollector.emit resumes after it suspends.
 */
package app.gameplay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.screens.FilteringCollector;
import kotlin.coroutines.Continuation;

/** Continuation for {@link FilteringCollector#emit}. */
public final class FlowEmitContinuationD extends ContinuationImpl {
	public final FilteringCollector flow;

	public int label;
	public Object result;

	public FlowEmitContinuationD(FilteringCollector flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Passes this object back to emit with a null value, after the result and the marked label
		// have been stored above.
		return this.flow.emit(null, this);
	}
}
