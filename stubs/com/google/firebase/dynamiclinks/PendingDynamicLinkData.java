// Stand-in for com.google.firebase:firebase-dynamic-links's PendingDynamicLinkData: a small
// working replacement, because no Google service can be reached from here.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * The deep link an activity was opened with (see FirebaseDynamicLinks.getDynamicLink).
 */
public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
