package com.talsabex.ui.main

import android.content.Intent
import android.net.Uri
import com.talsabex.managers.CampaignManager

/**
 * Saves the campaign named by a deep link's campaignId, adSetId and adId query parameters, as a
 * push intent's extras of the same names are saved. A null or opaque uri saves nothing.
 */
internal fun CampaignManager.parseCampaignFromDeepLink(uri: Uri?) {
    if (uri == null || !uri.isHierarchical) return
    val intent = Intent()
    for (key in listOf("campaignId", "adSetId", "adId")) {
        uri.getQueryParameter(key)?.let { intent.putExtra(key, it) }
    }
    captureCampaignFromIntent(intent)
}
