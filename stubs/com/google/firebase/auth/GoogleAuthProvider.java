// Stand-in for Firebase Auth (com.google.firebase.auth.GoogleAuthProvider): a credential from a Google ID token.
package com.google.firebase.auth;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleAuthProvider {

    static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {
    }

    /**
     * The account is told by the token's "sub" claim and gets its "email" claim (read, not
     * verified); a token that is no JWT stands for itself, with no e-mail.
     */
    @NonNull
    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        String token = idToken != null ? idToken : String.valueOf(accessToken);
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
        return new AuthCredential(PROVIDER_ID, userId, email, null);
    }
}
