/*
 * Wraps an upstream flow so each value passes through a DataMappingCollector before it reaches the
 * downstream collector. kind chooses the collector's mode: 0 to 3 are passed on as they are, and
 * any other value, negative ones included, becomes mode 4. Each collect call builds a new
 * collector that shares the repository.
 */
package app.async;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
   public final int kind;
   public final Flow upstream;
   public final GameInfoRepository repository;

   public MappingFlow(Flow flow, GameInfoRepository repository, int kind) {
      this.kind = kind;
      this.upstream = flow;
      this.repository = repository;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      // The branches differ only in the mode number; for example, kind 7 builds a collector in
      // mode 4.
      switch (this.kind) {
         case 0: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 0);
            // The upstream is collected in the caller's coroutine; its result is either the
            // suspended marker or its completion value.
            Object result = upstream.collect(mappingCollector, continuation);
            // A suspended collection is passed through unchanged; a completed one is replaced by
            // Unit.INSTANCE.
            return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
         }
         case 1: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 1);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
         }
         case 2: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 2);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
         }
         case 3: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 3);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
         }
         default: {
            DataMappingCollector mappingCollector = new DataMappingCollector(collector, repository, 4);
            Object result = upstream.collect(mappingCollector, continuation);
            return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
         }
      }
   }
}
