package com.talsabex.checkout

import com.talsabex.moveComposeToThisTestsChoreographer
import android.os.Looper
import org.junit.Rule
import androidx.lifecycle.ViewModelProvider
import app.cart.OrderManager
import app.checkout.CheckoutViewModel
import app.checkout.GooglePayResult
import app.checkout2.CaptureOrderDialogFragment
import app.checkout2.CaptureResult
import app.data.StripeManager
import com.pos.fragment.ClientOrder
import com.pos.type.OrderFeedbackStatus
import com.pos.type.OrderFulfillmentStatus
import com.pos.type.OrderPaymentStatus
import com.pos.type.SourceType
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.StripeIntent
import androidx.test.core.app.ApplicationProvider
import com.talsabex.AppStartTest
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.PaymentFragment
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

/**
 * The payment step of the checkout sheet hands a paid order to the capture screen, which has the server
 * capture it. Card payments go through Stripe, which can't be reached here: the test itself marks the card as paid.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class PayAndCaptureTest {
    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer, its pending work posted again. */
    @get:Rule val composeOnThisTestsChoreographer = moveComposeToThisTestsChoreographer
    private val server = MockWebServer()
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    @Volatile private var capture = """{"captureStatus":"CAPTURED","errors":[]}"""

    @Before
    fun startServer() {
        ApplicationProvider.getApplicationContext<android.app.Application>() // the app starts before its managers are read
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies += it }
                val answer = if (body.contains("\"operationName\":\"KickoffOrderCapture\""))
                    """{"data":{"customer":{"kickoffCapture":$capture}}}"""
                else """{"errors":[{"message":"not served by this test"}],"data":null}"""
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()
    private lateinit var main: MainActivity

    @After
    fun stop() {
        started.forEach { it.pause().stop().destroy() } // nothing of this test's screens runs on into the next one
        OrderManager.savedCard = null
        OrderManager.clientOrder.value = null
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // The clock moves on too: the screen draws in frames, and the capture screen closes a second after success.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun order(id: String) = ClientOrder(orderId = id, storeId = "store-7",
        store = ClientOrder.Store(null, null, "Main St", "555-0100", "1 Main St", null), paymentStatus = OrderPaymentStatus.PENDING,
        captureStatus = null, sourceId = "source-7", sourceType = SourceType.PICKUP, completedAt = null,
        createdAt = "2026-12-17T12:00:00Z", appliedDiscounts = null, vouchers = null, loyaltySummary = null, receiptId = "receipt-$id",
        totals = null, customer = null, feedbackStatus = OrderFeedbackStatus.NONE, feedbackQuestions = null, items = emptyList(),
        charges = null, placeInLine = null, source = ClientOrder.Source(null, null), fulfillmentStatus = OrderFulfillmentStatus.PENDING,
        fulfillment = null, feedbackStatusRightAfterReception = null, feedbackPlanRightAfterReception = null,
        feedbackStatusAfterEating = null, feedbackPlanAfterEating = null, isCancellable = null, subscriptionId = null,
        orderSubscriptionMetadata = null, rewardProducts = null, upsell = null, isCatering = null)

    /** A card that Stripe has authorized: only a test may say so, as the service can't be reached here. */
    private fun authorizedCard() = PaymentIntent("pi_7", listOf("card"), 1500L, 0L, null, PaymentIntent.CaptureMethod.Manual,
        "pi_7_secret", PaymentIntent.ConfirmationMethod.Automatic, null, 0L, "usd", null, false, null, null, null,
        StripeIntent.Status.RequiresCapture, null, null, null, emptyList(), emptyList(), null, null)

    /** Opens the payment step as the checkout sheet pushes it, and has it pay: its view model asks for the capture. */
    private fun payOnThePaymentStep(): PaymentFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        StripeManager.initialize(null) // as the app does once the customer is loaded
        val payment = PaymentFragment()
        BottomSheetFragmentNavigation.newInstance(payment).show(main.supportFragmentManager, "BottomSheetFragmentNavigation")
        shadowOf(Looper.getMainLooper()).idle()
        ViewModelProvider(payment)[CheckoutViewModel::class.java].captureMode.value = GooglePayResult.CAPTURE
        shadowOf(Looper.getMainLooper()).idle()
        return payment
    }

    private fun PaymentFragment.capture() = childFragmentManager.fragments.filterIsInstance<CaptureOrderDialogFragment>()

    @Test
    fun aPaidOrderIsCapturedByTheServerAndTheCheckoutSheetClosesOnTheCompletedOrder() {
        OrderManager.clientOrder.value = order("order-7")
        OrderManager.savedCard = authorizedCard()
        payOnThePaymentStep() // the capture may be done and the sheet closed by now
        waitFor { main.supportFragmentManager.findFragmentByTag("BottomSheetFragmentNavigation") == null }
        assertTrue(bodies.any { it.contains("KickoffOrderCapture") && it.contains("\"orderId\":\"order-7\"") })
        // The completed order is cleared for the next one.
        assertEquals(null, OrderManager.clientOrder.value)
    }

    @Test
    fun aCaptureRefusedByTheServerShowsItsErrorsAndAnUnpaidOrderNeverReachesIt() {
        capture = """{"captureStatus":null,"errors":[{"type":"NO_ITEMS_ORDERED","humanMessage":"declined"}]}"""
        OrderManager.clientOrder.value = order("order-8")
        OrderManager.savedCard = authorizedCard()
        val refused = payOnThePaymentStep().capture().single()
        waitFor { refused.viewModel.getCaptureState().value is CaptureResult.ValidationErrors }
        assertEquals(1, (refused.viewModel.getCaptureState().value as CaptureResult.ValidationErrors).errors.size)

        // Without a paid card the order is finalized first; with nothing in the bag there is nothing to finalize.
        bodies.clear()
        OrderManager.savedCard = null
        val unpaid = payOnThePaymentStep().capture().single()
        waitFor { unpaid.viewModel.getCaptureState().value.let { it is CaptureResult.NetworkError || it is CaptureResult.ValidationErrors } }
        assertTrue(bodies.none { it.contains("KickoffOrderCapture") })
    }
}
