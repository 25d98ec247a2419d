// Stand-in for Firebase Auth (com.google.firebase.auth.EmailAuthProvider): e-mail/password credentials.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class EmailAuthProvider {

    /**
     * Public in Firebase Auth; package-private here.
     */
    static final String PROVIDER_ID = "password";

    private EmailAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String email, @NonNull String password) {
        return new AuthCredential(PROVIDER_ID, email, email, password);
    }
}
