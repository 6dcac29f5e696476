// Stand-in for com.google.firebase:firebase-auth's PhoneAuthCredential: a small working
// replacement, because no Google service can be reached from here.
package com.google.firebase.auth;

/**
 * A verification id with the code the user typed for it (see PhoneAuthProvider.getCredential).
 */
public class PhoneAuthCredential {

    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
