// Stand-in for com.google.firebase:firebase-common's FirebaseOptions: a small working replacement,
// because no Google service can be reached from here.
package com.google.firebase;

/**
 * Settings of a Firebase app. Only the builder's sender id setter is used.
 */
public class FirebaseOptions {

    private FirebaseOptions() {
    }

    public static class Builder {

        private String gcmSenderId;

        public Builder() {
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }
    }
}
