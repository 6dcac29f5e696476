// Stand-in for com.google.firebase:firebase-dynamic-links's ShortDynamicLink: a small working
// replacement, because no Google service can be reached from here.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * The result of DynamicLink.Builder.buildShortDynamicLink.
 */
public class ShortDynamicLink {

    private final Uri shortLink;

    ShortDynamicLink(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }
}
