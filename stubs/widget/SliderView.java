// Stand-in for DivKit's SliderView.
package widget;

import java.util.ArrayList;
import java.util.List;

public class SliderView {
    /** Change listeners added by the slider binder. */
    public final List<Object> listeners = new ArrayList<>();

    /** Sets the secondary thumb's value (null hides it); does nothing here. */
    public void setOptionalValue(Float value, boolean animated, boolean forced) {}

    /** Sets the thumb's value; does nothing here. */
    public void setValue(float value, boolean animated, boolean forced) {}
}
