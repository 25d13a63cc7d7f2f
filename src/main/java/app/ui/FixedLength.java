package app.ui;

import lengths.Length;

/**
 * Immutable Length holding a pixel amount, compared by exact float value and printed as, for
 * example, Fixed(valuePx=8.0).
 */
public final class FixedLength extends Length {
    public final float valuePx;

    public FixedLength(float valuePx) {
        this.valuePx = valuePx;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedLength)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, consistent
        // with the floatToIntBits hash below.
        if (Float.compare(this.valuePx, ((FixedLength) obj).valuePx) == 0) {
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
