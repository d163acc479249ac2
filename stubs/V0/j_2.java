// Stand-in for the transport context's factory of builders.
package V0;

import A2.c_2;

public final class j_2 {

    public static c_2 a() {
        return new c_2();
    }
}
