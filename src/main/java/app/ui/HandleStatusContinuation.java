/*
 * Builds one int array, indexed by DimensionUnit ordinal, that maps DP to 1, SP to 2 and PX to 3.
 * Unlisted constants, and constants missing at run time, read 0.
 */
package app.ui;

import model.DimensionUnit;

public abstract class HandleStatusContinuation {
    public static final int[] $SwitchMap$model$DimensionUnit;

    static {
        int[] units = new int[DimensionUnit.values().length];
        try {
            units[DimensionUnit.DP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            units[DimensionUnit.SP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            units[DimensionUnit.PX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$DimensionUnit = units;
    }
}
