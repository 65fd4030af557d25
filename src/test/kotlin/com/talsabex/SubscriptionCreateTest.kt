/*
 * Tests creating a subscription, from the cart bottom sheet through checkout and
 * ProcessSubscriptionActivity to the receipt, and the pricing, scheduling and box-offer rules the
 * view models apply. A MockWebServer answers CalculateOrderSubscription with fixed totals, and
 * answers both CreateSubscription and FetchSubscription with subscription sub-9. When refuse is
 * set, CreateSubscription gets an error instead. aWeeklyCarryOutBox fills the shared
 * SubscriptionCart with a store, source, schedule, card and two cookies. @After empties the cart
 * and the tokens so no state carries between tests. waitFor advances the main looper 100 ms per
 * round while requests are in flight.
 */
package com.talsabex

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import com.backend.fragment.PublicStore
import com.pos.fragment.BusinessHourOperationHours
import com.pos.fragment.ClientCard
import com.pos.fragment.CustomerPaymentMethod
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.DayOfWeek
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType
import com.talsabex.compose.components.FrequencyEnum
import com.talsabex.compose.subscriptions.components.ProcessOrderState
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleError
import com.talsabex.compose.subscriptions.order.SubscriptionScheduleViewModel
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.subscriptions.create.NewSubscriptionViewModel
import com.talsabex.ui.main.subscriptions.create.OrderViewItemsSubscription
import com.talsabex.ui.main.subscriptions.create.ProcessSubscriptionActivity
import com.talsabex.ui.main.subscriptions.create.SubscriptionCartFragment
import com.talsabex.ui.main.subscriptions.create.SubscriptionCheckoutFragment
import com.talsabex.ui.main.subscriptions.create.SubscriptionCartViewModel
import com.talsabex.ui.main.subscriptions.create.SubscriptionCheckoutViewModel
import java.net.InetAddress
import java.net.URI
import java.time.Duration
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** Creating a subscription from the cart sheet on, and the rules it rests on, against a GraphQL server on this
 * machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class SubscriptionCreateTest {
    /**
     * Created without an activity, so it only finds the Compose content of the activities the
     * tests build themselves.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * When non-null, CreateSubscription is answered with this text as its error message; it must
     * be set before the creation request goes out.
     */
    private var refuse: String? = null

    /**
     * One subscription, sub-9, serves as both the creation answer and the fetch answer, so the
     * receipt loads the subscription that was just created.
     */
    private val created = """{"__typename":"OrderSubscription","orderSubscriptionId":"sub-9","name":"Wichita","addressId":null,
        "address":null,"schedule":{"__typename":"Schedule","weekOfMonth":null,"dayOfWeek":"FRI","time":"14:00",
        "timezone":"America/Denver"},"items":[],"sourceId":"src-1","source":null,"storeId":"s-1","store":{"storeName":
        "Wichita","storeAddress":"1 Main St"},"paymentMethod":{"__typename":"StripePaymentMethod","id":"pm-1","type":"card",
        "card":{"fingerprint":"fp","last4":"4242","brand":"visa","expirationMonth":12,"expirationYear":2030}},
        "sourceType":"CARRY_OUT","orderTotals":null,"upcomingOrderEvents":[],"scheduledOrderEvents":[],"canOrderToday":false}"""

    /**
     * Totals the checkout assertions check: the breakdown is Tax 150, Bag with no amount and
     * Service 75. The subtotal 900, tip 300 and those fees add up to the total: 900 + 300 + 150 +
     * 75 = 1425.
     */
    private val totals = """{"__typename":"OrderTotals","subtotalWithoutOrderLevelDiscounts":{"currency":"USD","amount":1000},
        "discounts":[],"total":{"currency":"USD","amount":1425},"subtotal":{"currency":"USD","amount":900},
        "tip":{"currency":"USD","amount":300},"deliveryFee":null,"shippingFee":null,"items":[],"lineItems":[],
        "taxesAndFeesBreakdown":{"items":[{"__typename":"OrderTaxesAndFeesBreakdownItem","type":"SALESTAX","name":"Tax",
        "percentage":null,"amount":{"amount":150,"currency":"USD"}},{"__typename":"OrderTaxesAndFeesBreakdownItem",
        "type":"OTHER","name":"Bag","percentage":null,"amount":null},{"__typename":"OrderTaxesAndFeesBreakdownItem",
        "type":"OTHER","name":"Service","percentage":null,"amount":{"amount":75,"currency":"USD"}}]},"salesTax":null,
        "serviceFees":null,"extraReceiptDetails":null}"""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    // The refuse branch is checked before the successful CreateSubscription
                    // branch, so a set message always wins.
                    body.has("CalculateOrderSubscription") -> """{"data":{"public":{"orderSubscriptionTotal":$totals}}}"""
                    body.has("FetchSubscription") -> """{"data":{"customer":{"orderSubscription":$created}}}"""
                    body.has("CreateSubscription") && refuse != null -> """{"errors":[{"message":"$refuse"}],"data":null}"""
                    body.has("CreateSubscription") ->
                        """{"data":{"customer":{"subscriptions":{"createSubscription":{"orderSubscription":$created}}}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun signOutAndStop() {
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // SubscriptionCart is shared static state, so its items, totals and processing state are
        // reset here or later tests would start with this test's cart.
        SubscriptionCart.clear()
        SubscriptionCart.clientSubscriptionTotals.value = null
        SubscriptionCart.processingSubscriptionState.value = null
        server.shutdown()
    }

    /**
     * Matches the full quoted operation name, so CreateSubscription and FetchSubscription never
     * match each other.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Takes the list's lock while filtering, since the dispatcher may be appending on a server
     * thread.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // Moves the looper's clock 100 ms per round, so delayed tasks such as the success
            // screen's pause come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** What the capture flow (source, schedule) and the new-subscription screen (a box) leave in the cart. */
    private fun aWeeklyCarryOutBox() {
        signIn()
        SubscriptionCart.storeSource = StoreSource("src-1", SourceType.CARRY_OUT, "Wichita", Currency.USD, emptyList(), null,
            null, null, null, "s-1", 0)
        SubscriptionCart.store = PublicStore("s-1", "Wichita", null, null, null, null, null, null, null, null, null, null, null,
            "USD", false, null, null, null, null, null, null, null)
        SubscriptionCart.orderSchedule = SubscriptionSchedule(null, DayOfWeek.FRI, "14:00", "America/Denver")
        SubscriptionCart.paymentMethodLiveData.value = CustomerPaymentMethod("StripePaymentMethod", "pm-1", null,
            ClientCard(ClientCard.Card(null, "4242", null, 12, 2030)))
        val product = TalsabexProduct("p-1", "Milk Chocolate Chip", null, null, null, null, null, null, null, null, true,
            false, null, null, null, null, null, "c-1", 1, null, null, null, emptyList(), null, null)
        // Two at 450 make 900 cents, the same subtotal the server's totals report.
        SubscriptionCart.cartData.value = listOf(CartItem(product = TalsabexProductWrapper(450, false, null,
            TalsabexProductWrapper.Product("TalsabexProduct", product), null), quantity = 2))
    }

    @Test
    fun theBoxGoesFromTheCartSheetThroughCheckoutToItsCreationAndTheReceiptOfTheNewSubscriptionOpens() {
        // MainActivity is built before the cart is filled and supplies the nav host the sheet is
        // shown from.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        aWeeklyCarryOutBox()
        // As NewSubscriptionFragment's checkout opens the cart: a sheet over the order tab's screen.
        val cart = SubscriptionCartFragment()
        val sheet = BottomSheetFragmentNavigation.newInstance(cart)
        // Shown from the nav host's child fragment manager, the sheet sits over the current tab's
        // screen.
        sheet.show(main.navHostFragment.childFragmentManager, "BottomSheetFragmentNavigation")
        // The cart cannot continue until the server has priced the box, so this also waits for
        // CalculateOrderSubscription.
        waitFor { cart.isResumed && cart.viewModel.canContinue }
        val priced = sent("CalculateOrderSubscription").last()
        assertTrue(priced, priced.contains("\"dayOfWeek\":\"FRI\"") && priced.contains("\"productId\":\"p-1\"") &&
            priced.contains("\"sourceId\":\"src-1\""))
        // The checkout opens inside the sheet's own child fragment manager, which is where the
        // next wait looks for it.
        cart.requireView().findViewById<android.view.View>(R.id.continueButton).performClick()
        waitFor { sheet.childFragmentManager.fragments.lastOrNull() is SubscriptionCheckoutFragment }
        val checkout = sheet.childFragmentManager.fragments.last() as SubscriptionCheckoutFragment
        // Placing the order is allowed only once the checkout has totals and a card.
        waitFor { checkout.isResumed && checkout.viewModel.canPlaceOrder }
        checkout.requireView().findViewById<android.view.View>(R.id.placeOrderView).performClick()

        // The checkout starts ProcessSubscriptionActivity for a result; Robolectric only records
        // that intent, so the screen is built by hand from it.
        val processing = shadowOf(main).nextStartedActivityForResult
        assertEquals(ProcessSubscriptionActivity::class.java.name, processing.intent.component?.className)
        val screen = Robolectric.buildActivity(ProcessSubscriptionActivity::class.java, processing.intent).setup().get()
        // The processing screen sends the creation request by itself on start, with no button
        // press.
        waitFor { sent("CreateSubscription").isNotEmpty() }
        val input = sent("CreateSubscription").single()
        // Besides the cart's contents, the input carries an amount of 300, which matches the tip
        // in the server's totals.
        assertTrue(input, input.contains("\"sourceType\":\"CARRY_OUT\"") && input.contains("\"productId\":\"p-1\"") &&
            input.contains("\"quantity\":2") && input.contains("\"dayOfWeek\":\"FRI\"") &&
            input.contains("\"time\":\"14:00\"") && input.contains("\"paymentMethodId\":\"pm-1\"") &&
            input.contains("\"storeId\":\"s-1\"") && input.contains("\"name\":\"Wichita\"") &&
            input.contains("\"amount\":300"))
        waitFor { SubscriptionCart.processingSubscriptionState.value is ProcessOrderState.Success }
        compose.waitForIdle()
        // The success mark stays up for a second before the screen closes with the new subscription's id.
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The two activities were built separately, so the screen's result is handed to
        // MainActivity by hand through its shadow.
        shadowOf(main).receiveResult(processing.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // The result's subscription id sends MainActivity to the receipt, which then fetches
        // sub-9.
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.subscriptionReceiptFragment }
        waitFor { sent("FetchSubscription").isNotEmpty() }
        assertTrue(sent("FetchSubscription").single().contains("\"subscriptionId\":\"sub-9\""))
        // After a successful creation the cart is emptied.
        assertTrue(SubscriptionCart.cartData.value!!.isEmpty())
    }

    @Test
    fun theTaxesBreakdownOpenAtCheckoutClosesWhenTheScreenIsRecreated() {
        // The controller is kept so the activity can be recreated below.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        aWeeklyCarryOutBox()
        val cart = SubscriptionCartFragment()
        val sheet = BottomSheetFragmentNavigation.newInstance(cart)
        sheet.show(controller.get().navHostFragment.childFragmentManager, "BottomSheetFragmentNavigation")
        waitFor { cart.isResumed && cart.viewModel.canContinue }
        cart.requireView().findViewById<android.view.View>(R.id.continueButton).performClick()
        waitFor { sheet.childFragmentManager.fragments.lastOrNull() is SubscriptionCheckoutFragment }
        val checkout = sheet.childFragmentManager.fragments.last() as SubscriptionCheckoutFragment
        waitFor { checkout.isResumed && checkout.viewModel.canPlaceOrder }
        // Tapping the taxes row opens PriceBreakdownFragment in the checkout's child fragment
        // manager.
        checkout.requireView().findViewById<android.view.View>(R.id.taxesItemWrapper).performClick()
        waitFor { checkout.childFragmentManager.findFragmentByTag("PriceBreakdownFragment") != null }

        // Turned while the breakdown is open: the system restores it without its totals, and it closes.
        controller.recreate()
        // Flattens the whole fragment tree, since the breakdown sits below the sheet and the
        // checkout rather than at the top level.
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        // After recreation no fragment at any depth may still carry the breakdown's tag.
        waitFor { all(controller.get().supportFragmentManager.fragments).none { it.tag == "PriceBreakdownFragment" } }
    }

    @Test
    fun aBoxSwipedOffTheCartSheetIsTakenOutOfTheOriginalSubtotal() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        aWeeklyCarryOutBox()
        // A second product at 250 cents; the $11.50 checked below, 2 × 450 + 250 = 1150 cents,
        // counts this item once.
        val sugar = TalsabexProduct("p-2", "Sugar", null, null, null, null, null, null, null, null, true,
            false, null, null, null, null, null, "c-1", 1, null, null, null, emptyList(), null, null)
        SubscriptionCart.cartData.value = SubscriptionCart.cartData.value!! + CartItem(product = TalsabexProductWrapper(250,
            false, null, TalsabexProductWrapper.Product("TalsabexProduct", sugar), null))
        val cart = SubscriptionCartFragment()
        BottomSheetFragmentNavigation.newInstance(cart).show(main.navHostFragment.childFragmentManager, "BottomSheetFragmentNavigation")
        waitFor { cart.isResumed && cart.viewModel.canContinue }
        // The struck-through original subtotal: two cookies at $4.50 and the $2.50 one.
        compose.onNodeWithText("$11.50").assertExists()
        // Swipes from the row's right edge to 1000 px past its left edge, far enough to dismiss
        // it.
        compose.onNodeWithText("$2.50").performTouchInput { swipeLeft(startX = right, endX = left - 1000f) }
        // The swipe removes the item from the cart itself, not only from the list shown.
        waitFor { SubscriptionCart.cartData.value!!.size == 1 }
        compose.waitForIdle()
        // Without the 250-cent item the struck-through $11.50 must no longer be shown anywhere.
        assertTrue(compose.onAllNodes(androidx.compose.ui.test.hasText("$11.50")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aRefusedSubscriptionShowsTheServersReasonAndItsButtonClosesWithoutAnId() {
        // With a refusal message set, the server rejects creation.
        refuse = "That card was declined"
        aWeeklyCarryOutBox()
        // Built with no intent extras; it takes what it needs from the cart filled just before.
        val screen = Robolectric.buildActivity(ProcessSubscriptionActivity::class.java).setup().get()
        waitFor { sent("CreateSubscription").isNotEmpty() }
        // The server's message is shown as the reason.
        compose.waitUntil(20_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("That card was declined")).fetchSemanticsNodes().isNotEmpty() }
        // On failure the screen stays open until the user acts.
        assertTrue(!screen.isFinishing)
        // The update_order button closes the screen as cancelled and with no subscription id.
        compose.onNodeWithText(screen.getString(R.string.update_order)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertNull(shadowOf(screen).resultIntent?.getStringExtra(ProcessSubscriptionActivity.SUBSCRIPTION_ID))
        // The box stays for another try.
        assertEquals(1, SubscriptionCart.cartData.value?.size)
    }

    @Test
    fun theBoxIsPricedForItsScheduleAndOnlyAPricedBoxWithACardCanBeSubscribed() {
        aWeeklyCarryOutBox()
        // Both view models read the shared SubscriptionCart, so they see the box without any
        // screen.
        val cart = SubscriptionCartViewModel()
        val checkout = SubscriptionCheckoutViewModel()
        // Nothing can go on from the cart before the server has priced the box.
        assertTrue(!cart.canContinue)
        // Sends CalculateOrderSubscription for the current cart.
        SubscriptionCart.fetchOrderTotals()
        waitFor { cart.canContinue }
        val input = sent("CalculateOrderSubscription").single()
        // The request carries the cart's own tip of 200 cents; the server's answer holds 300.
        assertTrue(input, input.contains("\"dayOfWeek\":\"FRI\"") && input.contains("\"productId\":\"p-1\"") &&
            input.contains("\"sourceId\":\"src-1\"") && input.contains("\"storeId\":\"s-1\"") &&
            input.contains("\"tipAmount\":200"))
        // The tip the server applied replaces the cart's own.
        assertEquals(300, SubscriptionCart.tip)

        // Copies the totals now held by the cart into the checkout state.
        checkout.updateState()
        val state = checkout.state.value!!
        // Taxes and fees add up the breakdown, an item without an amount counting as none.
        assertEquals(225, state.taxesAndFees)
        // Subtotal and total come straight from the server's totals and are not recomputed here.
        assertEquals(900, state.subtotal)
        assertEquals(1425, state.total)
        // With totals and a card the order can be placed; taking the card away is enough to block
        // it.
        assertTrue(checkout.canPlaceOrder)
        checkout.setPaymentMethod(null)
        checkout.updateState()
        assertTrue(!checkout.canPlaceOrder)
    }

    @Test
    fun theScheduleOffersHourlySlotsInsideOpeningHoursAndStartsOnTheNextChosenDayOrWeekOfTheMonth() {
        // Creates the lazy application so string resources can be read.
        ApplicationProvider.getApplicationContext<Application>()
        // Uses the device zone for the hours, so slot times are not shifted by a zone conversion.
        val zone = java.util.TimeZone.getDefault().id
        // One operation-hour entry for a single weekday, in the shape StoreSource expects.
        fun day(day: DayOfWeek, open: String, close: String) =
            listOf(StoreSource.OperationHour("BusinessHourOperationHours", BusinessHourOperationHours(open, close, day)))
        // Monday is open 09:00 to 21:00, Wednesday 11:00 to midnight, and no other day has hours.
        val source = StoreSource("src-1", SourceType.CARRY_OUT, "Wichita", Currency.USD, emptyList(), null,
            listOf(day(DayOfWeek.MON, "09:00", "21:00"), day(DayOfWeek.WED, "11:00", "00:00")),
            StoreSource.BusinessHours(null, zone, listOf(StoreSource.Opening("09:00", "21:00"))), null, "s-1", 0)

        // The first slot starts an hour after opening, the last ends an hour before closing; a midnight close
        // belongs to the next day.
        val schedule = SubscriptionScheduleViewModel.initWithSource(source)
        // A source with hours yields no error.
        assertNull(schedule.error.value)
        assertEquals(DayOfWeek.MON, schedule.dayLiveData.value)
        // Monday 09:00 to 21:00: the first slot starts at 10:00 and the last ends at 20:00, so
        // slots start hourly from 10:00 to 19:00, which makes 10. Keys are 12-hour, so 19:00 reads
        // "7:00".
        assertEquals(10, schedule.timesMap.size)
        assertTrue(schedule.timesMap.keys.first()!!, schedule.timesMap.keys.first()!!.startsWith("10:00"))
        assertTrue(schedule.timesMap.keys.last()!!, schedule.timesMap.keys.last()!!.startsWith("7:00"))
        schedule.updateDayOfWeek("WED")
        // Wednesday 11:00 to 00:00: the slots run 12:00 to 22:00, which makes 11, and the last
        // reads "10:00".
        assertEquals(11, schedule.timesMap.size)
        assertTrue(schedule.timesMap.keys.last()!!, schedule.timesMap.keys.last()!!.startsWith("10:00"))

        // Weekly: the first chosen weekday from tomorrow on, so today's weekday starts a week from now.
        val today = java.time.LocalDate.now()
        // Tomorrow is labelled with the tomorrow string; any other date uses "EEE, MMM d" in the
        // default locale.
        fun label(date: java.time.LocalDate) = if (date == today.plusDays(1)) ApplicationProvider.getApplicationContext<Application>()
            .getString(R.string.tomorrow) else java.text.SimpleDateFormat("EEE, MMM d", java.util.Locale.getDefault())
            .format(java.sql.Date.valueOf(date))
        // Turns a java.time weekday into the three-letter form updateDayOfWeek takes, for example
        // THURSDAY to "THU".
        fun weekday(date: java.time.LocalDate) = date.dayOfWeek.name.substring(0, 3)
        schedule.updateDayOfWeek(weekday(today))
        // For example, on a Thursday, choosing THU starts next Thursday, seven days on; the label
        // is followed by " @ " and the time.
        assertTrue(schedule.startText.value!!, schedule.startText.value!!.startsWith(label(today.plusDays(7)) + " @ "))
        schedule.updateDayOfWeek(weekday(today.plusDays(1)))
        assertTrue(schedule.startText.value!!, schedule.startText.value!!.startsWith(label(today.plusDays(1)) + " @ "))

        // Monthly: that weekday of the chosen week of this month, or of the next once it has passed.
        schedule.updateFrequency(FrequencyEnum.MONTHLY)
        // The weekday is still tomorrow's, chosen above, and the third week is picked.
        schedule.updateWeekOfMonth("3RD")
        // The third occurrence of tomorrow's weekday in the month of the given date.
        val thirdOf = { month: java.time.LocalDate -> month.withDayOfMonth(1)
            .with(java.time.temporal.TemporalAdjusters.dayOfWeekInMonth(3, today.plusDays(1).dayOfWeek)) }
        // A third weekday falling today or earlier is moved to the next month. For example, if the
        // month's third Tuesday is the 17th and today is the 20th, the start is next month's third
        // Tuesday.
        val third = thirdOf(today.plusDays(1)).let { if (it.isAfter(today)) it else thirdOf(it.plusMonths(1)) }
        assertTrue(schedule.startText.value!!, schedule.startText.value!!.startsWith(label(third) + " @ "))

        // A saved schedule comes back chosen; a source without opening hours is an error, and no source another.
        val saved = SubscriptionScheduleViewModel.initWithSource(source, SubscriptionSchedule(2, DayOfWeek.WED, "13:00", zone))
        // The saved schedule's day is chosen, not the first open day.
        assertEquals(DayOfWeek.WED, saved.dayLiveData.value)
        // A saved week of 2 comes back as "2ND".
        assertEquals("2ND", saved.weekOfMonth.value)
        // The saved 13:00 shows in 12-hour form as "1:00".
        assertTrue(saved.timeLiveData.value!!, saved.timeLiveData.value!!.startsWith("1:00"))
        // Hours listed per day but no opening in businessHours count as a general error.
        assertEquals(SubscriptionScheduleError.GeneralError,
            SubscriptionScheduleViewModel.initWithSource(source.copy(businessHours = StoreSource.BusinessHours(null, zone, emptyList()))).error.value)
        assertEquals(SubscriptionScheduleError.NoSource, SubscriptionScheduleViewModel.initWithSource(null).error.value)
    }

    @Test
    fun theScheduleShowsTheTimesOfTheSavedDayOrOfTheFirstOpenDayWhenMondayIsClosed() {
        ApplicationProvider.getApplicationContext<Application>()
        val zone = java.util.TimeZone.getDefault().id
        fun day(day: DayOfWeek, open: String, close: String) =
            listOf(StoreSource.OperationHour("BusinessHourOperationHours", BusinessHourOperationHours(open, close, day)))
        val source = StoreSource("src-1", SourceType.CARRY_OUT, "Wichita", Currency.USD, emptyList(), null,
            listOf(day(DayOfWeek.TUE, "09:00", "21:00"), day(DayOfWeek.WED, "11:00", "00:00")),
            StoreSource.BusinessHours(null, zone, listOf(StoreSource.Opening("09:00", "21:00"))), null, "s-1", 0)
        // Monday has no hours here, so the first open day, Tuesday, is chosen.
        assertEquals(DayOfWeek.TUE, SubscriptionScheduleViewModel.initWithSource(source).dayLiveData.value)
        val saved = SubscriptionScheduleViewModel.initWithSource(source, SubscriptionSchedule(null, DayOfWeek.WED, "13:00", zone))
        assertEquals(DayOfWeek.WED, saved.dayLiveData.value)
        // Wednesday's 11:00 to midnight gives its 11 slots, as in the test above.
        assertEquals(11, saved.timesMap.size)
    }

    @Test
    fun onlyBoxesOfFourSixOrTwelveCookieFlavorsAreOffered() {
        // The cart is emptied so only the offered boxes matter.
        aWeeklyCarryOutBox()
        SubscriptionCart.cartData.value = emptyList()
        // A box whose only modifier is a COOKIEFLAVOR one with the flavor count passed to it
        // twice, or with no modifier at all when flavors is null.
        fun box(id: String, flavors: Int?) = StoreSource.Product("Product", TalsabexProductWrapper(450, false, null,
            TalsabexProductWrapper.Product("TalsabexProduct", TalsabexProduct(id, id, null, null, null, null, null, null,
                null, null, true, false, null, null, null, null, null, "c-1", 1, null, null, null,
                listOfNotNull(flavors?.let { TalsabexProduct.Modifier("ProductModifier", TalsabexModifier("m-$id", "Flavors",
                    null, null, ProductModifierSpecialType.COOKIEFLAVOR, null, null, null, it, it, true, null, emptyList())) }),
                null, null)), null))
        // Replaces the source's categories with one category of five boxes: 4, 5, 6, no flavor
        // modifier, and 12.
        SubscriptionCart.storeSource = SubscriptionCart.storeSource!!.copy(categories = listOf(StoreSource.Category(
            StoreSource.Category1("c-1", null, "Cookies", null, 1, null),
            listOf(box("four", 4), box("five", 5), box("six", 6), box("plain", null), box("twelve", 12)))))
        val screen = NewSubscriptionViewModel(ApplicationProvider.getApplicationContext())
        screen.refresh()
        val offered = screen.state.value!!.values.filterIsInstance<OrderViewItemsSubscription.Item>()
        // Only 4, 6 and 12 are offered, in the source's order; the five-flavor box and the plain
        // box are dropped.
        assertEquals(listOf("four", "six", "twelve"), offered.map { it.product.product?.talsabexProduct?.productId })
    }

    /**
     * Stores a valid token pair without the network. The preceding getApplicationContext call
     * creates the lazy application before CoreApplication.authPrefs is used.
     */
    private fun signIn() {
        ApplicationProvider.getApplicationContext<Application>()
        val access = jwt(System.currentTimeMillis() / 1000 + 3600)
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * Builds a JWT-shaped string: a base64url header and a payload holding only exp, each without
     * padding or line breaks, followed by a fixed third part.
     */
    private fun jwt(expiresAtSeconds: Long): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
