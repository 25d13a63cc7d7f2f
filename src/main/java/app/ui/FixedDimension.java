/*
 * Immutable Dimension holding a size in pixels, with value equality and a debug string such as
 * Fixed(valuePx=12.0).
 */
package app.ui;

import dimensions.Dimension;

public final class FixedDimension extends Dimension {
    public final float valuePx;

    public FixedDimension(float valuePx) {
        this.valuePx = valuePx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedDimension)) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, matching floatToIntBits
        // in hashCode so equal objects hash alike.
        if (Float.compare(this.valuePx, ((FixedDimension) obj).valuePx) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.valuePx);
    }

    @Override
    public String toString() {
        return new StringBuilder("Fixed(valuePx=").append(this.valuePx).append(')').toString();
    }
}
