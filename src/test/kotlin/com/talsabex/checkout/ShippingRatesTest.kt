/*
 * Tests the shipping step of the checkout sheet against a local server that returns a list of
 * rates for the ShippingRates GraphQL operation and an error for anything else. Each test first
 * sets Cart to a shipping order and opens ShippingRatesFragment inside a
 * BottomSheetFragmentNavigation over MainActivity. It waits until the fragment's view model has
 * stopped loading and the server has recorded the rates request. It then checks the rows, the
 * selected rate and the rate id written into Cart. The dispatcher runs on the server's own
 * threads, so the recorded bodies and the rates JSON are shared between threads.
 */
package com.talsabex.checkout

import com.talsabex.moveComposeToThisTestsChoreographer
import android.os.Looper
import org.junit.Rule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.talsabex.AppStartTest
import com.talsabex.R
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.PaymentFragment
import com.talsabex.ui.main.order.ShippingModel
import com.talsabex.ui.main.order.ShippingRatesFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.ShippingOrderType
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The shipping step of the checkout sheet lists the server's rates and goes on to payment with the chosen one. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class ShippingRatesTest {
    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer, its pending work posted again. */
    @get:Rule val composeOnThisTestsChoreographer = moveComposeToThisTestsChoreographer
    private val server = MockWebServer()
    /**
     * Appended from the server's dispatcher thread and read from the test thread inside waitFor,
     * hence the synchronized list.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    @Volatile private var rates = """[
        {"rate":{"amount":2400,"currency":"USD"},"carrier":"UPS","carrierService":"Ground","estimatedDays":5,"shippingRateId":"r-ground"},
        {"rate":{"amount":900,"currency":"USD"},"carrier":"USPS","carrierService":"Priority","estimatedDays":3,"shippingRateId":"r-priority"},
        {"rate":{"amount":5200,"currency":"USD"},"carrier":"UPS","carrierService":"Next Day","estimatedDays":1,"shippingRateId":"r-next"},
        {"rate":{"amount":3100,"currency":"USD"},"carrier":"FedEx","carrierService":"2Day","estimatedDays":2,"shippingRateId":"r-2day"}]"""

    @Before
    fun startServer() {
        ApplicationProvider.getApplicationContext<android.app.Application>() // the app starts before its managers are read
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Records every request body before answering, so tests can tell that the rates
                // request was sent.
                val body = request.body.readUtf8().also { bodies += it }
                // Matches on the operation name inside the JSON body. The rates text is spliced in
                // raw, so its field names must be the ones the ShippingRates response parser
                // reads.
                val answer = if (body.contains("\"operationName\":\"ShippingRates\""))
                    """{"data":{"public":{"shippingRates":$rates,"estimate":{"ships":null,"delivers":null}}}}"""
                else """{"errors":[{"message":"not served by this test"}],"data":null}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Polls for up to 20 seconds, idling the main looper between checks so that work posted to the
     * main thread runs while the reply arrives on other threads. The final assertTrue fails the
     * test if the condition never held.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Opens the shipping step as the notes step pushes it: a child of the checkout sheet over the main activity. */
    private fun openShippingStep(): Pair<BottomSheetFragmentNavigation, ShippingRatesFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Cart's order type is set to a shipping order with all four fields null before the
        // fragment exists; the chosen rate id is later written into this value.
        Cart.orderTypeData.value = ShippingOrderType(null, null, null, null)
        val shipping = ShippingRatesFragment()
        val sheet = BottomSheetFragmentNavigation.newInstance(shipping)
        sheet.show(main.supportFragmentManager, "BottomSheetFragmentNavigation")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet to shipping
    }

    @Test
    fun theCheapestThreeRatesAreListedTheCheapestChosenAndContinueOpensPayment() {
        val (sheet, shipping) = openShippingStep()
        waitFor { shipping.viewModel.loading.value == false && bodies.any { it.contains("ShippingRates") } }

        val rows = shipping.viewModel.rates.value!!
        // Cheapest three by amount: 900 priority, 2400 ground, 3100 2day, in that order; the 5200
        // next-day rate is left out.
        assertEquals(listOf("r-priority", "r-ground", "r-2day"), rows.filterIsInstance<ShippingModel.ShippingItem>().map { it.rateId })
        // The explain row comes after the rate rows, so the list adapter shows 3 + 1 = 4 items.
        assertEquals(ShippingModel.ShippingExplain, rows.last())
        assertEquals("r-priority", rows.filterIsInstance<ShippingModel.ShippingItem>().single { it.selected }.rateId)
        // Picking the cheapest by default also writes its id into Cart's shipping order type.
        assertEquals("r-priority", (Cart.orderTypeData.value as ShippingOrderType).rateId)
        assertEquals(4, shipping.view!!.findViewById<RecyclerView>(R.id.shippingRatesRecyclerView).adapter!!.itemCount)

        // Changing the selection updates Cart at once, before continue is pressed.
        shipping.viewModel.setSelected("r-ground")
        assertEquals("r-ground", (Cart.orderTypeData.value as ShippingOrderType).rateId)
        app.data.StripeManager.initialize(null) // as the app does once the customer is loaded
        shipping.view!!.findViewById<android.view.View>(R.id.shippingButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.childFragmentManager.fragments.last() is PaymentFragment)
        assertEquals(1, sheet.stackCount)
    }

    @Test
    fun withNoRatesOnlyTheExplainRowStandsAndNothingIsChosen() {
        // Set before the fragment opens, so the very first rates request already receives an empty
        // list.
        rates = "[]"
        val (_, shipping) = openShippingStep()
        waitFor { shipping.viewModel.loading.value == false && bodies.any { it.contains("ShippingRates") } }
        assertEquals(listOf<ShippingModel>(ShippingModel.ShippingExplain), shipping.viewModel.rates.value)
        // With no rates there is nothing to default to, so no rate id is selected.
        assertEquals(null, shipping.viewModel.selectedRateId)
    }
}
