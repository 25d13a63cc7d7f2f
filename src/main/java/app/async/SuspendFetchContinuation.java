package app.async;

public final class SuspendFetchContinuation extends A8.c_2 {
   public GameRepository capturedRepository;
   public Object result;
   public int label;
   public final GameRepository repository;

   public SuspendFetchContinuation(GameRepository repository, y8.d_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering saveDefaultGameInfo with this object,
      // marking the call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.repository.saveDefaultGameInfo(this);
   }
}
