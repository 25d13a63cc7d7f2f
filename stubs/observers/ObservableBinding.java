// Stand-in for DivKit's TwoWayVariableBinder.Callbacks (variable to view and view to variable).
package observers;

import kotlin.jvm.functions.Function1;

public interface ObservableBinding {
    void onValueChanged(Object value);

    void setUpdateHandler(Function1 handler);
}
