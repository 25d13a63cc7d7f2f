// Stand-in for DivKit's DivInputBinder.
package input;

import binding.BindingContext;
import listeners.DieColor;
import widget.InputView;

public class TextBinder {
    /** Hands the input's text to one listener; does nothing here. */
    public static void dispatch(TextBinder binder, DieColor listener, String text, InputView input, BindingContext context) {}
}
