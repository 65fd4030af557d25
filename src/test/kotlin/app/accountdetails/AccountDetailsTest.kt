/*
 * Drives AccountDetailsViewModel against a local MockWebServer: FetchAccountDetails answers a user
 * named Ann, and UpdateMyAccountDetails echoes back a user carrying whatever name the request
 * sent. Sign-in tokens are written to authPrefs before each test and cleared after. One test saves
 * a changed name and expects nothing left pending; the other expects an invalid email to stop the
 * save before any request, and an empty name to count as no change.
 */
package app.accountdetails

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Account details (more → account settings): loaded from the server, edited and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class AccountDetailsTest {
    private val server = MockWebServer()
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Every field but the name is fixed, so only the name can differ between the loaded and the
     * saved user.
     */
    private fun user(name: String) = """{"__typename":"User","userId":"user-5","name":"$name","phoneNumber":"+12025550123",
        "email":"ann@example.com","birthday":null,"optedInToMarketingEmails":false,"canEditBirthday":true}"""

    @Before
    fun startServerAndSignIn() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    body.has("FetchAccountDetails") -> """{"data":{"me":${user("Ann")}}}"""
                    // Takes the first "name":"…" value in the request, up to the next quote: a
                    // body with "name":"Bea" gets a user named Bea back, which the final
                    // hasChanges check relies on.
                    body.has("UpdateMyAccountDetails") ->
                        """{"data":{"myself":{"updateUserMeta":${user(Regex("\"name\":\"([^\"]*)\"").find(body)!!.groupValues[1])}}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Same loopback port rule as the other tests: backend.url's port, else 8088.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
        ApplicationProvider.getApplicationContext<Application>()
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Base64url header and payload joined with a fixed third part; exp is an hour after now in
        // seconds.
        val access = part("""{"alg":"HS256"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".c2ln"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    @After
    fun signOutAndStop() {
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun aChangedNameIsSavedAndTheFormLeavesEditing() {
        val model = AccountDetailsViewModel()
        // Waits until loading has ended and the fetched name is in the form.
        waitFor { model.loading.value == false && model.name.value == "Ann" }
        // Freshly loaded values count as unchanged.
        assertFalse(model.hasChanges())
        // Set by hand, so the later wait for saving to turn false shows that saveDetails ended the
        // edit.
        model.saving.value = true
        model.name.value = "Bea"
        assertTrue(model.hasChanges())
        model.saveDetails()
        // Both flags must be false: the save has finished and nothing is loading afterwards.
        waitFor { model.saving.value == false && model.loading.value == false }
        assertTrue(sent("UpdateMyAccountDetails").single().contains("\"name\":\"Bea\""))
        // The echoed answer matches what was typed, so nothing is pending after the save.
        assertFalse(model.hasChanges())
    }

    @Test
    fun anInvalidEmailIsRefusedWithoutARequestAndAnEmptyNameIsNoChange() {
        val model = AccountDetailsViewModel()
        waitFor { model.loading.value == false && model.name.value == "Ann" }
        model.email.value = "ann-at-example"
        // Checked without waiting: the email is refused before saveDetails returns.
        model.saveDetails()
        assertEquals(AccountDetailsError.INVALID_EMAIL, model.error.value)
        // No update request is sent for the invalid email.
        assertTrue(sent("UpdateMyAccountDetails").isEmpty())
        // Back to the loaded values before checking the empty-name rule.
        model.revertChanges()
        model.name.value = ""
        // An empty name does not count as a change, even though it differs from "Ann".
        assertFalse(model.hasChanges())
    }
}
