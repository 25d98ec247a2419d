// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseUser): a device-kept account; its ID token is its uid.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FirebaseUser {

    /** How long a token is said to stay valid, in seconds. */
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final FirebaseAuth auth;
    private final String uid;
    private final String email;
    private final List<UserInfo> providerData = new ArrayList<>();

    FirebaseUser(FirebaseAuth auth, String uid, @Nullable String email, Set<String> providerIds) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
        for (final String providerId : providerIds) {
            providerData.add(() -> providerId);
        }
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @NonNull
    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }

    /** The token is the plain uid, so a local server can tell the user by it. */
    @NonNull
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (auth.loadUser(uid) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("The user account has been removed."));
        }
        long expiresAt = System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS;
        return Tasks.forResult(new GetTokenResult(uid, expiresAt));
    }

    @NonNull
    public Task<Void> reauthenticate(@NonNull AuthCredential credential) {
        return auth.reauthenticate(uid, credential);
    }

    @NonNull
    public Task<Void> updatePassword(@NonNull String password) {
        return auth.updatePassword(uid, password);
    }
}
