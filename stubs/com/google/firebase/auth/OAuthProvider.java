// Stand-in for Firebase Auth (com.google.firebase.auth.OAuthProvider): a web sign-in provider (e.g. Apple).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import java.util.List;

public class OAuthProvider {

    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    @NonNull
    String getProviderId() {
        return providerId;
    }

    @NonNull
    public static Builder newBuilder(@NonNull String providerId, @NonNull FirebaseAuth firebaseAuth) {
        return new Builder(providerId);
    }

    public static class Builder {

        private final String providerId;

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        /** Scopes matter only to the provider's web page, which is not here. */
        @NonNull
        public Builder setScopes(@NonNull List<String> scopes) {
            return this;
        }

        @NonNull
        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
