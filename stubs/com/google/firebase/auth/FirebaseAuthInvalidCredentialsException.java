// Stand-in for com.google.firebase:firebase-auth's FirebaseAuthInvalidCredentialsException: a
// small working replacement, because no Google service can be reached from here.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Sign-in failed because the code does not match the one sent for that verification id.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
