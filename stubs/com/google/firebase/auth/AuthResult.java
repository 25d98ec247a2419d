// Stand-in for Firebase Auth (com.google.firebase.auth.AuthResult): the outcome of a sign-in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public class AuthResult {

    private final FirebaseUser user;
    private final AuthCredential credential;

    AuthResult(@Nullable FirebaseUser user, @Nullable AuthCredential credential) {
        this.user = user;
        this.credential = credential;
    }

    @Nullable
    public FirebaseUser getUser() {
        return user;
    }

    /** Only a web provider flow (startActivityForSignInWithProvider) gives one. */
    @Nullable
    public AuthCredential getCredential() {
        return credential;
    }
}
