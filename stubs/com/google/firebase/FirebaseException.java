// Stand-in for com.google.firebase:firebase-common's FirebaseException: a small working
// replacement, because no Google service can be reached from here.
package com.google.firebase;

/**
 * Base of the errors the Firebase stand-ins report.
 */
public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
