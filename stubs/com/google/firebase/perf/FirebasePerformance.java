// Plain stand-in for Firebase's perf component: it only keeps the container it was made for.
package com.google.firebase.perf;

import E.e_2;

public final class FirebasePerformance {

    public final e_2 container;

    FirebasePerformance(e_2 container) {
        this.container = container;
    }
}
