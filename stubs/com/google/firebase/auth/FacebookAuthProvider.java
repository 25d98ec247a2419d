// Stand-in for Firebase Auth (com.google.firebase.auth.FacebookAuthProvider): a credential from a Facebook access token.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FacebookAuthProvider {

    static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    /**
     * Firebase asks Facebook's Graph API for the token's user and e-mail; that server is not here,
     * so a token in JWT form gives them by its "sub" and "email" claims, as a Google ID token does.
     */
    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return AuthCredential.fromToken(PROVIDER_ID, accessToken);
    }
}
