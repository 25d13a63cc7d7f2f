// Stand-in for hilt-navigation-compose's createHiltViewModelFactory: a back-stack entry's view models come from the activity's factory.
package androidx.hilt.navigation.compose;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

public final class HiltViewModelKt {
    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        while (context instanceof ContextWrapper && !(context instanceof ComponentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // hilt-navigation-compose wraps the entry's own default factory in a Hilt factory; this
        // stub returns the activity's default factory instead.
        if (owner instanceof NavBackStackEntry && context instanceof ComponentActivity) {
            return ((ComponentActivity) context).getDefaultViewModelProviderFactory();
        }
        return null;
    }
}
