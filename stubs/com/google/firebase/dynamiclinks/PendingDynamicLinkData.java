// Stand-in for PendingDynamicLinkData of firebase-dynamic-links (see FirebaseDynamicLinks here): the deep link that a
// dynamic link carries, the one member the app reads.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
