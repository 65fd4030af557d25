package com.talsabex.ui.main

import android.view.View
import com.talsabex.managers.DeepLink
import com.talsabex.ui.components.banner.BannerView

/**
 * The main activity's banner taps, one listener a banner type (BaseMainActivity.updateBannerVisibility
 * sets the one that fits the banner shown).
 */

/** The current order banner opens the order's receipt, or its feedback sheet. */
class FeedbackBannerClickListener(
    private val banner: BannerView,
    private val activity: BaseMainActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showCurrentOrder()
    }
}

/** The "select your flavors" banner opens the subscriptions screen of the More tab. */
class SubscriptionBannerClickListener(
    private val banner: BannerView,
    private val activity: BaseMainActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.executeDeeplink(DeepLink.SubscriptionManage(null))
    }
}

/** The deals sign-up banner opens the rewards tab on its earn list, where the sign-up is. */
class DealsBannerClickListener(
    private val banner: BannerView,
    private val activity: BaseMainActivity,
    private val loyaltyItem: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.executeDeeplink(DeepLink.Earn)
    }
}

/** The voice banner opens the Google Assistant set-up sheet. */
class GoogleVoiceBannerClickListener(
    private val banner: BannerView,
    private val activity: BaseMainActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showGoogleAssistantSetup()
    }
}
