/*
 * Runs Robolectric tests of phone-and-SMS sign-in, the sign-in gate in MainActivity and the forced
 * logout, against a MockWebServer that picks each GraphQL answer by the request's operation name.
 * Before each test the server starts on the port named by the backend.url property. After each
 * test the stored tokens are cleared and the server stops. Every request body is recorded in
 * bodies, so tests can assert what the app sent through sent(). waitFor pumps the main looper
 * until an asynchronous result lands. signIn() stores a token pair directly so a test can start
 * signed in, and sessionExpired switches every request not otherwise matched to an UNAUTHENTICATED
 * error.
 */
package com.talsabex

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.Choreographer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.managers.AuthManager
import com.talsabex.ui.SplashActivity
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.authentication.AuthActivity
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Sign-in (phone + SMS code), the sign-in gate and the forced logout, against a GraphQL server on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class SignInAndSessionTest {
    /**
     * Created without an activity: each test launches its own activity and the rule only finds
     * whatever Compose content is on screen; it is passed into the rule chain below rather than
     * registered on its own.
     */
    private val compose = createEmptyComposeRule()

    /**
     * Compose's main dispatcher outlives a test, but Robolectric gives each test a new Choreographer and an empty
     * main queue: the dispatcher is moved to this test's Choreographer, and its pending work posted again.
     */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * JUnit builds a new instance of this class for each test, so each test gets a fresh server
     * and an empty bodies list.
     */
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from the server's threads while the test reads
     * on its own thread.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * An access token whose exp is one hour from now, so the app sees it as still valid; the same
     * string is returned by the server and stored by signIn().
     */
    private val access = jwt(System.currentTimeMillis() / 1000 + 3600)
    /**
     * Validation answer whose ids and refresh token match what signIn() stores, so signing in
     * through the UI and through signIn() leave the same session behind.
     */
    private val tokens = """{"data":{"validateRefreshTokenRequest":{"accessToken":{"__typename":"AccessToken","app":"Customer",
        "platform":"Android","expiresAt":"2099-01-01T00:00:00Z","token":"$access","userId":"user-5"},"refreshToken":{
        "__typename":"RefreshToken","app":"Customer","platform":"Android","refreshTokenId":"rt-5","token":"refresh-5",
        "createdAt":"2024-01-01T00:00:00Z","userId":"user-5"}}}}"""
    /**
     * Error carrying the GraphQL extension code UNAUTHENTICATED, sent to every unmatched operation
     * once sessionExpired is set.
     */
    private val unauthenticated = """{"errors":[{"message":"expired","extensions":{"code":"UNAUTHENTICATED"}}],"data":null}"""
    /**
     * Volatile because the test thread writes it and the dispatcher reads it on a server thread.
     */
    @Volatile private var sessionExpired = false

    @Before
    fun startServer() {
        // The order of the branches matters: a ValidateRefreshTokenRequest with any code other
        // than 1234 falls through, either to the UNAUTHENTICATED error or to the generic error, so
        // a wrong code never yields tokens.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 consumes the body, so it is read once and recorded before matching;
                // unserved requests are recorded too.
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    body.has("RequestRefreshToken") -> """{"data":{"requestRefreshToken":{"requestId":"req-5","app":"Customer",
                        "platform":"Android","type":"SMS","errors":[],"smsCodeLength":4}}}"""
                    // The code is matched as JSON text, so "9999" from the wrong-code test misses
                    // this branch.
                    body.has("ValidateRefreshTokenRequest") && body.contains("\"smsCode\":\"1234\"") -> tokens
                    // Catches RefreshAccessToken as well, so the refresh the app attempts also
                    // fails and the session cannot recover.
                    sessionExpired -> unauthenticated
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // The JSON content type is set on every answer, errors included.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Listens on loopback at the port of backend.url, falling back to 8088, so requests sent
        // to that URL reach this server.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun signOutAndStop() {
        // The tokens live in CoreApplication.authPrefs, not in the test instance, so they are
        // cleared here or the next test would start signed in.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // Resets the JVM default locale so a test run under the fr-rCA qualifier cannot change
        // formatting in later tests.
        java.util.Locale.setDefault(java.util.Locale.US)
        server.shutdown()
    }

    /**
     * Matches the full quoted operation name, so for example RefreshAccessToken and
     * RequestRefreshToken never match each other.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Iterating a synchronized list needs its lock, and filtering copies a snapshot the test can
     * read while the server keeps recording.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Polls for up to 20 seconds. Each round runs the main looper's due tasks, then sleeps 20 ms
     * so the server and network threads can progress. The final assertTrue fails the test if the
     * condition never held.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun signInWithPhoneAndSmsCodeKeepsTheTokensAndReturnsOk() {
        // With LazyApplication ON, this first access is what creates the application.
        val app = ApplicationProvider.getApplicationContext<Application>()
        var activity: Activity? = null
        // The reference captured here is used below to check isFinishing and the result code.
        ActivityScenario.launch<AuthActivity>(Intent(app, AuthActivity::class.java)
            .setAction(AuthManager.PENDING_NAV_AUTH_ACTION)).onActivity { activity = it }
        // The first field that accepts text takes the name and the second the phone number, in the
        // order the nodes are found.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Ann")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("2025550123")
        compose.onNodeWithContentDescription(app.getString(R.string.continue_str)).performClick()
        // Only one text field left means the screen has moved on to the SMS code entry.
        compose.waitUntil(20_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 }
        // The ten digits typed are sent with a +1 prefix: 2025550123 becomes +12025550123.
        assertTrue(sent("RequestRefreshToken").single().contains("\"smsPhoneNumber\":\"+12025550123\""))

        // No button is pressed after this: the test expects four digits to complete the code,
        // matching the smsCodeLength of 4 in the server's answer.
        compose.onNodeWithTag("SMS_CODE_FIELD").performTextInput("1234")
        waitFor { activity!!.isFinishing }
        // The validation carries the requestId req-5 from the first answer, which ties the code to
        // that SMS request.
        assertTrue(sent("ValidateRefreshTokenRequest").single().contains("\"requestId\":\"req-5\""))
        assertTrue(AuthManager.isAuthenticated)
        assertEquals(access, AuthManager.getAccessToken())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aWrongCodeKeepsTheUserSignedOutAndMarksTheCodeInvalid() {
        // Drives the view model directly, without a screen.
        val model = AuthViewModel(ApplicationProvider.getApplicationContext())
        // Stands in for the earlier step, which would set requestId from the RequestRefreshToken
        // answer.
        model.requestId.value = "req-5"
        var signedIn = false
        // 9999 misses the dispatcher's 1234 branch, so the server answers with an error.
        model.verifyCode("9999") { signedIn = true }
        // Waits both for the request to go out and for loading to end, so the assertions read the
        // state after the answer.
        waitFor { model.loading.value == false && sent("ValidateRefreshTokenRequest").isNotEmpty() }
        assertTrue(model.submitting.value!!)
        // Neither the success callback nor the stored session may show a sign-in.
        assertFalse(signedIn || AuthManager.isAuthenticated)
    }

    /** A French-Canadian device is in Canada: signing in and Stripe's key ask for the CA region, as English Canada's do. */
    @Test
    @Config(qualifiers = "fr-rCA")
    fun onAFrenchCanadianDeviceSignInAsksForTheCanadianRegion() {
        // Under the fr-rCA qualifier the device locale is French in Canada.
        val model = AuthViewModel(ApplicationProvider.getApplicationContext())
        model.requestId.value = "req-5"
        var signedIn = false
        model.verifyCode("1234") { signedIn = true }
        // StripePublishableKeyQuery only gets the generic error here; the test checks only that it
        // was sent, and with which region.
        waitFor { signedIn && sent("StripePublishableKeyQuery").isNotEmpty() }
        assertTrue(sent("ValidateRefreshTokenRequest").single().contains("\"region\":\"CA\""))
        assertTrue(sent("StripePublishableKeyQuery").single().contains("\"stripeRegion\":\"CA\""))
    }

    @Test
    fun theGateOpensSignInWhenSignedOutAndRunsTheActionOnceSignedIn() {
        // setup() takes the activity to the resumed state, as a launch would.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var ran = 0
        // Signed out, the check starts AuthActivity for a result and holds the action instead of
        // running it.
        main.authenticationCheck(main) { ran++ }
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, started.intent.component?.className)
        assertEquals(0, ran)
        // Delivering RESULT_OK for that request is what runs the held action, exactly once.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        assertEquals(1, ran)

        // Clears the recorded starts so the null check at the end only sees what happens after
        // signing in.
        shadowOf(main).clearNextStartedActivities()
        signIn()
        // Signed in, the action runs at once and no activity is started.
        main.authenticationCheck(main) { ran++ }
        assertEquals(2, ran)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun anUnauthenticatedAnswerAfterAFailedRefreshSignsOutAndRestartsAtSplash() {
        // Tokens are stored and the session is then marked expired before MainActivity exists, so
        // its first requests and the refresh after them all get UNAUTHENTICATED.
        signIn()
        sessionExpired = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.isFinishing }
        // A refresh must have been tried before the user was signed out.
        assertTrue(sent("RefreshAccessToken").isNotEmpty())
        assertFalse(AuthManager.isAuthenticated)
        // After signing out, the activity finishes and restarts the app at SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInEachBottomTabOpensItsStartScreen() {
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each menu item's id is expected to equal the id of the navigation graph it opens, which
        // the loop checks through the current destination's parent.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (tab in listOf(R.id.rewards_item, R.id.more_item, R.id.gifts_item, R.id.order_item, R.id.menu_item)) {
            tabs.selectedItemId = tab
            // Runs the fragment transaction the selection posts, before reading the destination.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, main.navHostFragment.navController.currentDestination?.parent?.id)
            // The start screen must have reached the resumed state, not merely been added.
            assertTrue(main.navHostFragment.childFragmentManager.primaryNavigationFragment!!.isResumed)
        }
        // Signed in, the rewards and more tabs' sign-in check opens no sign-in screen.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        // The sequence above pops started intents until none is left, so started holds every
        // activity launched during the tab loop.
        assertFalse(AuthActivity::class.java.name in started)
    }

    /**
     * Stores a valid token pair without the network. The preceding getApplicationContext call
     * forces the lazily loaded application into existence before CoreApplication.authPrefs is
     * used.
     */
    private fun signIn() {
        ApplicationProvider.getApplicationContext<Application>()
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * Builds a JWT-shaped string: a base64url header and a payload holding only exp, each without
     * padding or line breaks, followed by a fixed third part.
     */
    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
