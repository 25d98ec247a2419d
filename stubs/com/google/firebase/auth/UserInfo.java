// Stand-in for Firebase Auth (com.google.firebase.auth.UserInfo): one sign-in method of an account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public interface UserInfo {
    /** "password", "google.com", "facebook.com" or "apple.com". */
    @NonNull
    String getProviderId();
}
