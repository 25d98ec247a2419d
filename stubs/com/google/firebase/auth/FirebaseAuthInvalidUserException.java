// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuthInvalidUserException): thrown when the account does not exist (unknown e-mail or removed user).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidUserException extends FirebaseException {

    public FirebaseAuthInvalidUserException(@NonNull String message) {
        super(message);
    }
}
