package app.callbacks

/** An action with no argument, such as a click. */
typealias VoidCallback = () -> Unit

/** An action given one value, such as a chosen setting. */
typealias ActionHandler = (Any?) -> Unit
