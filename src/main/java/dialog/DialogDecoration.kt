package dialog

/** Extra decoration a dialog may be given; `MessageDialog` takes one but draws none. */
interface DialogDecoration
