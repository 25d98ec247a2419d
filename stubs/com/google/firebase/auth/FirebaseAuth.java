// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth): accounts are kept on the device, nothing is sent anywhere.
package com.google.firebase.auth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the accounts in the SharedPreferences of the default FirebaseApp's application context:
 * an e-mail/password account, or an account found by the id a Google, Facebook or Apple credential
 * carries. The signed-in user's ID token is its uid.
 */
public class FirebaseAuth {

    private static final String TAG = "FirebaseAuth";
    private static final String PREFS = "firebase_auth_accounts";
    private static final String KEY_CURRENT = "current_uid";
    private static final String APPLE_ID_PROPERTY = "luminary.appleId";

    private static FirebaseAuth instance;

    private SharedPreferences prefs;

    private FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        // Unlike Firebase, whose getInstance throws IllegalStateException when no default
        // FirebaseApp exists, this getInstance always succeeds, and that check first runs when
        // prefs() is called.
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        String uid = prefs().getString(KEY_CURRENT, null);
        return uid == null ? null : loadUser(uid);
    }

    @NonNull
    public synchronized Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        String uid = prefs().getString(emailKey(email), null);
        if (uid == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "There is no user record corresponding to this identifier."));
        }
        String hash = prefs().getString(userKey(uid, "password"), null);
        if (hash == null || !hash.equals(hash(uid, password))) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The password is invalid or the user does not have a password."));
        }
        return Tasks.forResult(new AuthResult(signIn(uid), null));
    }

    @NonNull
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        if (prefs().contains(emailKey(email))) {
            return Tasks.forException(new FirebaseAuthUserCollisionException(
                    "The email address is already in use by another account."));
        }
        // Firebase rejects a malformed e-mail and a password shorter than six characters, but this
        // stub creates the account for any e-mail and password.
        String uid = newAccount(email, EmailAuthProvider.PROVIDER_ID);
        prefs().edit().putString(userKey(uid, "password"), hash(uid, password)).apply();
        return Tasks.forResult(new AuthResult(signIn(uid), null));
    }

    @NonNull
    public synchronized Task<Void> sendPasswordResetEmail(@NonNull String email) {
        if (!prefs().contains(emailKey(email))) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "There is no user record corresponding to this identifier."));
        }
        // Firebase mails a reset link to the address, but this stub only logs the request and
        // completes successfully.
        Log.i(TAG, "Password reset asked for " + email + "; no e-mail service here, nothing was sent");
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        prefs().edit().remove(KEY_CURRENT).apply();
    }

    /**
     * An e-mail credential signs in like signInWithEmailAndPassword. A provider credential signs in
     * the account linked to its id, or creates one; an e-mail already held by another account is a
     * collision.
     */
    @NonNull
    public synchronized Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.getProvider())) {
            return signInWithEmailAndPassword(credential.email, credential.secret);
        }
        String uid = prefs().getString(linkKey(credential.getProvider(), credential.providerUserId), null);
        if (uid == null) {
            if (credential.email != null && prefs().contains(emailKey(credential.email))) {
                return Tasks.forException(new FirebaseAuthUserCollisionException(
                        "An account already exists with the same email address but different sign-in credentials."));
            }
            uid = newAccount(credential.email, credential.getProvider());
            prefs().edit().putString(linkKey(credential.getProvider(), credential.providerUserId), uid).apply();
        }
        return Tasks.forResult(new AuthResult(signIn(uid), null));
    }

    /**
     * Apple's web sign-in, a browser page outside the app, signs in the Apple ID that the setting
     * luminary.appleId (an e-mail) names: the account linked to it, created the first time. The
     * result holds the credential, as the web flow's does. With no such setting (or for another
     * provider) the task fails.
     */
    @NonNull
    public synchronized Task<AuthResult> startActivityForSignInWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
        String appleId = System.getProperty(APPLE_ID_PROPERTY);
        if (appleId == null || !"apple.com".equals(provider.getProviderId())) {
            return Tasks.forException(new FirebaseException(
                    "Sign-in with " + provider.getProviderId() + " is not available in this build"));
        }
        AuthCredential credential = new AuthCredential(provider.getProviderId(), appleId, appleId, null);
        Task<AuthResult> signedIn = signInWithCredential(credential);
        // Every task this class returns is already complete, so isSuccessful can be read at once.
        // Firebase's sign-in tasks, this browser flow among them, complete later.
        return signedIn.isSuccessful() ? Tasks.forResult(new AuthResult(signedIn.getResult().getUser(), credential)) : signedIn;
    }

    /** No web sign-in flow is ever started, so none is pending. */
    @Nullable
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    // ---- the device-side account store, used by FirebaseUser too ----

    @Nullable
    synchronized FirebaseUser loadUser(String uid) {
        Set<String> providers = prefs().getStringSet(userKey(uid, "providers"), null);
        if (providers == null) {
            return null;
        }
        return new FirebaseUser(this, uid, prefs().getString(userKey(uid, "email"), null), providers);
    }

    /** Fails with the exception the app expects when the password does not match. */
    synchronized Task<Void> reauthenticate(String uid, AuthCredential credential) {
        String owner;
        if (EmailAuthProvider.PROVIDER_ID.equals(credential.getProvider())) {
            owner = prefs().getString(emailKey(credential.email), null);
            if (owner == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException(
                        "There is no user record corresponding to this identifier."));
            }
            String hash = prefs().getString(userKey(owner, "password"), null);
            if (hash == null || !hash.equals(hash(owner, credential.secret))) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                        "The password is invalid or the user does not have a password."));
            }
        } else {
            owner = prefs().getString(linkKey(credential.getProvider(), credential.providerUserId), null);
        }
        if (!uid.equals(owner)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException(
                    "The supplied credentials do not correspond to the previously signed in user."));
        }
        return Tasks.forResult(null);
    }

    synchronized Task<Void> updatePassword(String uid, String password) {
        // Firebase can fail this with FirebaseAuthRecentLoginRequiredException when the last
        // sign-in is too old, but this stub never asks for a recent sign-in.
        if (loadUser(uid) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("The user account has been removed."));
        }
        Set<String> providers = new HashSet<>(prefs().getStringSet(userKey(uid, "providers"), new HashSet<>()));
        providers.add(EmailAuthProvider.PROVIDER_ID);
        prefs().edit()
                .putString(userKey(uid, "password"), hash(uid, password))
                .putStringSet(userKey(uid, "providers"), providers)
                .apply();
        return Tasks.forResult(null);
    }

    private String newAccount(@Nullable String email, String providerId) {
        String uid = UUID.randomUUID().toString().replace("-", "");
        Set<String> providers = new HashSet<>();
        providers.add(providerId);
        SharedPreferences.Editor editor = prefs().edit().putStringSet(userKey(uid, "providers"), providers);
        if (email != null) {
            editor.putString(userKey(uid, "email"), email).putString(emailKey(email), uid);
        }
        editor.apply();
        return uid;
    }

    private FirebaseUser signIn(String uid) {
        prefs().edit().putString(KEY_CURRENT, uid).apply();
        return loadUser(uid);
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            // Throws IllegalStateException, as Firebase does, while no default FirebaseApp exists.
            Context context = FirebaseApp.getInstance().getApplicationContext();
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private static String emailKey(String email) {
        return "email:" + email.trim().toLowerCase(Locale.ROOT);
    }

    private static String linkKey(String providerId, String providerUserId) {
        return "link:" + providerId + ":" + providerUserId;
    }

    private static String userKey(String uid, String field) {
        return "user:" + uid + ":" + field;
    }

    private static String hash(String uid, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((uid + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
