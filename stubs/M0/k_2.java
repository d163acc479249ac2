// Stand-in for the dialog library's builder: it only holds what o_2 builds the dialog from.
package M0;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class k_2 {

    public final Context a;
    View customView;
    boolean canceledOnTouchOutside = true;
    public r_2 v_3 = r_2.LIGHT;
    /** Positive and negative button texts. */
    public CharSequence l;
    public CharSequence m;
    /** Button colours, each used only when its flag is set. */
    public ColorStateList p;
    public boolean P;
    public ColorStateList q;
    public boolean Q;
    /** Positive and negative button callbacks. */
    public n_2 t;
    public n_2 u;

    public k_2(Context context) {
        this.a = context;
    }

    public void c(View view) {
        this.customView = view;
    }

    /** Keeps the dialog open on a touch outside it. */
    public void d() {
        this.canceledOnTouchOutside = false;
    }
}
