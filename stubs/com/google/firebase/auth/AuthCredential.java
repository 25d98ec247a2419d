// Stand-in for Firebase Auth (com.google.firebase.auth.AuthCredential): what a sign-in method hands over.
package com.google.firebase.auth;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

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

    /**
     * A provider's token: the account is told by its "sub" claim and gets its "email" claim (read,
     * not verified; the provider's server, which would tell them, is not here); a token that is no
     * JWT stands for itself, with no e-mail.
     */
    static AuthCredential fromToken(String provider, String token) {
        String userId = token;
        String email = null;
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                JSONObject claims = new JSONObject(new String(
                        Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
                userId = claims.optString("sub", token);
                email = claims.has("email") ? claims.getString("email") : null;
            } catch (Exception ignored) {
                // not a readable JWT: keep the token itself as the id
            }
        }
        return new AuthCredential(provider, userId, email, null);
    }
}
