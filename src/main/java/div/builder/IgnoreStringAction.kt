/*
 * A shared no-op String callback that discards its input.
 */
package div.builder

val IGNORING_INSTANCE: (String) -> Unit = { }
