package app.async;

public final class SuspendSaveContinuation extends A8.c_2 {

   public GameRepository capturedRepository;

   public Object result;

   public int label;

   public final GameRepository repository;

   public SuspendSaveContinuation(GameRepository repository, y8.d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering loadPlayers with this object, marking the
      // call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadPlayers(this);
   }
}
