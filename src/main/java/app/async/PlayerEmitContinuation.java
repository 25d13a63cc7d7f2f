/*
 * Lets DataMappingCollector.emit resume: invokeSuspend stores the result, marks a resumption by
 * setting label's sign bit, and calls emit again with null and this continuation.
 */
package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataMappingCollector collector;

   public PlayerEmitContinuation(DataMappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
