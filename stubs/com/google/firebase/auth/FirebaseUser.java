// Stand-in for com.google.firebase:firebase-auth's FirebaseUser: a small working replacement,
// because no Google service can be reached from here.
package com.google.firebase.auth;

/**
 * A user signed in with a verified phone number. The app reads nothing from it.
 */
public class FirebaseUser {

    FirebaseUser() {
    }
}
