// Stand-in for Firebase Auth (com.google.firebase.auth.GoogleAuthProvider): a credential from a Google ID token.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthProvider {

    static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /** The ID token (a JWT) tells the account by its "sub" claim and gives its "email" claim. */
    @NonNull
    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        return AuthCredential.fromToken(PROVIDER_ID, idToken != null ? idToken : String.valueOf(accessToken));
    }
}
