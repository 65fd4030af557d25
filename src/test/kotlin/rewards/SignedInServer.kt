/*
 * Serves GraphQL answers from a local MockWebServer as a JUnit rule, and puts a signed-in
 * customer's tokens straight into the auth prefs. before() installs a dispatcher that records each
 * body and asks [answer] for the reply, starts the server, and then stores the tokens. after()
 * undoes both. Tests read the recorded bodies through sent() and poll for asynchronous results
 * with waitFor().
 */
package rewards

import com.talsabex.moveComposeToThisTestsChoreographer
import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.talsabex.CoreApplication
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf

/**
 * The rewards and account tests' GraphQL server on backend.url's port, with a signed-in customer "user-5":
 * [answer] maps a request body to its JSON (null: an error that the test does not serve).
 */
class SignedInServer(private val answer: (String) -> String?) : ExternalResource() {
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from the server's threads while the test reads;
     * sent() still locks it, because iterating a synchronized list must be done under its lock.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    override fun before() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read once and recorded before answer runs, so sent() sees every
                // request, whether it was served or not.
                val body = request.body.readUtf8().also { bodies += it }
                // A null answer still gets MockResponse's default 200 status; the failure is
                // carried in the GraphQL errors array instead.
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody(answer(body) ?: """{"errors":[{"message":"not served by this test"}],"data":null}""")
            }
        }
        // Only the port is taken from backend.url (8088 when it is unset); the server always binds
        // to loopback.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
        ApplicationProvider.getApplicationContext<Application>()
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Three dot-joined segments: a header, a payload and a fixed last one. exp is in seconds,
        // one hour ahead; for example, now = 1_700_000_000_000 ms gives exp 1_700_003_600.
        val access = part("""{"alg":"HS256"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".c2ln"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    override fun after() {
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /** This server around [compose], with Compose's main dispatcher moved to the test's Choreographer first (as in GiftingTest). */
    fun around(compose: TestRule): RuleChain = RuleChain.outerRule(this).around(moveComposeToThisTestsChoreographer).around(compose)

    /** The bodies of the requests that named [operation]. */
    fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Polls done for up to 20 s, idling the main looper each round so posted main-thread work
     * runs. It checks done once more at the end, so a timeout fails the test.
     */
    fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    companion object {
        /**
         * The pattern includes the closing quote, so has("Redeem") does not match an operation
         * named RedeemPromotion.
         */
        fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    }
}
