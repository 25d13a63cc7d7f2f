package app.ui.lifecycle;

import I.K_2;
import I.Y_2;
import I.q_2;

import android.view.View;

import androidx.compose.ui.platform.S_2;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;

public abstract class LocalLifecycleOwners {

   public static final K_2 lifecycleOwnerProvider;

   /**
    * Uses the owner provided through lifecycleOwnerProvider; a null value falls through to the
    * view-based lookup below.
    */
   public static b0_2 currentLifecycleOwner(q_2 composer) {
      composer.U(-584162872);
      b0_2 lifecycleOwner = (b0_2)composer.m(lifecycleOwnerProvider);
      if (lifecycleOwner == null) {
         // Nothing provided: fall back to the owner attached to the current view
         View view = (View)composer.m(S_2.f);
         lifecycleOwner = P_2.h(view);
      }

      // Closes the group opened by U above; the two calls must stay paired around every path.
      composer.t(false);
      return lifecycleOwner;
   }

   static {
      NullProvider nullProvider = NullProvider.INSTANCE;
      Y_2 defaultPolicy = Y_2.f;
      lifecycleOwnerProvider = new K_2(nullProvider, defaultPolicy);
   }
}
