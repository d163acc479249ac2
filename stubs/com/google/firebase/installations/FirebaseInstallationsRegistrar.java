// Plain stand-in for Firebase's installations registrar; no Firebase service is rebuilt.
package com.google.firebase.installations;

import E.e_2;

public final class FirebaseInstallationsRegistrar {

    public static FirebaseInstallations a(e_2 container) {
        return new FirebaseInstallations(container);
    }
}
