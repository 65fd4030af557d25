// Stand-in for FirebaseDynamicLinks of firebase-dynamic-links (served, but its lookup needs Google Play services,
// which a JVM run doesn't have: every getDynamicLink task fails with "DynamicLinks.API is not available", so no
// tapped link reaches the app). The one lookup the app calls, done from the intent itself: a long dynamic link
// (https://<link domain>/?link=<deep link>&...) succeeds with its deep link; any other intent, such as a plain link of
// the app's own scheme, succeeds with no dynamic-link data, as the service answers on a device.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        Uri data = intent == null ? null : intent.getData();
        String link = data != null && data.isHierarchical()
                && ("https".equals(data.getScheme()) || "http".equals(data.getScheme()))
                ? data.getQueryParameter("link") : null;
        source.setResult(link == null || link.isEmpty() ? null : new PendingDynamicLinkData(Uri.parse(link)));
        return source.getTask();
    }
}
