/*
 * Holds one shared Paint and one shared insertion-ordered map for static use.
 */
package view;

import android.graphics.Paint;

import java.util.LinkedHashMap;

public abstract class PaintCache {
    public static final Paint paint = new Paint();
    public static final LinkedHashMap cache = new LinkedHashMap<>();
}
