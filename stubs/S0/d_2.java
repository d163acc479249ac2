// Stand-in for a component factory: builds a component from its container.
package S0;

import E.e_2;

public interface d_2 {
    Object c(e_2 container);
}
