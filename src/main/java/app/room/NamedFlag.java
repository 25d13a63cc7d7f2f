/*
 * Immutable pair of a label and a boolean; the two constructors set the same fields with their
 * arguments in either order.
 */
package app.room;

public final class NamedFlag {
    public final boolean enabled;

    public final String label;

    public NamedFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    public NamedFlag(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
