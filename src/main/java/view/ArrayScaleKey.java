/*
 * Map key that pairs a float array with a scale, compared by the array's contents rather than its
 * identity.
 */
package view;

import java.util.Arrays;

public final class ArrayScaleKey {
    public final float[] values;
    public final float scale;

    public ArrayScaleKey(float[] values, float scale) {

        // The array is kept by reference, so changing its contents later changes what equals and
        // hashCode return for this key.
        this.values = values;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ArrayScaleKey)) return false;
        ArrayScaleKey that = (ArrayScaleKey) o;
        return this.scale == that.scale && Arrays.equals(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        return 31 * Arrays.hashCode(this.values) + Float.floatToIntBits(this.scale);
    }
}
