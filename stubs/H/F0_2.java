// Stand-in for window insets: androidx's WindowInsetsCompat under the name TaskDispatcher uses.
package H;

import androidx.core.view.WindowInsetsCompat;

public class F0_2 extends WindowInsetsCompat {

    public F0_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
