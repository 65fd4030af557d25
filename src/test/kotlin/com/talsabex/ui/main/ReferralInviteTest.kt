/*
 * Robolectric tests that open MainActivity with an invite link in its "BRAZE_DEEP_LINK" extra,
 * against a SignedInServer whose handler answers request bodies by operation name. Only the code
 * ANN42 redeems, naming Ann as the sender and Bea as the claimer. Any other code gets a GraphQL
 * error, and operations not listed get null. Each test polls with server.waitFor until
 * UserManager.referralCodeToApply is cleared, then checks the request sent and the latest toast.
 * The signed-out test also goes through the sign-in screen: phone, then SMS code 1234, which is
 * the only code the handler turns into tokens.
 */
package com.talsabex.ui.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.authentication.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/** Referral invite: an invite link redeems its code for the signed-in customer and names the friend who sent it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class ReferralInviteTest {
    // Signing in by phone and code answers a JWT without an expiry, as the token interceptor parses it.
    private val server = SignedInServer { body ->
        if (body.has("RequestRefreshToken")) """{"data":{"requestRefreshToken":{"requestId":"req-5","app":"Customer",
            "platform":"Android","type":"SMS","errors":[],"smsCodeLength":4}}}"""
        else if (body.has("ValidateRefreshTokenRequest") && "\"smsCode\":\"1234\"" in body) """{"data":{"validateRefreshTokenRequest":
            {"accessToken":{"__typename":"AccessToken","app":"Customer","platform":"Android","expiresAt":"2099-01-01T00:00:00Z",
            "token":"eyJhbGciOiJIUzI1NiJ9.e30.c2ln","userId":"user-5"},"refreshToken":{"__typename":"RefreshToken","app":"Customer","platform":"Android",
            "refreshTokenId":"rt-5","token":"refresh-5","createdAt":"2024-01-01T00:00:00Z","userId":"user-5"}}}}"""
        else if (!body.has("RedeemReferral")) null
        else if ("\"referralCode\":\"ANN42\"" in body) """{"data":{"customer":{"redeemReferral":{"originatingUserName":"Ann","claimingUserName":"Bea"}}}}"""
        else """{"errors":[{"message":"Unknown referral code"}],"data":null}"""
    }
    /**
     * An empty rule, because the activities come from Robolectric and ActivityScenario. The rule
     * only gives access to whatever Compose content is on screen.
     */
    private val compose = createEmptyComposeRule()
    /**
     * Combines the server and Compose rules into the one rule JUnit runs for each test.
     */
    @get:Rule val rules = server.around(compose)

    /**
     * setup() drives the activity through its lifecycle to resumed, so the link in the extra is
     * handled while the activity opens.
     */
    private fun open(link: String) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("BRAZE_DEEP_LINK", link)).setup()

    @Test
    fun anInviteLinkRedeemsTheCodeAndNamesTheFriend() {
        open("talsabex.cookies://invite/ANN42")
        // Both conditions are waited for: the pending code cleared, and some toast shown.
        server.waitFor { UserManager.referralCodeToApply == null && ShadowToast.getTextOfLatestToast() != null }
        // single() also proves the code was redeemed only once.
        assertTrue(server.sent("RedeemReferral").single().contains("\"referralCode\":\"ANN42\""))
        // "Ann" is the originatingUserName in the server's answer to ANN42.
        val text = ApplicationProvider.getApplicationContext<Application>().getString(R.string.referral_accepted_toast_text, "Ann")
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnknownCodeShowsNoToast() {
        open("talsabex.cookies://invite/XYZ")
        // For XYZ the server answers with errors, so the wait ends once the request was sent and
        // the pending code was cleared without any toast.
        server.waitFor { server.sent("RedeemReferral").isNotEmpty() && UserManager.referralCodeToApply == null }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anInviteOpenedSignedOutIsRedeemedWhenTheCustomerSignsIn() {
        // With both tokens cleared, the app starts signed out, so the invite cannot be redeemed
        // yet.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = open("talsabex.cookies://invite/ANN42").get()
        // The invite opened the sign-in screen; the customer closes it, and signs in later from the rewards tab.
        val invite = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(invite.intent, Activity.RESULT_CANCELED, null)
        // Selecting the rewards tab while signed out starts another activity for a result; the
        // next line checks that it is AuthActivity.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.rewards_item
        shadowOf(Looper.getMainLooper()).idle()
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, signIn.intent.component?.className)
        var auth: Activity? = null
        // The sign-in intent is launched for real, and onActivity keeps the instance so its
        // finishing state and result code can be read later.
        val scenario = ActivityScenario.launch<AuthActivity>(signIn.intent).onActivity { auth = it }
        // Text fields are taken by their order in the semantics tree: the first gets the name, the
        // second the phone.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Bea")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("2025550123")
        compose.onNodeWithContentDescription(app.getString(R.string.continue_str)).performClick()
        // After continue, the form is replaced by a single text field, the SMS code, so the count
        // dropping to one means the code step is shown.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        // 1234 is the only smsCode for which the handler returns access and refresh tokens.
        compose.onNodeWithTag("SMS_CODE_FIELD").performTextInput("1234")
        server.waitFor { auth!!.isFinishing }
        // Hands AuthActivity's own result code back to MainActivity, as the system would when the
        // sign-in screen finishes.
        shadowOf(main).receiveResult(signIn.intent, shadowOf(auth).resultCode, null)
        server.waitFor { UserManager.referralCodeToApply == null && ShadowToast.getTextOfLatestToast() != null }
        // Redeeming after sign-in shows referral_code_applied_success, a different string from the
        // direct case's referral_accepted_toast_text.
        assertEquals(app.getString(R.string.referral_code_applied_success, "Ann"), ShadowToast.getTextOfLatestToast())
        scenario.close()
    }
}
