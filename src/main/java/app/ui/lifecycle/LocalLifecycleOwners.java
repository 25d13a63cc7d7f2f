package app.ui.lifecycle;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class LocalLifecycleOwners {

   public static final ProvidableCompositionLocal lifecycleOwnerProvider;

   /**
    * Uses the owner provided through lifecycleOwnerProvider; a null value falls through to the
    * view-based lookup below.
    */
   public static ViewModelStoreOwner currentLifecycleOwner(Composer composer) {
      composer.startReplaceableGroup(-584162872);
      ViewModelStoreOwner lifecycleOwner = (ViewModelStoreOwner)composer.consume(lifecycleOwnerProvider);
      if (lifecycleOwner == null) {
         // Nothing provided: fall back to the owner attached to the current view
         View view = composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
         lifecycleOwner = ViewTreeViewModelStoreOwner.get(view);
      }

      // Closes the group opened by startReplaceableGroup above; the two calls must stay paired around every path.
      composer.endReplaceableGroup();
      return lifecycleOwner;
   }

   static {
      NullProvider nullProvider = NullProvider.INSTANCE;
      SnapshotMutationPolicy defaultPolicy = SnapshotStateKt.structuralEqualityPolicy();
      lifecycleOwnerProvider = CompositionLocalKt.compositionLocalOf(defaultPolicy, nullProvider);
   }
}
