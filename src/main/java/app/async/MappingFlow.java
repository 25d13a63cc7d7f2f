package app.async;

/**
 * Wraps upstream so that every value goes through a DataMappingCollector, with the mapping chosen
 * by kind.
 */
public final class MappingFlow implements V8.h {
   public final int kind;
   public final V8.h upstream;
   public final GameRepository repository;

   public MappingFlow(V8.j_2 flow, GameRepository repository, int kind) {
      this.kind = kind;
      this.upstream = flow;
      this.repository = repository;
   }

   @Override
   public final Object collect(V8.i_2 collector, y8.d_2 continuation) {
      // Kinds 0 to 3 pass their own number to DataMappingCollector; any other kind uses mapping 4.
      switch (this.kind) {
         case 0: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 0);
            Object result = upstream.collect(mappingCollector, continuation);
            // A suspended collection is passed through unchanged; a completed one is replaced by
            // t8.w_2.a.
            return result != z8.a_2.COROUTINE_SUSPENDED ? t8.w_2.a : result;
         }
         case 1: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 1);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != z8.a_2.COROUTINE_SUSPENDED ? t8.w_2.a : result;
         }
         case 2: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 2);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != z8.a_2.COROUTINE_SUSPENDED ? t8.w_2.a : result;
         }
         case 3: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 3);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != z8.a_2.COROUTINE_SUSPENDED ? t8.w_2.a : result;
         }
         default: {
            // An unknown kind falls back to mapping 4 rather than failing.
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 4);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != z8.a_2.COROUTINE_SUSPENDED ? t8.w_2.a : result;
         }
      }
   }
}
