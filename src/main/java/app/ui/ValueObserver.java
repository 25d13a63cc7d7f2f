/*
 * Pushes bound Long values into a SliderView. Through setUpdateHandler, it also adds a
 * ValueCallback that passes values to a handler. Mode 0 treats the value as optional; any other
 * mode treats it as plain.
 */
package app.ui;

import binding.BindingContext;
import kotlin.jvm.functions.Function1;
import observers.ObservableBinding;
import widget.SliderView;

public final class ValueObserver implements ObservableBinding {
    public final SliderView slider;
    public final SliderBinder binder;
    public final BindingContext context;
    public final int mode;

    public ValueObserver(SliderView slider, SliderBinder binder, BindingContext context, int mode) {
        this.mode = mode;
        this.slider = slider;
        this.binder = binder;
        this.context = context;
    }

    @Override
    public void onValueChanged(Object value) {
        SliderView slider = this.slider;
        switch (this.mode) {
            case 0:
                Long optionalValue = (Long) value;
                // Null stays null. A long widened to float can lose precision, so 16777217 arrives
                // as 16777216.0.
                slider.setOptionalValue(optionalValue != null ? Float.valueOf(optionalValue.longValue()) : null, false, true);
                return;
            default:
                Long plainValue = (Long) value;
                // Null becomes 0.0f rather than clearing the slider.
                slider.setValue(plainValue != null ? plainValue.longValue() : 0.0f, false, true);
                return;
        }
    }

    @Override
    public void setUpdateHandler(Function1 handler) {
        // Mode 0, which uses the nullable setter, pairs with callback kind 0, whose emitFloat
        // accepts a nullable Float. Each call appends one more callback.
        this.slider.listeners.add(new ValueCallback(this.binder, this.context, this.slider, handler, this.mode == 0 ? 0 : 1));
    }
}
