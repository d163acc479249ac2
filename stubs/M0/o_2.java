// Stand-in for the dialog library's dialog, built on the platform's AlertDialog from a k_2.
package M0;

import android.app.AlertDialog;
import android.os.Bundle;

public class o_2 extends AlertDialog {

    private final k_2 builder;

    public o_2(k_2 builder) {
        super(builder.a, builder.v_3 == r_2.DARK ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        this.builder = builder;
        setView(builder.customView);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // AlertDialog closes itself after a button's listener has run.
        if (builder.l != null) {
            setButton(BUTTON_POSITIVE, builder.l, (dialog, which) -> onClick(builder.t, e_2.POSITIVE));
        }
        if (builder.m != null) {
            setButton(BUTTON_NEGATIVE, builder.m, (dialog, which) -> onClick(builder.u, e_2.NEGATIVE));
        }
    }

    private void onClick(n_2 callback, e_2 which) {
        if (callback != null) {
            callback.onClick(this, which);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons exist only once the dialog is created.
        if (builder.P) {
            getButton(BUTTON_POSITIVE).setTextColor(builder.p);
        }
        if (builder.Q) {
            getButton(BUTTON_NEGATIVE).setTextColor(builder.q);
        }
    }
}
