package app.async;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSaveContinuation extends ContinuationImpl {

   public GameInfoRepository capturedRepository;

   public Object result;

   public int label;

   public final GameInfoRepository repository;

   public SuspendSaveContinuation(GameInfoRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering resetPlayerScores with this object, marking
      // the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.repository.resetPlayerScores(this);
   }
}
