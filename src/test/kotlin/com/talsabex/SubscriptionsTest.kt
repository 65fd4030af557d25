/*
 * Robolectric tests of the subscription flows, run against a MockWebServer on the loopback address
 * that answers each GraphQL request with canned JSON chosen by its operation name. Each test first
 * fills the shared state the dispatcher reads: the subscriptions map for the subscription queries
 * and openTimes for business hours. It then drives the app, either through MainActivity deep links
 * and Compose or View taps, or by calling view models directly. Every request body is recorded, so
 * sent() can check what was asked and with which ids. Tests that need a signed-in user call
 * signIn() before building the activity, and the After method clears the tokens and stops the
 * server.
 */
package com.talsabex

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import java.time.Duration
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.compose.subscriptions.components.ProcessOrderState
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.subscriptions.create.NewSubscriptionFragment
import com.talsabex.ui.main.subscriptions.create.ProcessSubscriptionActivity
import android.view.Choreographer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ApplicationProvider
import com.pos.fragment.CustomerOrderSubscription
import com.pos.fragment.SubscriptionSchedule
import com.pos.type.DayOfWeek
import com.pos.type.OrderSubscriptionEventBlockedReason
import com.talsabex.compose.subscriptions.SubscriptionError
import com.talsabex.compose.subscriptions.reschedule_next_order.Errors
import com.talsabex.compose.subscriptions.reschedule_next_order.RescheduleNextOrderViewModel
import com.pos.type.SourceType
import com.talsabex.managers.DeepLink
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.authentication.AuthActivity
import com.talsabex.ui.main.subscriptions.SubscriptionReceiptFragment
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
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
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Subscriptions (a subscription order's receipt; managing them from it, pause and cancel), against a GraphQL server on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class SubscriptionsTest {
    /**
     * An empty rule, because the activities are built by Robolectric inside each test rather than
     * launched by the rule. Compose queries then find whatever content those activities show.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * Started in startServer and shut down in signOutAndStop, so each test gets a fresh server
     * with its own dispatcher.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher appends to this on the server's thread while the test thread reads it, hence
     * the synchronized list.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Maps a subscription id to its JSON. Tests fill it before any request, and the
     * CreateSubscription answer adds "sub-new". FetchSubscription looks ids up here, and the
     * Subscriptions answer lists every value.
     */
    private val subscriptions = mutableMapOf<String, String>()
    /**
     * Start timestamps served as open slots by NextAvailableBusinessHours. When the list is empty,
     * the answer has isAvailable false and no slots.
     */
    private var openTimes = listOf<String>()
    /**
     * The one store every store search returns, with storeId s-1. Its coordinates lie near the
     * location the start-a-subscription test simulates.
     */
    private val wichita = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":false,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":["CARRY_OUT"],"cateringMaximumVolumePerDay":null}"""

    /**
     * A Friday 14:00 carry-out subscription at store-1 paid with card pm-1. Only the id and the
     * card's last four digits vary between calls, and it has no orderTotals, so any totals must be
     * spliced in.
     */
    private fun subscription(id: String, last4: String) = """{"__typename":"OrderSubscription","orderSubscriptionId":"$id",
        "name":"Weekly box","addressId":null,"address":null,"schedule":{"__typename":"Schedule","weekOfMonth":null,
        "dayOfWeek":"FRI","time":"14:00","timezone":"America/Denver"},"items":[],"sourceId":"src-1","source":null,
        "storeId":"store-1","store":{"storeName":"Main St","storeAddress":"1 Main St"},"paymentMethod":{"__typename":
        "StripePaymentMethod","id":"pm-1","type":"card","card":{"fingerprint":"fp","last4":"$last4","brand":"visa",
        "expirationMonth":12,"expirationYear":2030}},"sourceType":"CARRY_OUT","orderTotals":null,
        "upcomingOrderEvents":[],"scheduledOrderEvents":[],"canOrderToday":false}"""

    /** A weekly box's totals: the 20% that FetchSubscriptionInfo gives a weekly subscription taken off its $16.99. */
    private val weeklyTotals = """{"__typename":"OrderTotals","subtotalWithoutOrderLevelDiscounts":{"currency":"USD","amount":1699},
        "discounts":[{"specialType":"SUBSCRIPTION","rate":0.2,"name":"Weekly"}],"total":{"currency":"USD","amount":1559},
        "subtotal":{"currency":"USD","amount":1359},"tip":{"currency":"USD","amount":200},"deliveryFee":null,"shippingFee":null,
        "items":[],"lineItems":[],"taxesAndFeesBreakdown":{"items":[]},"salesTax":null,"serviceFees":null,"extraReceiptDetails":null}"""

    /** A box of the store's menu whose flavors (cookie flavors, [flavors] of them) are picked later. */
    private fun box(id: String, name: String, flavors: Int) = """{"__typename":"SourceProduct","price":1699,"soldOut":false,
        "automaticDiscounts":null,"adjacentProductSavings":null,"product":{"__typename":"Product","productId":"$id","name":
        "$name","description":null,"caloriesDescription":null,"abbreviatedName":null,"image":null,"dynamicImage":null,
        "boxImages":[],"posImage":null,"giftingImage":null,"online":true,"hidden":false,"specialType":null,
        "taxesAndFeesExempt":false,"menuName":null,"menuSubtitle":null,"updatedAt":null,"productCategoryId":"c-1","sort":0,
        "highlightImageTag":null,"highlightTag":null,"ingredients":null,"modifiers":[{"__typename":"ProductModifier",
        "modifierId":"m-$id","name":"Flavors","description":null,"image":null,"specialType":"COOKIEFLAVOR","specialSubtypes":null,
        "minSelectionPerOption":null,"selectionIncrement":null,"maxSelection":$flavors,"minSelection":$flavors,
        "allowsMultipleOfSameOption":true,"metadata":null,"options":[]}],"modifierConfiguration":null,
        "modifierConfigurationsWithDependencies":null}}"""

    /**
     * Installs a dispatcher that reads each body once, records it, and picks an answer by
     * operation name, then starts the server.
     */
    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A request body can be read only once, so it is kept here both for matching and
                // for later assertions.
                val body = request.body.readUtf8().also { bodies += it }
                // Takes the first "subscriptionId" value in the body, or null when there is none.
                // The FetchSubscription, PauseSubscription and RescheduleSubscriptionNextOrder
                // answers all use it.
                val id = Regex("\"subscriptionId\":\"([^\"]*)\"").find(body)?.groupValues?.get(1)
                // has() matches the quoted operation name exactly, so "FetchSubscription" never
                // matches "FetchSubscriptionInfo". Order matters only where two branches share a
                // name.
                val answer = when {
                    // A known id returns its stored JSON. An unknown or missing id falls to the
                    // next branch and gets a null subscription.
                    body.has("FetchSubscription") && subscriptions[id] != null ->
                        """{"data":{"customer":{"orderSubscription":${subscriptions[id]}}}}"""
                    body.has("FetchSubscription") -> """{"data":{"customer":{"orderSubscription":null}}}"""
                    // Answers the list query with every stored subscription and a status that
                    // allows viewing and subscribing.
                    body.has("Subscriptions") -> """{"data":{"customer":{"customer":{"orderSubscriptions":
                        [${subscriptions.values.joinToString(",")}],"customerSubscriptionStatus":{"__typename":
                        "CustomerSubscriptionStatus","canViewSubscriptions":true,"allowedToSubscribe":true,
                        "dateAllowedToSubscribe":null,"daysTillAllowedToSubscribe":0,"canViewProcessEarly":false,
                        "upsellEnabled":false}}}}}"""
                    // Pausing always succeeds and echoes the requested id. With no id in the body,
                    // the echoed value is the text null.
                    body.has("PauseSubscription") -> """{"data":{"customer":{"subscriptions":{"pauseSubscription":
                        {"orderSubscriptionId":"$id"}}}}}"""
                    // One slot per openTimes entry, each starting and ending at that same
                    // timestamp. For example, two entries give isAvailable true and two slots.
                    body.has("NextAvailableBusinessHours") -> """{"data":{"public":{"sourceForStore":{
                        "nextAvailableBusinessHours":{"__typename":"BusinessHourDay","timezone":"America/Denver",
                        "isAvailable":${openTimes.isNotEmpty()},"reason":null,"reasonType":null,"timeSlots":[${openTimes.joinToString(",") {
                        """{"__typename":"BusinessHourTimeChunk","startTime":"","endTime":"","startTimestamp":"$it",
                        "endTimestamp":"$it","isAvailable":true,"isAsap":false,"reason":null,"reasonType":null}""" }}]}}}}}"""
                    // Moving the next order returns a subscription with the requested id, or an
                    // empty id when the body carries none.
                    body.has("RescheduleSubscriptionNextOrder") -> """{"data":{"customer":{"subscriptions":{
                        "updateSubscriptionFulfillmentTime":${subscription(id ?: "", "4242")}}}}}"""
                    // Weekly gives 20% and monthly 10%; these rates become the "Save 20%" and
                    // "Save 10%" labels checked later.
                    body.has("FetchSubscriptionInfo") -> """{"data":{"public":{"__typename":"PublicQueries","subscriptionInfo":{
                        "discounts":[{"name":"Weekly","type":"WEEKLY","rate":0.2},{"name":"Monthly","type":"MONTHLY","rate":0.1}],
                        "subscriptionFlavorSelectionAvailableAt":"Sunday at 6:00 PM"}}}}"""
                    body.has("PublicStoreSearchResult") -> """{"data":{"stores":{"publicStoreInfoSearch":[{"store":$wichita}]}}}"""
                    // Store info is served only for s-1. A request for any other store matches no
                    // branch and gets the error answer.
                    body.has("PublicStoreInfo") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$wichita}}}"""
                    body.has("Store") -> """{"data":{"store":{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita",
                        "email":null,"phone":null,"state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","googleReviewLink":null,
                        "yelpPage":null,"address":"1 Main St","latitude":"37.69","longitude":"-97.33","currency":"USD","curbsideEnabled":false,
                        "closures":null,"storeHours":null,"doordash":null,"timezone":"America/Chicago","stripeRegion":null,
                        "stripePublishableKey":null,"cateringMaximumVolumePerDay":null}}}"""
                    // The carry-out menu of s-1: one category c-1 holding a 4-flavor "4-Pack" and
                    // a 1-flavor "Single", both at 1699, open Fridays from 09:00 to 21:00.
                    body.has("SourceForStoreWithoutTimeChunks") -> """{"data":{"public":{"sourceForStore":{"__typename":"Source",
                        "sourceId":"s-1:CARRY_OUT","type":"CARRY_OUT","name":"Carry-out","currency":"USD","categories":[{"category":
                        {"productCategoryId":"c-1","abbreviatedName":null,"name":"Cookies","description":null,"sort":0,"highlightTag":null},
                        "products":[${box("p-4", "4-Pack", 4)},${box("p-1", "Single", 1)}]}],
                        "allowedDaysToOrder":null,"operationHours":[[{"__typename":"BusinessHourOperationHours","open":"09:00",
                        "closed":"21:00","dayOfWeek":"FRI"}]],"businessHours":{"startDate":null,"timezone":"America/Chicago",
                        "openings":[{"open":"2030-01-04T15:00:00Z","close":"2030-01-05T03:00:00Z"}]},"maximumSingleOrderSize":null,
                        "storeId":"s-1","fulfillmentTimeAdjustmentThreshold":0}}}}"""
                    // A single saved card, pm-1, which the create-subscription flow is expected to
                    // pay with.
                    body.has("GetCustomerPaymentMethods") -> """{"data":{"customer":{"customer":{"stripePaymentMethods":[
                        {"__typename":"StripePaymentMethod","id":"pm-1","type":"card","card":{"fingerprint":"f-1","last4":"4242",
                        "brand":"visa","expirationMonth":12,"expirationYear":2030}}]}}}}"""
                    // Quoting a subscription returns the same weeklyTotals that the created
                    // subscription carries.
                    body.has("CalculateOrderSubscription") -> """{"data":{"public":{"orderSubscriptionTotal":$weeklyTotals}}}"""
                    // Builds "sub-new" named Wichita with weeklyTotals and stores it. Later
                    // FetchSubscription calls for "sub-new" then return it, which the receipt at
                    // the end of the flow needs.
                    body.has("CreateSubscription") -> subscription("sub-new", "4242").replace("Weekly box", "Wichita")
                        .replace("\"orderTotals\":null", "\"orderTotals\":$weeklyTotals")
                        .also { subscriptions["sub-new"] = it }
                        .let { """{"data":{"customer":{"subscriptions":{"createSubscription":{"orderSubscription":$it}}}}}""" }
                    // Cancellation is always refused with a GraphQL error, letting a test check
                    // how the edit screen handles a failed cancel.
                    body.has("CancelSubscription") -> """{"errors":[{"message":"the subscription can't be cancelled"}],"data":null}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // Every answer has HTTP status 200 with JSON content. Failures travel only as
                // GraphQL "errors" inside the body.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // The port comes from the backend.url system property, or 8088 when it is unset. Only the
        // port is used, and the server always binds 127.0.0.1.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun signOutAndStop() {
        // authPrefs is reached through CoreApplication rather than through this test, so clearing
        // both tokens keeps one test's sign-in from carrying into the next.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * Wrapping the name in quotes makes this an exact match on operationName, not a prefix match.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Iterating a synchronized list needs its lock held, so the filter runs inside
     * synchronized(bodies).
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Polls for up to 20 seconds. Each round runs the work posted to the main looper, then sleeps
     * so the network threads can progress. The final assertTrue checks once more, so a timeout
     * fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Signed in, the receipt link opens the receipt screen, fetches exactly that subscription and
     * shows its card.
     */
    @Test
    fun theSubscriptionReceiptLinkOpensTheReceiptOfThatSubscription() {
        subscriptions["sub-7"] = subscription("sub-7", "4242")
        signIn()
        // setup() drives the activity through create, start and resume, so its navigation host
        // exists before the deep link runs.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.executeDeeplink(DeepLink.SubscriptionReceipt("sub-7"))
        // Runs the navigation that the deep link posted before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.subscriptionReceiptFragment, main.navHostFragment.navController.currentDestination?.id)
        assertTrue(main.navHostFragment.childFragmentManager.primaryNavigationFragment is SubscriptionReceiptFragment)
        waitFor { sent("FetchSubscription").isNotEmpty() }
        // single() also proves the receipt fetched the subscription only once.
        assertTrue(sent("FetchSubscription").single().contains("\"subscriptionId\":\"sub-7\""))
        // The card digits come only from the server answer, so they appearing shows the fetch
        // result reached the screen. The receipt shows the brand then the digits, as in " visa
        // 4242".
        compose.waitUntil(20_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("4242", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(" visa 4242", substring = true).assertExists()
    }

    @Test
    fun signedOutTheReceiptLinkAsksForSignInFirstAndOpensTheReceiptOnlyAfterIt() {
        subscriptions["sub-8"] = subscription("sub-8", "1881")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.executeDeeplink(DeepLink.SubscriptionReceipt("sub-8"))
        // Signed out, the link starts AuthActivity for a result instead of navigating, and nothing
        // is fetched yet.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, started.intent.component?.className)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.navHostFragment.navController.currentDestination?.id != R.id.subscriptionReceiptFragment)
        assertTrue(sent("FetchSubscription").isEmpty())

        // The tokens must be in place before the result comes back, so the pending link finds a
        // signed-in user.
        signIn()
        // Feeds RESULT_OK back to MainActivity as if sign-in had finished. The test then expects
        // the receipt to open and to fetch "sub-8".
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.subscriptionReceiptFragment, main.navHostFragment.navController.currentDestination?.id)
        waitFor { sent("FetchSubscription").any { it.contains("\"subscriptionId\":\"sub-8\"") } }
    }

    @Test
    fun manageSubscriptionsOnTheReceiptListsTheSubscriptionsAndOpensThatOneToEditAndPause() {
        // Two subscriptions, so the list has more than the receipt's own one. The second is
        // renamed "Monthly box" to tell them apart on screen.
        subscriptions["sub-7"] = subscription("sub-7", "4242")
        subscriptions["sub-3"] = subscription("sub-3", "3131").replace("Weekly box", "Monthly box")
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.executeDeeplink(DeepLink.SubscriptionReceipt("sub-7"))
        shadowOf(Looper.getMainLooper()).idle()
        val manage = main.getString(R.string.button_manage_subscriptions)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(manage)).fetchSemanticsNodes().isNotEmpty() }
        // The button may lie below the visible part of the receipt, so it is scrolled into view
        // before the click.
        compose.onNode(hasText(manage)).performScrollTo().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.manageSubscriptionsScreenFragment, main.navHostFragment.navController.currentDestination?.id)
        // At least two fetches are expected: one by the receipt and one by the edit sheet it
        // opens. The last one must be for "sub-7".
        waitFor { sent("Subscriptions").isNotEmpty() && sent("FetchSubscription").size >= 2 }
        assertTrue(sent("FetchSubscription").last().contains("\"subscriptionId\":\"sub-7\""))
        // The edit sheet of the receipt's subscription, over the list of both.
        val pause = main.getString(R.string.subscription_pause)
        val settings = main.getString(R.string.subscription_schedule)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(settings, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // "Monthly box" showing proves that the list behind the sheet holds "sub-3" as well.
        compose.onAllNodes(hasText("Monthly box", substring = true)).fetchSemanticsNodes().isNotEmpty().let(::assertTrue)

        // Scrolls whichever scrollable container holds the schedule settings until the pause
        // button is in it, because that button can be off-screen.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(settings, substring = true)))
            .performScrollToNode(hasText(pause))
        compose.onNode(hasText(pause)).performClick()
        val oneWeek = main.getString(R.string.subscription_pause_1_week)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(oneWeek)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText(oneWeek)).performClick()
        // Choosing one week must send exactly one pause, for the receipt's subscription "sub-7".
        waitFor { sent("PauseSubscription").isNotEmpty() }
        assertTrue(sent("PauseSubscription").single().contains("\"subscriptionId\":\"sub-7\""))
    }

    /** The subscribe link opens the sign-up sheet once: closed, it stays closed when a subscription's Edit is tapped. */
    @Test
    fun theSubscribeLinksSignUpSheetOnceClosedStaysClosedWhenASubscriptionIsOpenedToEdit() {
        // A stored subscription gives the manage list an Edit button to tap once the sign-up sheet
        // is closed.
        subscriptions["sub-7"] = subscription("sub-7", "4242")
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.executeDeeplink(DeepLink.SubscriptionCreate)
        shadowOf(Looper.getMainLooper()).idle()
        val howReceive = main.getString(R.string.subscription_how_receive)
        val edit = main.getString(R.string.edit)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(howReceive)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(edit)).fetchSemanticsNodes().isNotEmpty() }
        // Closes the sign-up sheet through the back control that sits beside the weekly taste
        // text, not through any other back control on screen.
        compose.onNode(hasContentDescription(main.getString(R.string.back))
            and hasAnySibling(hasText(main.getString(R.string.subscription_taste_weekly)))).performClick()
        // The sheet's "how receive" text has to disappear before Edit is tapped, otherwise the
        // check below would prove nothing.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(howReceive)).fetchSemanticsNodes().isEmpty() }
        // Several Edit buttons can be present, so the first is tapped.
        compose.onAllNodes(hasText(edit)).onFirst().performClick()
        val settings = main.getString(R.string.subscription_schedule)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(settings, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Advances the main looper's clock by half a second, so delayed work that might reopen the
        // sign-up sheet runs before the final check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        compose.waitForIdle()
        assertTrue(compose.onAllNodes(hasText(howReceive)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen: the schedule's CONFIRM SCHEDULE lies below the default 470dp
    fun startASubscriptionByTapsTakesTheServersDiscountsAStoreNearTheDeviceItsScheduleABoxAndTheSavedCardToItsCreationAndReceipt() {
        // Grants location permission and enables GPS with a fresh fix near Wichita. Whatever the
        // location, the store search answer holds only Wichita.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = app.getSystemService(LocationManager::class.java)
        shadowOf(location).setLocationEnabled(true)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.7; longitude = -97.3; time = System.currentTimeMillis() })
        subscriptions["sub-7"] = subscription("sub-7", "4242")
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Passing null opens the manage screen without a chosen subscription, which offers to
        // start a new one.
        main.executeDeeplink(DeepLink.SubscriptionManage(null))
        // The button's text is compared in upper case, matching how the button shows it.
        val start = main.getString(R.string.subscription_start).uppercase()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(start)).fetchSemanticsNodes().isNotEmpty() }
        // The discounts are fetched before the button appears, so they can be shown once the flow
        // reaches the schedule.
        assertTrue(sent("FetchSubscriptionInfo").isNotEmpty())
        compose.onNode(hasText(start)).performClick()
        // The sign-up sheet, not "We couldn't start your subscription": carry-out lists the stores near the device.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Carry-out")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Carry-out")).performClick()
        // Unlike waitFor, this advances the paused main-looper clock by 50 ms each round, so
        // delayed posts and animations in the sheets and screens also run.
        fun until(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
            assertTrue(done())
        }
        // Each store's row is found by a test tag equal to the store name.
        until { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("Wichita").performClick()
        // The store goes on to the subscription's schedule (it opened the order screens, which ended the app), with the
        // weekly and monthly discounts the server gave.
        val confirm = main.getString(R.string.subscription_schedule_confirm_schedule).uppercase()
        until { compose.onAllNodes(hasText(confirm)).fetchSemanticsNodes().isNotEmpty() }
        // single() shows that picking the store loaded the s-1 menu exactly once.
        assertTrue(sent("SourceForStoreWithoutTimeChunks").single().contains("\"storeId\":\"s-1\""))
        // Both labels come from the rates 0.2 and 0.1 in the FetchSubscriptionInfo answer.
        compose.onNodeWithText("Save 20%").assertExists()
        compose.onNodeWithText("Save 10%").assertExists()
        assertEquals(R.id.manageSubscriptionsScreenFragment, main.navHostFragment.navController.currentDestination?.id)

        // The schedule confirmed, the store's boxes (of 4, 6 or 12 flavors) show: the 4-Pack goes into the box, its
        // flavors to be picked later; checkout, its review and payment by the saved card create the subscription.
        compose.onNodeWithText(confirm).performClick()
        // The View-based box screen counts as ready only once it is the primary navigation
        // fragment and is resumed.
        until { (main.navHostFragment.childFragmentManager.primaryNavigationFragment as? NewSubscriptionFragment)?.isResumed == true }
        val screen = main.navHostFragment.childFragmentManager.primaryNavigationFragment!!
        until { shown(screen.requireView(), "4-Pack") != null }
        // The server also serves the 1-flavor "Single", but it must not be offered as a box.
        assertTrue(shown(screen.requireView(), "Single") == null)
        tap(screen.requireView(), "4-Pack")
        tap(screen.requireView(), main.getString(R.string.checkout))
        // Checkout opens exactly one BottomSheetFragmentNavigation in the same fragment manager as
        // the box screen.
        val sheet = screen.parentFragmentManager.fragments.filterIsInstance<BottomSheetFragmentNavigation>().single()
        until { shown(sheet.requireView(), main.getString(R.string.continue_text)) != null }
        tap(sheet.requireView(), main.getString(R.string.continue_text))
        val place = main.getString(R.string.order_payment_place_order)
        // Waits until the view holding the place-order text is enabled, not just shown, because a
        // tap on a disabled button would do nothing.
        until { shown(sheet.requireView(), place)?.let { (it.parent as View).isEnabled } == true }
        tap(sheet.requireView(), place)
        // Placing the order starts ProcessSubscriptionActivity for a result. Robolectric only
        // records that start, so the test builds the activity itself from the recorded intent.
        val processing = shadowOf(main).nextStartedActivityForResult
        val placing = Robolectric.buildActivity(ProcessSubscriptionActivity::class.java, processing.intent).setup().get()
        // The success mark stays up for a second before the screen closes with the new subscription's id.
        until { SubscriptionCart.processingSubscriptionState.value is ProcessOrderState.Success }
        compose.waitForIdle()
        until { placing.isFinishing }
        // Exactly one creation request, carrying the 4-Pack, the saved card pm-1, store s-1 and
        // the name Wichita. The full body is the failure message.
        val created = sent("CreateSubscription").single()
        assertTrue(created, created.contains("\"productId\":\"p-4\"") && created.contains("\"paymentMethodId\":\"pm-1\"") &&
            created.contains("\"storeId\":\"s-1\"") && created.contains("\"name\":\"Wichita\""))
        // The new subscription's receipt opens.
        shadowOf(main).receiveResult(processing.intent, shadowOf(placing).resultCode, shadowOf(placing).resultIntent)
        until { main.navHostFragment.navController.currentDestination?.id == R.id.subscriptionReceiptFragment }
        until { sent("FetchSubscription").any { it.contains("\"subscriptionId\":\"sub-new\"") } }
        // Its totals: the full subtotal struck through, the weekly rate's line with the discounted one, and the total.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Subscribe and save 20%:")).fetchSemanticsNodes().isNotEmpty() }
        // weeklyTotals in cents become dollars: 1699 gives $16.99, 1699 less 20% gives 1359 or
        // $13.59, and adding the 200 tip gives 1559 or $15.59.
        listOf("$16.99", "$13.59", "$15.59").forEach { assertTrue(it, compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty()) }
    }

    /** The shown view whose text is [text] under [root], null when there is none. */
    private fun shown(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull { it is TextView && it.text.toString() == text && it.isShown }

    /** A finger's tap on the text: the clickable view it lies in takes it. */
    private fun tap(root: View, text: String) {
        // Walks up from the text's view through its parents to the first clickable one, like a
        // real tap. It throws when the text is not shown or no ancestor is clickable, then runs
        // the posted work.
        generateSequence(shown(root, text)!!) { it.parent as? View }.first { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pausingOrCancellingSendsTheSubscriptionAndEndsTheEditWhateverTheServerAnswers() {
        signIn()
        // Built directly, so the view models get "sub-9" at store-1 with no request for the
        // subscription itself.
        val weekly = CustomerOrderSubscription("sub-9", "Weekly box", null, null,
            CustomerOrderSubscription.Schedule("Schedule", SubscriptionSchedule(null, DayOfWeek.FRI, "14:00", "America/Denver")),
            emptyList(), "src-1", null, "store-1", null, null, SourceType.CARRY_OUT, null, null, null, false)

        val pausing = EditSubscriptionViewModel(weekly)
        pausing.pauseSubscription(1)
        // finishedPauseCancel is what a test can observe as the edit ending.
        waitFor { pausing.finishedPauseCancel.value == true }
        val pause = sent("PauseSubscription").single()
        // pauseSubscription(1) is sent as eventsToPause 1 for "sub-9".
        assertTrue(pause.contains("\"subscriptionId\":\"sub-9\"") && pause.contains("\"eventsToPause\":1"))
        assertEquals(false, pausing.isLoading.value)

        // The server refuses the cancellation: the edit ends all the same.
        val cancelling = EditSubscriptionViewModel(weekly)
        // The server answers every cancellation with an error, yet the test expects the same end
        // state as the successful pause.
        cancelling.cancelSubscription()
        waitFor { cancelling.finishedPauseCancel.value == true }
        assertTrue(sent("CancelSubscription").single().contains("\"subscriptionId\":\"sub-9\""))
        assertEquals(false, cancelling.isLoading.value)
    }

    @Test
    fun aBlockedOrderMovesToThePickedOpenTimeOrSkipsItsWeekAndWithNoOpenTimeTheSheetSaysSo() {
        signIn()
        val weekly = CustomerOrderSubscription("sub-9", "Weekly box", null, null,
            CustomerOrderSubscription.Schedule("Schedule", SubscriptionSchedule(null, DayOfWeek.FRI, "14:00", "America/Denver")),
            emptyList(), "src-1", null, "store-1", null, null, SourceType.CARRY_OUT, null, null, null, false)
        // A store-closed block of event "ev-1". The reschedule request must name that event.
        val blocked = SubscriptionError.OrderSubscriptionEventBlockedReason(
            OrderSubscriptionEventBlockedReason.STORE_CLOSED_DURING_FULFILLMENT, R.string.close, "ev-1")
        // Two open starts an hour apart, which makes the view model's slot map hold two entries.
        openTimes = listOf("2030-01-04T17:00:00.000Z", "2030-01-04T18:00:00.000Z")

        val moving = RescheduleNextOrderViewModel()
        moving.init(weekly, blocked)
        waitFor { moving.isLoading.value == false }
        assertTrue(sent("NextAvailableBusinessHours").single().contains("\"storeId\":\"store-1\""))
        assertEquals(2, moving.businessHourTimeSlotMap.value?.size)
        // Picks the last slot, which the request assertion below expects to be the 18:00 one.
        moving.currentSlot.value = moving.businessHourTimeSlotMap.value!!.values.last()
        moving.rescheduleOrder()
        waitFor { moving.finishedRescheduling.value == true }
        val moved = sent("RescheduleSubscriptionNextOrder").single()
        // The picked slot "2030-01-04T18:00:00.000Z" must be sent without its milliseconds, as
        // "2030-01-04T18:00:00Z".
        assertTrue(moved.contains("\"subscriptionId\":\"sub-9\"") && moved.contains("\"eventId\":\"ev-1\"") &&
            moved.contains("\"requestedFulfillmentDate\":\"2030-01-04T18:00:00Z\""))

        val skipping = RescheduleNextOrderViewModel()
        skipping.init(weekly, blocked)
        waitFor { skipping.isLoading.value == false }
        skipping.skipWeek()
        waitFor { skipping.finishedRescheduling.value == true }
        // Skipping the week is sent as a one-event pause. single() holds because nothing else in
        // this test pauses.
        assertTrue(sent("PauseSubscription").single().contains("\"eventsToPause\":1"))

        // With no open times, the answer reports nothing available and no slots, which must end in
        // NoTimeSlotsAvailable.
        openTimes = emptyList()
        val closed = RescheduleNextOrderViewModel()
        closed.init(weekly, blocked)
        waitFor { closed.isLoading.value == false }
        assertEquals(Errors.NoTimeSlotsAvailable, closed.errors.value)
    }

    /**
     * Stores an access token that is valid for the next hour and a refresh token for the same
     * user, so the app treats the next requests as signed in.
     */
    private fun signIn() {
        // With LazyApplication on, the application is created on first access. This call creates
        // it before authPrefs is touched.
        ApplicationProvider.getApplicationContext<Application>()
        // The token expires an hour from now, in seconds: for example, 1,000,000 becomes
        // 1,003,600.
        val access = jwt(System.currentTimeMillis() / 1000 + 3600)
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    private fun jwt(expiresAtSeconds: Long): String {
        // Base64url without padding or line breaks, the form a JWT's parts take.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // A header and a payload that holds only the exp claim, followed by a fixed signature
        // part. Only the expiry is meaningful to the test.
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
