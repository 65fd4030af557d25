/*
 * Checks that a product added to the bag is sent to the server as an OrderUpsert carrying the
 * store's source, the product and a pickup time, and that an empty bag is not sent. A
 * MockWebServer on the backend port records each request body into bodies and answers with one
 * error, and sent() filters those bodies by GraphQL operation name. signIn stores tokens first,
 * then the test sets the order type, adds an item and polls with waitFor until the upsert appears.
 */
package com.talsabex.checkout

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.checkout.TimeWindow
import com.pos.fragment.StoreSource
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.SourceType
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import java.util.Date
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
import org.robolectric.annotation.experimental.LazyApplication

/** The rule the order screen rests on (OrderManager, which its CartViewModel adds through): a product added to the bag is sent as the order (OrderUpsert) for the store's source and the chosen time. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class OrderBuilderTest {
    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends on the server's thread while the test reads on
     * its own.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun startServer() {
        ApplicationProvider.getApplicationContext<Application>()
        // Clears any order left in the shared OrderManager by an earlier test.
        OrderManager.reset()
        shadowOf(Looper.getMainLooper()).idle() // OrderManager's first (posted) empty cart lands before the test's items
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read once and kept whole, so later checks match on its JSON text.
                bodies += request.body.readUtf8()
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"errors":[{"message":"not served by this test"}],"data":null}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        // Drops the order so a pending upsert from it cannot outlive this test.
        OrderManager.reset()
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // Frees the fixed port for the next test's server.
        server.shutdown()
    }

    /**
     * Matches on an unclosed quote, so "OrderUpsert" also matches OrderUpsertWithPaymentIntent.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.contains("\"operationName\":\"$operation\"") } }

    /**
     * Polls for up to 20 seconds, idling the main looper every 20 ms so posted work runs. It
     * returns quietly on timeout, and the assertion after it then fails with the recorded body.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun signIn() {
        // Base64url with no padding and no wrapping, the form each part of a dot-joined token
        // takes.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Header with alg none, a payload whose exp is one hour from now in epoch seconds, and a
        // placeholder signature.
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * Only the id varies; the product's category is c-1, though the source's menu is empty.
     */
    private fun product(id: String) = TalsabexProduct(id, "Milk Chocolate Chip", null, null, null, null, null, null, null, null, true,
        false, null, null, null, null, null, "c-1", 1, null, null, null, emptyList(), null, null)

    @Test
    fun aProductAddedToTheBagIsUpsertedAsTheOrder() {
        signIn()
        // The source has no categories: the upsert needs only the source id, not a menu.
        val source = StoreSource("src-1", SourceType.PICKUP, "Wichita", Currency.USD, emptyList(), null, null, null, null, "s-1", 0)
        // The pickup window starts two hours from now and lasts one hour.
        val start = Date(System.currentTimeMillis() + 7_200_000L)
        val window = TimeWindow(start, Date(start.time + 3_600_000L), isAvailable = true, isAsap = false, timeZone = null)
        // An empty bag is not sent.
        OrderManager.setOrderType(StoreSourceLoader(null, window, SourceType.PICKUP, false, source, null))
        // Idles so that any upsert the order type would trigger is sent before the count is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, sent("OrderUpsert").size)

        val cookie = TalsabexProductWrapper(450, false, null, TalsabexProductWrapper.Product("TalsabexProduct", product("p-1")), null)
        OrderManager.addCartItem(CartItem(product = cookie))
        // The upsert goes out asynchronously, so the test waits for it rather than idling once.
        waitFor { sent("OrderUpsert").isNotEmpty() }

        val upsert = sent("OrderUpsert").first()
        // Only the pickupAt key is checked, not its value.
        assertTrue(upsert, upsert.contains("\"sourceId\":\"src-1\"") && upsert.contains("\"productId\":\"p-1\"") &&
            upsert.contains("\"pickupAt\""))
    }
}
