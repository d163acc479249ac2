/*
 * Turns the system-bar insets into the view's padding and hands back the same insets object. Any
 * padding set in the layout is replaced, not added to.
 */
package com.pririlin.ThePoliceAct1861;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsHelper {

    /**
     * Pads the view by the system bars so that its content stays clear of them.
     */
    public static WindowInsetsCompat padBySystemBars(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
