package app.gameplay;

import A8.c_2;
import app.ui.screens.FilteringCollector;
import y8.d_2;

/** Continuation for {@link FilteringCollector#emit}. */
public final class FlowEmitContinuationD extends c_2 {
	public final FilteringCollector flow;

	public int label;
	public Object result;

	public FlowEmitContinuationD(FilteringCollector flow, d_2 continuation) {
		// Reusing this continuation keeps the label and result of the suspended emit call between
		// resumptions.
		super(continuation);
		this.flow = flow;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit in label tells emit it is being resumed with this frame, not called fresh.
		this.label |= Integer.MIN_VALUE;
		return this.flow.emit((Object) null, (d_2) this);
	}
}
