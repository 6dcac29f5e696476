// Stand-in for com.google.firebase:firebase-auth's AuthResult: a small working replacement,
// because no Google service can be reached from here.
package com.google.firebase.auth;

/**
 * The outcome of a successful sign-in.
 */
public interface AuthResult {
    FirebaseUser getUser();
}
