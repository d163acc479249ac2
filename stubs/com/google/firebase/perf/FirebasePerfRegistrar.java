// Plain stand-in for Firebase's perf registrar; no Firebase service is rebuilt.
package com.google.firebase.perf;

import E.e_2;

public final class FirebasePerfRegistrar {

    public static FirebasePerformance a(e_2 container) {
        return new FirebasePerformance(container);
    }
}
