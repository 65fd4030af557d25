package com.talsabex.checkout

import com.talsabex.composeOnThisTestsChoreographer
import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.cart.CartMeta
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.checkout.AddNotesFragment
import app.checkout.PickupInfoFragment
import app.checkout.TimeWindow
import app.data.StripeManager
import app.receipt.CarColorInfo
import app.receipt.getMakeLabelRes
import app.receipt.getTypeLabelRes
import com.pos.fragment.StoreSource
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.CustomerCarMake
import com.pos.type.CustomerCarType
import com.pos.type.SourceType
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.PaymentFragment
import java.net.InetAddress
import java.net.URI
import java.util.Collections
import java.util.Date
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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

/**
 * The checkout sheet's notes and pickup steps (app.checkout): the note and the pickup name and vehicle are
 * saved through OrderManager and reach the server in the order (OrderUpsert); a pickup order goes from notes to
 * the pickup step, and from there to payment.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class NotesAndPickupTest {
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer, its pending work posted again. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        app // the app starts before its managers are read
        OrderManager.reset()
        shadowOf(Looper.getMainLooper()).idle()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                bodies += request.body.readUtf8()
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"errors":[{"message":"not served by this test"}],"data":null}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        OrderManager.reset()
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /** OrderUpsert, or OrderUpsertWithPaymentIntent once the payment step is open. */
    private fun upserts() = synchronized(bodies) { bodies.filter { it.contains("\"operationName\":\"OrderUpsert") } }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A signed-in customer with one cookie in a pickup bag for two hours from now, as the order screen leaves it. */
    private fun aPickupBag() {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
        val source = StoreSource("src-1", SourceType.PICKUP, "Wichita", Currency.USD, emptyList(), null, null, null, null, "s-1", 0)
        val start = Date(System.currentTimeMillis() + 7_200_000L)
        val window = TimeWindow(start, Date(start.time + 3_600_000L), isAvailable = true, isAsap = false, timeZone = null)
        OrderManager.setOrderType(StoreSourceLoader(null, window, SourceType.PICKUP, false, source, null))
        val product = TalsabexProduct("p-1", "Milk Chocolate Chip", null, null, null, null, null, null, null, null, true,
            false, null, null, null, null, null, "c-1", 1, null, null, null, emptyList(), null, null)
        OrderManager.addCartItem(CartItem(product = TalsabexProductWrapper(450, false, null, TalsabexProductWrapper.Product("TalsabexProduct", product), null)))
        waitFor { upserts().isNotEmpty() }
    }

    /** Opens a step as the bag does: the first fragment of a checkout sheet shown from the tabs' navigation host. */
    private fun open(step: ChildNavFragment): BottomSheetFragmentNavigation {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StripeManager.initialize(null) // as the app does once the customer is loaded
        val sheet = BottomSheetFragmentNavigation.newInstance(step)
        sheet.show(main.navHostFragment.childFragmentManager, "BottomSheetFragmentNavigation")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    private fun BottomSheetFragmentNavigation.top(): Fragment = childFragmentManager.fragments.last()

    @Test
    fun theNoteIsSentWithTheOrderAndAPickupOrderGoesOnToThePickupStep() {
        aPickupBag()
        val sheet = open(AddNotesFragment())

        compose.onNode(hasSetTextAction()).performTextInput("Ring twice")
        compose.onNodeWithText(app.getString(R.string.checkout_button_add_notes)).performSemanticsAction(SemanticsActions.OnClick) // the sheet's window is small: the button can lie below it
        waitFor { upserts().any { it.contains("\"notes\":\"Ring twice\"") } }

        assertTrue(upserts().last(), upserts().any { it.contains("\"notes\":\"Ring twice\"") })
        assertTrue(sheet.top() is PickupInfoFragment)
    }

    @Test
    fun thePickupNameAndTheCarAsOneDescriptionGoWithTheOrderThenPaymentOpens() {
        aPickupBag()
        // The car chosen on an earlier order; only the name is typed now.
        OrderManager.orderInfo.value = CartMeta(pickupName = "", vehicleColor = CarColorInfo.RED,
            vehicleMake = CustomerCarMake.AUDI, vehicleModel = CustomerCarType.SUDAN)
        val sheet = open(PickupInfoFragment())

        compose.onNode(hasSetTextAction()).performTextInput("Ann")
        compose.onNodeWithText(app.getString(R.string.next)).performSemanticsAction(SemanticsActions.OnClick) // the sheet's window is small: the button can lie below it
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.top() is PaymentFragment)
        waitFor { upserts().any { it.contains("\"name\":\"Ann\"") } }

        val upsert = upserts().last { it.contains("\"name\":\"Ann\"") }
        // Color, make and type, in that order, as one line for the store.
        val car = listOf(R.string.car_color_red, CustomerCarMake.AUDI.getMakeLabelRes(), CustomerCarType.SUDAN.getTypeLabelRes())
            .joinToString(" ") { app.getString(it) }
        assertTrue(upsert, upsert.contains("\"customerArrivedDescription\":\"$car\""))
    }
}
