// Stand-in for Firebase Auth (com.google.firebase.auth.FacebookAuthProvider): a credential from a Facebook access token.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FacebookAuthProvider {

    static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {
    }

    /** Nothing can ask Facebook for the user's e-mail here, so the account gets none. */
    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken, null, null);
    }
}
