package dialog

/** What a dialog does when one of its actions is chosen or it is dismissed. */
fun interface DialogAction {
    operator fun invoke()
}
