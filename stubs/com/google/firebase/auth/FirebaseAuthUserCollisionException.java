// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuthUserCollisionException): thrown when the e-mail is already used by another account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {

    public FirebaseAuthUserCollisionException(@NonNull String message) {
        super(message);
    }
}
