package com.talsabex.ui.main

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthViewModel
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/** Referral invite: an invite link redeems its code for the signed-in customer and names the friend who sent it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class ReferralInviteTest {
    @get:Rule val server = SignedInServer { body ->
        if (body.has("ValidateRefreshTokenRequest")) """{"data":{"validateRefreshTokenRequest":{"accessToken":{"__typename":
            "AccessToken","app":"Customer","platform":"Android","expiresAt":"2099-01-01T00:00:00Z","token":"$access","userId":"user-5"},
            "refreshToken":{"__typename":"RefreshToken","app":"Customer","platform":"Android","refreshTokenId":"rt-5",
            "token":"refresh-5","createdAt":"2024-01-01T00:00:00Z","userId":"user-5"}}}}"""
        else if (!body.has("RedeemReferral")) null
        else if ("\"referralCode\":\"ANN42\"" in body) """{"data":{"customer":{"redeemReferral":{"originatingUserName":"Ann","claimingUserName":"Bea"}}}}"""
        else """{"errors":[{"message":"Unknown referral code"}],"data":null}"""
    }

    /** The access token that signing in gives back. */
    @Volatile private var access = ""

    private fun open(link: String) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("BRAZE_DEEP_LINK", link)).setup()

    @Test
    fun anInviteLinkRedeemsTheCodeAndNamesTheFriend() {
        open("talsabex.cookies://invite/ANN42")
        server.waitFor { UserManager.referralCodeToApply == null && ShadowToast.getTextOfLatestToast() != null }
        assertTrue(server.sent("RedeemReferral").single().contains("\"referralCode\":\"ANN42\""))
        val text = ApplicationProvider.getApplicationContext<Application>().getString(R.string.referral_accepted_toast_text, "Ann")
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnknownCodeShowsNoToast() {
        open("talsabex.cookies://invite/XYZ")
        server.waitFor { server.sent("RedeemReferral").isNotEmpty() && UserManager.referralCodeToApply == null }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInviteOpenedSignedOutIsRedeemedWhenTheCustomerSignsIn() {
        access = CoreApplication.authPrefs.accessToken!!.token
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        open("talsabex.cookies://invite/ANN42")
        AuthViewModel(ApplicationProvider.getApplicationContext()).apply { requestId.value = "req-5" }.verifyCode("1234") {}
        server.waitFor { UserManager.referralCodeToApply == null && ShadowToast.getTextOfLatestToast() != null }
        val text = ApplicationProvider.getApplicationContext<Application>().getString(R.string.referral_code_applied_success, "Ann")
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }
}
