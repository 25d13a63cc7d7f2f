package app.room;

public final class NamedFlag {
    public final boolean enabled;

    public final String label;

    public NamedFlag(String label2, boolean enabled2) {
        this.label = label2;
        this.enabled = enabled2;
    }

    /**
     * Same fields as the other constructor with the arguments swapped; both constructors set both
     * fields.
     */
    public NamedFlag(boolean enabled2, String label2) {
        this.enabled = enabled2;
        this.label = label2;
    }
}
