/*
 * Builds, once when the class is initialized, one int array per model enum that turns a constant's
 * ordinal() into a small case number. Each array is sized by its enum's values() length and filled
 * with 1, 2, 3 and so on, in the order the constants are listed. It is then published through its
 * static final field. A lookup is array[constant.ordinal()], and any constant not listed here
 * reads 0 because new int arrays start zeroed.
 */
package app.ui;

import model.BlendMode;
import model.ContentAlignmentHorizontal;
import model.ContentAlignmentVertical;
import model.DimensionUnit;
import model.FontWeight;
import model.HorizontalAlignment;
import model.ImageScale;
import model.VerticalAlignment;

/**
 * Abstract and holding only static data, so it cannot be instantiated directly; the arrays are
 * reached through the class name.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by DimensionUnit ordinal: DP reads 1, SP 2, PX 3 and any other constant 0. The other
     * fields follow the same pattern for their own enums.
     */
    public static final int[] $SwitchMap$model$DimensionUnit;
    public static final int[] $SwitchMap$model$HorizontalAlignment;
    public static final int[] $SwitchMap$model$VerticalAlignment;
    public static final int[] $SwitchMap$model$ContentAlignmentHorizontal;
    public static final int[] $SwitchMap$model$ContentAlignmentVertical;
    public static final int[] $SwitchMap$model$ImageScale;
    public static final int[] $SwitchMap$model$BlendMode;
    public static final int[] $SwitchMap$model$FontWeight;

    static {
        // Sizing by values().length at run time makes every ordinal of the loaded enum a valid
        // index, even if the enum has more constants than are listed here.
        int[] units = new int[DimensionUnit.values().length];
        // NoSuchFieldError arises when the loaded enum does not declare the referenced constant.
        // Catching it leaves that slot at 0 and lets the remaining entries and arrays still be
        // built, instead of failing class initialization.
        try {
            units[DimensionUnit.DP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            units[DimensionUnit.SP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            units[DimensionUnit.PX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only once the local array is complete, because a static final
        // field must be assigned exactly once in this block.
        $SwitchMap$model$DimensionUnit = units;
        // LEFT 1, CENTER 2, RIGHT 3, START 4, END 5.
        int[] horizontal = new int[HorizontalAlignment.values().length];
        try {
            horizontal[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            horizontal[HorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            horizontal[HorizontalAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            horizontal[HorizontalAlignment.START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            horizontal[HorizontalAlignment.END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$HorizontalAlignment = horizontal;
        int[] vertical = new int[VerticalAlignment.values().length];
        try {
            vertical[VerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            vertical[VerticalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            vertical[VerticalAlignment.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$VerticalAlignment = vertical;
        // Eight entries, so SPACE_EVENLY reads 8. LEFT through END get the same numbers as in the
        // HorizontalAlignment table only by position, since this is a separate enum.
        int[] contentHorizontal = new int[ContentAlignmentHorizontal.values().length];
        try {
            contentHorizontal[ContentAlignmentHorizontal.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentHorizontal[ContentAlignmentHorizontal.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentHorizontal[ContentAlignmentHorizontal.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentHorizontal[ContentAlignmentHorizontal.START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentHorizontal[ContentAlignmentHorizontal.END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            contentHorizontal[ContentAlignmentHorizontal.SPACE_AROUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            contentHorizontal[ContentAlignmentHorizontal.SPACE_BETWEEN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            contentHorizontal[ContentAlignmentHorizontal.SPACE_EVENLY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$ContentAlignmentHorizontal = contentHorizontal;
        // BASELINE appears only in this vertical content enum and takes the last number, 7.
        int[] contentVertical = new int[ContentAlignmentVertical.values().length];
        try {
            contentVertical[ContentAlignmentVertical.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentVertical[ContentAlignmentVertical.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentVertical[ContentAlignmentVertical.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentVertical[ContentAlignmentVertical.SPACE_AROUND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            contentVertical[ContentAlignmentVertical.SPACE_BETWEEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            contentVertical[ContentAlignmentVertical.SPACE_EVENLY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            contentVertical[ContentAlignmentVertical.BASELINE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$ContentAlignmentVertical = contentVertical;
        // FILL 1, FIT 2, STRETCH 3, NO_SCALE 4.
        int[] scales = new int[ImageScale.values().length];
        try {
            scales[ImageScale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scales[ImageScale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scales[ImageScale.STRETCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scales[ImageScale.NO_SCALE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$ImageScale = scales;
        // Six modes numbered 1 to 6, from SOURCE_IN to SCREEN; any other BlendMode constant reads
        // 0.
        int[] blendModes = new int[BlendMode.values().length];
        try {
            blendModes[BlendMode.SOURCE_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            blendModes[BlendMode.SOURCE_ATOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            blendModes[BlendMode.DARKEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            blendModes[BlendMode.LIGHTEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            blendModes[BlendMode.MULTIPLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            blendModes[BlendMode.SCREEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$BlendMode = blendModes;
        // LIGHT 1, REGULAR 2, MEDIUM 3, BOLD 4.
        int[] weights = new int[FontWeight.values().length];
        try {
            weights[FontWeight.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weights[FontWeight.REGULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            weights[FontWeight.MEDIUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            weights[FontWeight.BOLD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$FontWeight = weights;
    }
}
