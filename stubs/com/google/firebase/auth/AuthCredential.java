// Stand-in for Firebase Auth (com.google.firebase.auth.AuthCredential): what a sign-in method hands over.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AuthCredential {

    private final String provider;
    /** The account's id at the provider (unused for e-mail credentials). */
    final String providerUserId;
    @Nullable
    final String email;
    /** The password of an e-mail credential. */
    @Nullable
    final String secret;

    AuthCredential(String provider, String providerUserId, @Nullable String email, @Nullable String secret) {
        this.provider = provider;
        this.providerUserId = providerUserId;
        this.email = email;
        this.secret = secret;
    }

    @NonNull
    public String getProvider() {
        return provider;
    }
}
