/*
 * Redeems an Invite deep link's referral code through a POS mutation and toasts the originating
 * user's name when one is returned.
 */
package com.talsabex.ui.main

import android.widget.Toast

import com.talsabex.R
import com.talsabex.managers.DeepLink
import com.talsabex.managers.UserManager
import com.talsabex.services.Service
import com.pos.RedeemReferral
import com.pos.type.RedeemReferralInput

internal suspend fun BaseMainActivity.redeemInviteReferral(deepLink: DeepLink) {
    // Non-Invite links return before any request.
    val referralCode = (deepLink as? DeepLink.Invite)?.referralCode ?: return

    try {
        val res = Service.pos.mutation(RedeemReferral(RedeemReferralInput(referralCode))).execute()
        res.data?.customer?.redeemReferral?.originatingUserName?.let {
            Toast.makeText(applicationContext, getString(R.string.referral_accepted_toast_text, it), Toast.LENGTH_LONG).show()
        }
        // Cleared only after the mutation returns without throwing, even with no name; a failure
        // skips this and leaves the code set.
        UserManager.referralCodeToApply = null
    } catch (e: Exception) {
        // Failures are ignored; the referral is simply not redeemed
    }
}
