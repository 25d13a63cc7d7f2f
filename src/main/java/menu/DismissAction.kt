package menu

/** Closes a dialog. */
typealias DismissAction = () -> Unit
