/*
 * Handles a pending dynamic link lookup result: it passes the intent's data URI to campaign
 * parsing, then sends one URI to the activity's parseDeepLink.
 */
package com.talsabex.ui.main

import android.content.Intent
import android.net.Uri
import com.talsabex.managers.CampaignManager
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class ParseDeepLinkCallback(
    private val intent: Intent,
    private val activity: BaseMainActivity
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(pendingDynamicLinkData: PendingDynamicLinkData?) {
        // Campaign parsing always reads intent.data, even when a dynamic link is present.
        CampaignManager.parseCampaignFromDeepLink(intent.data)
        (pendingDynamicLinkData?.link ?: intent.data)?.let { uri: Uri ->
            activity.parseDeepLink(uri)
        }
    }
}
