// Stand-in for com.google.firebase:firebase-common's FirebaseApp: a small working replacement,
// because no Google service can be reached from here.
package com.google.firebase;

import android.content.Context;

/**
 * The one app-wide Firebase entry; initializing it only remembers the context.
 */
public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }
}
