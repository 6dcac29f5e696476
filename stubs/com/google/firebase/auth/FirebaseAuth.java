// Stand-in for com.google.firebase:firebase-auth's FirebaseAuth (phone sign-in only): a small
// working replacement, because no Google service can be reached from here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Signs in with a phone credential: the task succeeds, with a user, only when the code is the one
 * PhoneAuthProvider sent for that verification id, and otherwise fails with
 * FirebaseAuthInvalidCredentialsException. The signed-in user is then the current user.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (!PhoneAuthProvider.isSentCode(credential)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "The verification code is invalid."));
        }
        FirebaseUser user = new FirebaseUser();
        currentUser = user;
        return Tasks.forResult(() -> user);
    }
}
