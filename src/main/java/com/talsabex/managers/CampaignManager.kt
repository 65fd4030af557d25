/*
 * Remembers the campaign that opened the app as one JSON string preference, stamped with its
 * capture time. captureCampaignFromIntent saves a Campaign when the intent has any of three
 * extras, and logs an analytics event only when a campaign id is present. checkExpiry removes the
 * record seven days after capture, and getCampaignData parses it back or returns null.
 */
package com.talsabex.managers

import android.content.Intent
import com.chibatching.kotpref.KotprefModel
import com.talsabex.CoreApplication
import com.talsabex.models.events.analytics.CampaignEvent
import com.talsabex.util.extensions.plusMinutes
import com.google.gson.Gson
import app.data.Campaign
import tracking.logEvent
import java.util.Date

object CampaignManager : KotprefModel() {

    private var currentCampaign: String? by nullableStringPref()

    private fun clearExpiredCampaign() {
        // Gson returns null for a null string, so with nothing saved the let below is skipped.
        val campaign =
            Gson().fromJson(currentCampaign, Campaign::class.java)

        campaign?.date?.let {
            // 60 * 24 * 7 = 10080 minutes, seven days after capture.
            val expiryDate = it.plusMinutes(60 * 24 * 7)

            // A record exactly at expiry is cleared too; if plusMinutes yields null, the record is
            // kept.
            if (expiryDate != null && !expiryDate.after(Date())) {
                currentCampaign = null
            }
        }
    }

    private fun saveCampaign(campaignId: String?, adId: String?, adSetId: String?) {
        val campaign = Campaign(
            campaignId = campaignId,
            adId = adId,
            adSetId = adSetId,
            date = Date()
        )
        // Each save replaces the whole record, so extras absent from a later intent become null.
        currentCampaign = Gson().toJson(campaign)

        if (campaignId != null) {
            logEvent(
                CoreApplication.analytics,
                CampaignEvent.OpenedFromCampaign
            )
        }
    }

    /**
     * Expiry is not checked here, so calling checkExpiry first keeps stale campaigns out.
     */
    fun getCampaignData(): Campaign? {
        return Gson().fromJson(currentCampaign, Campaign::class.java)
    }

    fun checkExpiry() {
        clearExpiredCampaign()
    }

    fun captureCampaignFromIntent(intent: Intent) {
        val campaignId = intent.getStringExtra("campaignId")
        val adSetId = intent.getStringExtra("adSetId")
        val adId = intent.getStringExtra("adId")


        // save data if any of these parameters are available
        if ((campaignId == null && adSetId == null && adId == null).not())
            saveCampaign(
                campaignId = campaignId,
                adId = adId,
                adSetId = adSetId
            )
    }

    fun clearCampaign() {
        currentCampaign = null
    }
}
