// Stand-in for DivKit's text input view (DivInputView).
package widget;

public class InputView {
    /** The current text; empty here. */
    public CharSequence getText() {
        return "";
    }
}
