// Stand-in for the view-model creation extras that a fragment hands its view-model factory.
package Z;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class b_2 extends CreationExtras {
}
