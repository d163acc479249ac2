// Stand-in for androidx's window-insets listener, taking and giving F0_2.
package H;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface A_2 extends OnApplyWindowInsetsListener {

    F0_2 onApplyWindowInsets(View view, F0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new F0_2(insets));
    }
}
