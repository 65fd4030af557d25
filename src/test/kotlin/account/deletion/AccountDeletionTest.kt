/*
 * Runs AccountDeletionViewModel against a local MockWebServer that answers the two GraphQL
 * operations by their operationName and returns an error for any other. Before each test it writes
 * an access token whose JWT expires an hour ahead, plus a refresh token, into
 * CoreApplication.authPrefs; after each test it clears both and stops the server. Every request
 * body is recorded, so tests can check what was sent and in what order.
 */
package account.deletion

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.customer.type.AccountDeletionReason
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.compose.account_details.AccountDetailsError
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Delete account (account settings → deletion reason): the feedback is sent, then the account is purged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class AccountDeletionTest {
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher adds from server threads while tests read on the test
     * thread; sent() also holds its lock, since filtering iterates the list.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    @Volatile private var purged: String = "true"

    @Before
    fun startServerAndSignIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read once and recorded before matching, so unanswered operations are
                // recorded too.
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    body.has("SubmitAccountDeletionFeedback") -> """{"data":{"feedback":{"submitAccountDeletionFeedback":
                        {"feedbackId":"fb-1","feedbackType":"ACCOUNT_DELETION","feedbackText":"x"}}}}"""
                    // With purged set to "false" the purge answer reports failure, which the
                    // second test depends on.
                    body.has("DeleteAndPurgeMyself") -> """{"data":{"myself":{"deleteAndPurgeMyself":$purged}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Listens on loopback at the port of the backend.url property, or 8088 when the property
        // is unset.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
        // Called for its effect: the Application exists before authPrefs is written below.
        ApplicationProvider.getApplicationContext<Application>()
        val access = jwt()
        // Stored access token carries the JWT from jwt(), so its exp claim is one hour from now.
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    @After
    fun signOutAndStop() {
        // Clearing both tokens keeps one test's sign-in from carrying into the next.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * The closing quote makes the match exact: "DeleteAndPurgeMyself" would not match a longer
     * name that starts with it.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Pumps the main looper every 20 ms for up to 20 s; the final assert turns a timeout into a
     * test failure instead of a silent return.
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
    fun aChosenReasonIsSentWithItsLabelThenTheAccountIsPurged() {
        val model = AccountDeletionViewModel()
        model.selectedReason.value = AccountDeletionReason.NEED_A_BREAK
        model.deleteAccount(ApplicationProvider.getApplicationContext())
        // Done once the submit has ended and the dialog is shown; both flags must hold together.
        waitFor { model.submitFlag.value == false && model.dialogFlag.value == true }
        // single() also fails the test if the feedback was sent more than once.
        val feedback = sent("SubmitAccountDeletionFeedback").single()
        assertTrue(feedback.contains("\"reason\":\"NEED_A_BREAK\""))
        assertEquals(1, sent("DeleteAndPurgeMyself").size)
        // The feedback must have been recorded before the purge request, so the two calls run in
        // that order.
        assertTrue(bodies.indexOf(feedback) < bodies.indexOf(sent("DeleteAndPurgeMyself").single()))
    }

    @Test
    fun typedDetailsGoWithOtherAndAFailedPurgeShowsTheDeletionError() {
        purged = "false"
        val model = AccountDeletionViewModel()
        // No reason is chosen here, only typed details; the test expects OTHER to be sent with
        // that text.
        model.details.value = "Moving away"
        model.deleteAccount(ApplicationProvider.getApplicationContext())
        waitFor { model.errorType.value == AccountDetailsError.FEEDBACK_AND_ACCOUNT_DELETION_FAILED }
        assertTrue(sent("SubmitAccountDeletionFeedback").single().let { it.contains("\"reason\":\"OTHER\"") && it.contains("Moving away") })
        // A failed purge leaves the dialog unshown.
        assertEquals(false, model.dialogFlag.value)
    }

    /**
     * Builds a three-part token of base64url parts without padding or line breaks; exp is in
     * seconds, now plus 3600.
     */
    private fun jwt(): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".c2ln"
    }
}
