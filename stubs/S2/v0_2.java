// Stand-in for a colour helper of the dialog library.
package S2;

import android.content.Context;
import android.content.res.ColorStateList;

public final class v0_2 {

    public static ColorStateList m(Context context, int color) {
        return ColorStateList.valueOf(color);
    }
}
