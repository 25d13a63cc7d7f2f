/*
 * Passes slider values to a Function1 handler as rounded Longs. kind selects the active entry
 * point: kind 0 reacts only to emitFloat, and any other kind reacts only to emitDimension.
 */
package app.ui;

import binding.BindingContext;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import widget.SliderView;

public final class ValueCallback {
    public final SliderBinder binder;
    public final Function1 handler;
    public final int kind;

    public ValueCallback(SliderBinder binder, BindingContext context, SliderView slider, Function1 handler, int kind) {
        this.kind = kind;
        this.binder = binder;
        this.handler = handler;
    }

    private final void ignoreFloat(Float value) {
    }

    private final void ignoreDimension(float value) {
    }

    public final void emitDimension(float value) {
        switch (this.kind) {
            case 0:
                break;
            default:
                this.binder.getClass();
                // roundToLong rounds halves upward, so 2.5f gives 3 and -2.5f gives -2. NaN throws
                // IllegalArgumentException.
                this.handler.invoke(MathKt.roundToLong(value));
                break;
        }
    }

    public final void emitFloat(Float value) {
        switch (this.kind) {
            case 0:
                this.binder.getClass();
                // A null Float is sent as 0.
                this.handler.invoke(Long.valueOf(value != null ? MathKt.roundToLong(value.floatValue()) : 0L));
                return;
            default:
                return;
        }
    }
}
