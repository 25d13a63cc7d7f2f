package app.async;

public final class PlayerEmitContinuation extends A8.c_2 {
   public Object result;
   public int label;
   public final DataMappingCollector collector;

   public PlayerEmitContinuation(DataMappingCollector collector, y8.d_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes null as the value; the resumed emit reads its saved state from this continuation.
      return this.collector.emit(null, this);
   }
}
