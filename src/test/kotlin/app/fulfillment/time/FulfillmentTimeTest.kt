/*
 * Tests FulfillmentDateViewModel and FulfillmentTimeContent under Robolectric, with a
 * SignedInServer that answers only the BusinessHoursForStoreDay query for 5 June 2030. Each test
 * sets OrderManager's shared order-type state, because both the view model and the content look up
 * the order's slots from it. The view-model tests pass ISO timestamps to updateFulfillmentDate,
 * then check dateResult and which hours queries were sent. The content tests set
 * FulfillmentTimeContent on a bare ComponentActivity and drive it through the empty compose rule.
 * One test changes the validation result through a mutableStateOf, so a single composition shows
 * each dialog in turn.
 */
package app.fulfillment.time

import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.cart.DeliveryFulfillment
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.checkout.BusinessHourInfo
import app.checkout.TimeWindow
import com.customer.fragment.PublicStoreInfo
import com.pos.fragment.BusinessHourDay
import com.pos.fragment.BusinessHourTimeChunk
import com.pos.fragment.StoreSource
import com.pos.type.SourceType
import com.pos.type.ValidateFulfillmentTimeResultType
import com.talsabex.AppStartTest
import com.talsabex.R
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewards.SignedInServer
import rewards.SignedInServer.Companion.has

/**
 * The fulfillment-time views that open when the server moves an order's time (the bag and the modifier flow
 * show them): the new time worked out for a date, and which dialog each validation result opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class FulfillmentTimeTest {
    /**
     * Returns null for every body that is not the hours query for 2030-06-05; that day has a
     * closed 15:00 slot followed by an open 15:15 slot, so the first open slot starts at 15:15.
     */
    private val server = SignedInServer { body ->
        if (!body.has("BusinessHoursForStoreDay") || !body.contains("\"day\":\"2030-06-05\"")) null
        else """{"data":{"public":{"sourceForStore":{"businessHoursForDay":{"__typename":"BusinessHourDay",
            "timezone":"America/Chicago","isAvailable":true,"reason":null,"reasonType":null,"timeSlots":[
            ${slot("15:00", "15:15", available = false)},${slot("15:15", "15:30", available = true)}]}}}}}"""
    }
    /**
     * Created empty because each test builds and sets content on its own activity.
     */
    private val compose = createEmptyComposeRule()
    /**
     * Chains the compose rule into the server's rule, so both wrap every test.
     */
    @get:Rule val rules = server.around(compose)

    /**
     * Builds one BusinessHourTimeChunk on 5 June in UTC; slot("15:15", "15:30", available = true)
     * gives startTimestamp 2030-06-05T15:15:00.000Z and isAvailable true.
     */
    private fun slot(from: String, to: String, available: Boolean) = """{"__typename":"BusinessHourTimeChunk",
        "startTime":"$from","endTime":"$to","startTimestamp":"2030-06-05T$from:00.000Z","endTimestamp":"2030-06-05T$to:00.000Z",
        "isAvailable":$available,"isAsap":false,"reason":null,"reasonType":null}"""

    /**
     * Store fixture whose storeId "s-1" is the value the hours request must carry; PICKUP is its
     * only source.
     */
    private val wichita = PublicStoreInfo(storeId = "s-1", name = "Wichita", email = null, phone = "3165550100", state = "KS",
        zip = "67202", street = "1 Main St", city = "Wichita", closures = null, googleReviewLink = null, yelpPage = null,
        address = null, latitude = null, longitude = null, currency = com.customer.type.Currency.USD, curbsideEnabled = true,
        deliveryDisabled = false, carryoutDisabled = false, slug = "wichita", storeHours = null, timezone = "America/Chicago",
        stripeRegion = null, currentTestingItems = null, prileTia = null, openLate = false, temporarilyClosed = false,
        availableSources = listOf(com.customer.type.SourceType.PICKUP), cateringMaximumVolumePerDay = null)

    /** A pickup at Wichita whose hours hold one slot, 10:00 to 10:15 UTC on 4 June 2030. */
    private fun pickupWithOneSlot(): StoreSourceLoader {
        // The only chunk runs from 10:00 to 10:15Z on 4 June, is available, and is not ASAP.
        val hours = BusinessHourInfo(BusinessHourDay("America/Chicago", true, null, null), listOf(BusinessHourTimeChunk(
            "10:00", "10:15", "2030-06-04T10:00:00.000Z", "2030-06-04T10:15:00.000Z", true, false, null, null)))
        // The PICKUP type here becomes the "type" the hours query sends.
        return StoreSourceLoader(wichita, null, SourceType.PICKUP, false, null, hours)
    }

    /**
     * Reads minute-precision text as UTC, so utc("2030-06-04T10:00") is the same instant as the
     * chunk's start timestamp and compares equal to a result's start.
     */
    private fun utc(text: String) = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm", java.util.Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)!!

    @After
    fun noOrderType() {
        // The order-type state is global and outlives a test, so it is cleared for the next one.
        OrderManager.getOrderTypeState().value = null
    }

    @Test
    fun aDateInOneOfTheOrdersSlotsIsThatSlotAndAnyOtherDateIsTheFirstOpenSlotOfTheStoresHoursThatDay() {
        OrderManager.getOrderTypeState().value = pickupWithOneSlot()
        val model = FulfillmentDateViewModel()

        // 10:00Z falls inside the order's own slot, so the result is that slot. The server is
        // never asked, and the result is already set when the call returns.
        model.updateFulfillmentDate("2030-06-04T10:00:00.000Z")
        assertEquals(utc("2030-06-04T10:00"), model.dateResult.value!!.start)
        assertTrue(server.sent("BusinessHoursForStoreDay").isEmpty())

        // 15:00Z on 5 June lies outside the order's slot, so the store's hours for that day are
        // fetched; the 15:00 slot is closed, so the result is the open 15:15 slot.
        model.updateFulfillmentDate("2030-06-05T15:00:00.000Z")
        server.waitFor { model.dateResult.value?.start == utc("2030-06-05T15:15") }
        // single() also proves the day was asked for exactly once.
        val asked = server.sent("BusinessHoursForStoreDay").single()
        assertTrue(asked, asked.contains("\"storeId\":\"s-1\"") && asked.contains("\"type\":\"PICKUP\""))
    }

    @Test
    fun anUnreadableDateOrADeliveryWithoutAddressLeavesTheLastResultAndWithoutAnOrderTypeTheResultIsNone() {
        // Without an order type the view model has no slots to look in.
        OrderManager.getOrderTypeState().value = null
        val model = FulfillmentDateViewModel()
        val last = TimeWindow(utc("2030-06-04T10:00"), utc("2030-06-04T10:15"), isAvailable = true, isAsap = false, timeZone = null)

        // A result set beforehand shows what each later call clears or keeps.
        model.dateResult.value = last
        model.updateFulfillmentDate("2030-06-04T10:05:00.000Z")
        // With no order type even a readable date clears the result to null.
        assertNull(model.dateResult.value)

        model.dateResult.value = last
        // An unreadable date leaves the earlier result in place.
        model.updateFulfillmentDate("next Tuesday")
        // A delivery with no address: the next date is readable but finds no slot, and no hours
        // query goes out.
        OrderManager.getOrderTypeState().value = DeliveryFulfillment(null, null, wichita, source = null, details = null)
        model.updateFulfillmentDate("2030-06-05T15:00:00.000Z")
        server.waitFor { true }
        // Neither the unreadable date nor the address-less delivery replaced the earlier window.
        assertEquals(last, model.dateResult.value)
        assertTrue(server.sent("BusinessHoursForStoreDay").isEmpty())
    }

    /**
     * Resolves strings the way the UI does, including format arguments, so nodes can be matched by
     * their displayed text.
     */
    private fun text(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)

    @Test
    fun eachValidationResultOpensItsOwnDialog() {
        OrderManager.getOrderTypeState().value = null
        // Backing the result type with Compose state lets the assignments below recompose the
        // content already set on the activity.
        var type by mutableStateOf(ValidateFulfillmentTimeResultType.OVER_MAXIMUM_FOR_DAY)
        var dismissed = 0
        var newFlavors = 0
        // setup() takes the activity through create, start and resume, so its content is composed
        // and the compose rule can see it.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The three callbacks run on dismiss, on choosing new flavors, and with the accepted
            // time window, in that order.
            FulfillmentTimeContent(55000, "Wichita", "3165550100", null, "2030-06-04T10:05:00.000Z", null, type,
                { dismissed++ }, { newFlavors++ }, {})
        }

        // Over the day's maximum: the customer is asked to call the store, whose number the dialer gets.
        compose.onNodeWithText(text(R.string.want_to_present_this_order_in_person)).assertExists()
        assertTrue(compose.onAllNodes(hasText("550", substring = true)).fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithText(text(R.string.call_s_to_place_order, "Wichita")).performClick()
        // Robolectric records the intent started by the click; it must be a dial intent for the
        // store's phone number passed above.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:3165550100", dial.data.toString())

        // Next week: choosing new flavors.
        type = ValidateFulfillmentTimeResultType.NEW_DAY_NEXT_WEEK
        compose.onNodeWithText(text(R.string.choose_new_flavors)).performClick()
        // The "choose new flavors" button calls only the second callback.
        assertEquals(1, newFlavors)

        // Input the server could not read: the store is closed for now, and the button dismisses.
        type = ValidateFulfillmentTimeResultType.INVALID_INPUT
        compose.onNodeWithText(text(R.string.temporarily_closed_at_noon_open_hours_later)).assertExists()
        compose.onNodeWithText(text(R.string.view_open_hours)).performClick()
        // In the INVALID_INPUT dialog the open-hours button calls the dismiss callback.
        assertEquals(1, dismissed)

        // No adjustment: no dialog at all.
        type = ValidateFulfillmentTimeResultType.NO_ADJUSTMENT
        // Lets the recomposition from the type change finish, so the absence checks don't still
        // see the previous dialog.
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText(text(R.string.view_open_hours))).fetchSemanticsNodes().isEmpty())
        assertTrue(compose.onAllNodes(hasText(text(R.string.choose_new_flavors))).fetchSemanticsNodes().isEmpty())
    }

    /**
     * Shows the SAME_DAY extra-time dialog, passes the chosen window to result, and returns the
     * controller so the caller can tear the activity down.
     */
    private fun extraTime(result: (TimeWindow) -> Unit) = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        .also {
            it.get().setContent {
                FulfillmentTimeContent(55000, "Wichita", "3165550100", null, "2030-06-04T10:05:00.000Z", null,
                    ValidateFulfillmentTimeResultType.SAME_DAY, {}, {}, result)
            }
        }

    @Test
    fun extraTimeToBakeIsAcceptedOnlyOnceTheNewTimeFallsInASlot() {
        OrderManager.getOrderTypeState().value = null
        // No order type, so no slot can be found for the new time: Yes stays disabled.
        val first = extraTime {}
        // No order type, so the new time 10:05Z is in no known slot.
        compose.onNodeWithText(text(R.string.yes)).assertIsNotEnabled()
        // onNodeWithText fails when more than one node matches, so the first activity's Yes must
        // be gone before the second activity is shown.
        first.pause().stop().destroy()

        // The order's own slot holds the new time: Yes hands that slot on.
        OrderManager.getOrderTypeState().value = pickupWithOneSlot()
        var accepted: TimeWindow? = null
        extraTime { accepted = it }
        // 10:05Z on 4 June falls in the order's 10:00–10:15 slot, so Yes is enabled and hands on
        // that slot, whose start is 10:00.
        compose.onNodeWithText(text(R.string.yes)).assertIsEnabled().performClick()
        assertEquals(utc("2030-06-04T10:00"), accepted!!.start)
    }

    @Test
    fun editingTheNewTimeSwapsTheExtraTimeDialogForTheAdjustTimeDialog() {
        OrderManager.getOrderTypeState().value = null
        // A pickup source that lists 4 and 5 June and belongs to store "s-1".
        val pickup = StoreSource("src-1", SourceType.PICKUP, "Pickup", null, null, listOf("2030-06-04", "2030-06-05"), null, null,
            null, "s-1", 0)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FulfillmentTimeContent(55000, "Wichita", "3165550100", null, "2030-06-04T10:05:00.000Z", pickup,
                ValidateFulfillmentTimeResultType.SAME_DAY, {}, {}, {})
        }
        // The extra-time dialog is showing before the edit.
        compose.onNodeWithText(text(R.string.yes)).assertExists()

        // The pencil beside the new time (the one control with neither text nor description).
        compose.onNode(hasClickAction() and !hasText("", substring = true) and !hasContentDescription("", substring = true))
            .performClick()
        // The new time is not today, so the dialog speaks of the next day.
        compose.onNodeWithText(text(R.string.dialog_turn_store_closed_title)).assertExists()
        // The adjust-time dialog offers setting a time instead of Yes.
        compose.onNodeWithText(text(R.string.set_time)).assertExists()
        // The extra-time dialog's Yes is gone, so the two dialogs were swapped rather than
        // stacked.
        assertTrue(compose.onAllNodes(hasText(text(R.string.yes))).fetchSemanticsNodes().isEmpty())
    }
}
