/*
 * TextWatcher that ignores the before-change and on-change callbacks and acts only once an edit is
 * applied. On each edit it walks the listener list in order and calls TextBinder.dispatch.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

import binding.BindingContext;
import input.TextBinder;
import listeners.DieColor;
import widget.InputView;

/**
 * After every edit, hands the input's current text to the binder once for each listener.
 */
public final class TextChangeListener implements TextWatcher {
    public final InputView input;
    public final TextBinder binder;
    public final BindingContext context;
    public final List<DieColor> listeners;

    /**
     * The list is kept by reference, so later additions or removals change who is notified. With
     * an empty list, every edit does nothing.
     */
    public TextChangeListener(ArrayList<DieColor> list, TextBinder binder, InputView input, BindingContext context) {
        this.listeners = list;
        this.binder = binder;
        this.input = input;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable skips dispatch entirely.
        if (editable != null) {
            for (DieColor listener : this.listeners) {
                InputView input = this.input;
                // The text is re-read from the input view on each pass rather than taken from the
                // Editable argument.
                TextBinder.dispatch(this.binder, listener, String.valueOf(input.getText()), input, this.context);
            }
        }
    }
}
