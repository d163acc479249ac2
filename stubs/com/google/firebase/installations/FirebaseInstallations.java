// Plain stand-in for Firebase's installations component: it only keeps the container it was made for.
package com.google.firebase.installations;

import E.e_2;

public final class FirebaseInstallations {

    public final e_2 container;

    FirebaseInstallations(e_2 container) {
        this.container = container;
    }
}
