/*
 * Immutable Dimension wrapping one float value, with value equality and a debug string such as
 * Relative(value=0.5).
 */
package app.ui;

import dimensions.Dimension;

public final class RelativeDimension extends Dimension {
    public final float value;

    public RelativeDimension(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeDimension)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f; hashCode uses
        // floatToIntBits, so equal objects always share a hash.
        if (Float.compare(this.value, ((RelativeDimension) obj).value) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.value);
    }

    @Override
    public String toString() {
        return new StringBuilder("Relative(value=").append(this.value).append(')').toString();
    }
}
