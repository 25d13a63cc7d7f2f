package app.ui.lifecycle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public abstract class LocalLifecycleOwners {

   public static final ProvidableCompositionLocal viewModelStoreOwnerProvider;

   /**
    * Uses the owner provided through viewModelStoreOwnerProvider; a null value falls through to the
    * view-based lookup below.
    */
   public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
      composer.startReplaceableGroup(-584162872);
      ViewModelStoreOwner owner = (ViewModelStoreOwner)composer.consume(viewModelStoreOwnerProvider);
      if (owner == null) {
         // Nothing provided: fall back to the owner attached to the current view
         owner = ViewTreeViewModelStoreOwner.get(composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
      }

      // Closes the group opened by startReplaceableGroup above; the two calls must stay paired around every path.
      composer.endReplaceableGroup();
      return owner;
   }

   static {
      viewModelStoreOwnerProvider = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullProvider.INSTANCE);
   }
}
