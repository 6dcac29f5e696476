// Stand-in for com.google.firebase:firebase-auth's PhoneAuthProvider: a small working replacement,
// because no Google service can be reached from here. No SMS is sent: the code goes to the log.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Phone number verification. verifyPhoneNumber "texts" a random 6-digit code by writing
 * "verification code for <number>: <code>" to the log with the tag "PhoneAuthStandIn", keeps it
 * under a new verification id, and calls onCodeSent(verificationId, token) on the executor given.
 * FirebaseAuth.signInWithCredential accepts only that code for that id.
 */
public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthStandIn";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Verification id to the code sent for it. */
    private static final Map<String, String> SENT_CODES = Collections.synchronizedMap(new HashMap<>());

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        SENT_CODES.put(verificationId, code);
        Log.i(TAG, "verification code for " + phoneNumber + ": " + code);
        executor.execute(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static boolean isSentCode(PhoneAuthCredential credential) {
        String code = SENT_CODES.get(credential.verificationId);
        return code != null && code.equals(credential.smsCode);
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    /** Handed to onCodeSent; the app never resends with it. */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
