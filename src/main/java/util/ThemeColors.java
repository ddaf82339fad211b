/*
 * Resolves colorPrimary through the context's theme, following references, and returns the raw
 * data field. That field is an ARGB int only when the attribute resolves to a colour.
 */
package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Colours read from the current theme.
 */
public final class ThemeColors {

    /**
     * The theme's primary colour, read on each call.
     */
    public static int getToolbarColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }
}
