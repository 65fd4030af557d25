/*
 * Drives the checkout sheet's payment step inside a Robolectric main activity and checks
 * navigation to the promotion screen and back. The payment fragment is hosted in a
 * BottomSheetFragmentNavigation shown over MainActivity. Tapping the gift card row leaves an
 * AddPromoOrQRFragment as the sheet's newest child, and that fragment's navigation hook goes back.
 * A local server answers every request with a GraphQL error, so the screens run without backend
 * data. The test alternates main-looper idling, for fragment transactions, with Compose waits, for
 * clicks and recomposition.
 */
package com.talsabex.checkout

import com.talsabex.composeOnThisTestsChoreographer
import android.app.Application
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.data.StripeManager
import checkout.ui.AddPromoOrQRFragment
import com.talsabex.AppStartTest
import com.talsabex.R
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.PaymentFragment
import java.net.InetAddress
import java.net.URI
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

/** The payment step's gift card and voucher row opens the promotion screen over it, and back returns to payment. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class PromoAtCheckoutTest {
    /**
     * An empty rule launches no activity, so the test builds MainActivity itself and uses the rule
     * only to find and click nodes on what is shown.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer, its pending work posted again. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()

    @Before
    fun startServer() {
        ApplicationProvider.getApplicationContext<Application>() // the app starts before its managers are read
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"errors":[{"message":"not served by this test"}],"data":null}""")
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun theGiftCardAndVoucherRowOpensThePromotionScreenAndBackReturnsToPayment() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StripeManager.initialize(null) // as the app does once the customer is loaded
        val payment = PaymentFragment()
        val sheet = BottomSheetFragmentNavigation.newInstance(payment)
        sheet.show(main.supportFragmentManager, "BottomSheetFragmentNavigation")
        // Showing the sheet only queues the fragment transaction; idling the main looper runs it,
        // so the payment step's content exists before any node is searched.
        shadowOf(Looper.getMainLooper()).idle()

        compose.onNodeWithText(app.getString(R.string.order_payment_method_line_item_gift_card_title)).performClick()
        // Lets the click's navigation and recomposition settle before the sheet's children are
        // read.
        compose.waitForIdle()
        // The cast fails the test if the newest child of the sheet is anything other than the
        // promotion screen.
        val promo = sheet.childFragmentManager.fragments.last() as AddPromoOrQRFragment
        // Both the gift card and voucher entries must be on screen for the promotion screen to
        // count as opened.
        compose.onNodeWithText(app.getString(R.string.promos_gift_card)).assertExists()
        compose.onNodeWithText(app.getString(R.string.promos_add_voucher)).assertExists()

        promo.navigationHook.goBack() // what the promotion screen's close does
        // Runs any fragment transaction that goBack queued before the newest child is checked
        // again.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.childFragmentManager.fragments.last() is PaymentFragment)
    }
}
