/*
 * Drives two checkout steps of the order sheet under Robolectric. Each test sets the shared Cart's
 * order type and opens a step in a BottomSheetFragmentNavigation over a freshly set-up
 * MainActivity. It then fills the step's fields, clicks, idles the main looper, and reads the
 * sheet's topmost child fragment and Cart.metaData. A local MockWebServer answers every request
 * with a JSON error body, so no step gets data from the network. Cart is not reset here, so values
 * set by one check carry into the next within a test.
 */
package com.talsabex.checkout

import com.talsabex.moveComposeToThisTestsChoreographer
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.data.StripeManager
import com.pos.type.SourceType
import com.talsabex.AppStartTest
import com.talsabex.R
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.AddNotesFragment
import com.talsabex.ui.main.order.PaymentFragment
import com.talsabex.ui.main.order.PickupInfoFragment
import com.talsabex.ui.main.order.ShippingRatesFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.DeliveryOrderType
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.ui.main.order.cart.ShippingOrderType
import java.net.InetAddress
import java.net.URI
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The notes step of the checkout sheet keeps the note and goes on by order type; the pickup step asks for the pickup details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class CheckoutStepsTest {
    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer, its pending work posted again. */
    @get:Rule val composeOnThisTestsChoreographer = moveComposeToThisTestsChoreographer
    /**
     * Started before and shut down after each test, so each test gets a fresh server on the same
     * port.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        ApplicationProvider.getApplicationContext<android.app.Application>() // the app starts before its managers are read
        server.dispatcher = object : Dispatcher() {
            // Every request gets the same answer, data null with one error, whatever the
            // operation.
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"errors":[{"message":"not served by this test"}],"data":null}""")
        }
        // Listens on the loopback address at the port of the backend.url system property, or 8088
        // when that property is unset.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() = server.shutdown()

    /** Opens a checkout step as the order screen does: a sheet shown from inside the tabs' navigation host. */
    private fun open(step: ChildNavFragment): BottomSheetFragmentNavigation {
        // setup() takes the activity through create, start and resume, so its navHostFragment is
        // there before the sheet is shown on it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StripeManager.initialize(null) // as the app does once the customer is loaded
        val sheet = BottomSheetFragmentNavigation.newInstance(step)
        sheet.show(main.navHostFragment.childFragmentManager, "BottomSheetFragmentNavigation")
        // show() commits the sheet's transaction asynchronously; idling the main looper runs it,
        // so the step's view exists when the caller calls requireView().
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    /**
     * The current step is taken to be the last fragment in the sheet's child manager, which holds
     * when each next step is added on top of the previous one.
     */
    private fun BottomSheetFragmentNavigation.top(): Fragment = childFragmentManager.fragments.last()

    private fun notesThenNext(note: String): Fragment {
        val notes = AddNotesFragment()
        val sheet = open(notes)
        // The step is driven through its views, not its methods: text goes into the note field and
        // the note button is clicked. The looper is then idled so the move to the next step is
        // committed before top() reads it.
        notes.requireView().findViewById<EditText>(R.id.addNoteEditText).setText(note)
        notes.requireView().findViewById<android.view.View>(R.id.noteButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return sheet.top()
    }

    @Test
    fun theNoteIsKeptAndTheNextStepFollowsTheOrderType() {
        // Pickup: the step after notes must be PickupInfoFragment, and the note is written to
        // Cart.metaData.
        Cart.orderTypeData.value = PickupOrderType(null, null, SourceType.PICKUP, null, null)
        assertTrue(notesThenNext("Ring twice") is PickupInfoFragment)
        assertEquals("Ring twice", Cart.metaData.value?.notes)

        Cart.orderTypeData.value = ShippingOrderType(null, null, null, null)
        // This call types an empty string, so the next assertion relies on the note kept by the
        // first call earlier in this same test.
        assertTrue(notesThenNext("") is ShippingRatesFragment)
        // An empty field leaves the note as it was.
        assertEquals("Ring twice", Cart.metaData.value?.notes)

        // Delivery goes straight to the payment step, and a non-empty note replaces the one kept
        // before.
        Cart.orderTypeData.value = DeliveryOrderType(null, null, null, null, null)
        assertTrue(notesThenNext("Leave at the door") is PaymentFragment)
        assertEquals("Leave at the door", Cart.metaData.value?.notes)
    }

    @Test
    fun curbsidePickupGoesOnToPaymentOnlyWithANameAndACarDescription() {
        Cart.orderTypeData.value = PickupOrderType(null, null, SourceType.PICKUP, null, null)
        val pickup = PickupInfoFragment()
        val sheet = open(pickup)
        val view = pickup.requireView()
        view.findViewById<EditText>(R.id.pickupNameEditText).setText("Ann")
        view.findViewById<android.view.View>(R.id.continueButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With only the name filled, continuing must leave the pickup step on top.
        assertTrue(sheet.top() is PickupInfoFragment)

        view.findViewById<EditText>(R.id.pickupDescriptionEditText).setText("Red hatchback")
        view.findViewById<android.view.View>(R.id.continueButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Once the description is set too, the same click moves to payment, and both values are
        // read back from Cart.metaData as one pair.
        assertTrue(sheet.top() is PaymentFragment)
        assertEquals("Ann" to "Red hatchback", Cart.metaData.value?.let { it.pickupName to it.pickupDescription })
    }
}
