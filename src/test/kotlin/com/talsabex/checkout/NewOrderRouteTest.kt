/*
 * Drives the real MainActivity from a store deep link through the new-order screen to the bag,
 * with a MockWebServer standing in for the GraphQL backend. The dispatcher records every request
 * body, then answers by operationName and a variable found in the body. It serves the store
 * lookups, the next business hours and the carry-out menu, and it answers OrderUpsert by listing
 * back the product ids found in the request; anything else gets an error. The test checks what the
 * app sent through sent, while waitFor idles the main looper until a condition holds. stop resets
 * the order, the selected store and the tokens, all held in process-wide singletons.
 */
package com.talsabex.checkout

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.cart.OrderManager
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.composeOnThisTestsChoreographer
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.MainActivity
import java.net.InetAddress
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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

/** From the app's start: the store page's "Order now" opens the new-order screen with the store's menu, and a tapped product is sent as the order; the bag lists it and sends a changed quantity. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class NewOrderRouteTest {
    /**
     * No content is set here: the semantics tree comes from the activity the test builds.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * Bound to the port of the app's backend URL, with 8088 as the fallback.
     */
    private val server = MockWebServer()
    /**
     * Written from the server's thread and read from the test thread, so it is a synchronized
     * list.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Answers both store lookups; its slug "wichita" and storeId "s-1" must match what the
     * dispatcher checks for.
     */
    private val wichita = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":true,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":["PICKUP","CARRY_OUT"],"cateringMaximumVolumePerDay":null}"""

    /**
     * UTC timestamp with milliseconds and a literal Z, the form the slot and order timestamps use.
     */
    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** The store's next open slot: two hours from now. */
    private val slot = Date(System.currentTimeMillis() + 7_200_000L)
    /**
     * One available slot that starts at slot and ends 900,000 ms (15 minutes) later.
     */
    private val hours = """{"data":{"public":{"sourceForStore":{"nextAvailableBusinessHours":{"__typename":"BusinessHourDay",
        "timezone":"America/Chicago","isAvailable":true,"reason":null,"reasonType":null,"timeSlots":[{"__typename":
        "BusinessHourTimeChunk","startTime":"","endTime":"","startTimestamp":"${iso(slot)}","endTimestamp":
        "${iso(Date(slot.time + 900_000L))}","isAvailable":true,"isAsap":false,"reason":null,"reasonType":null}]}}}}}"""

    /**
     * A product priced 450, with no modifiers, in the given category.
     */
    private fun product(id: String, name: String, category: String) = """{"__typename":"SourceProduct","price":450,
        "soldOut":false,"automaticDiscounts":null,"adjacentProductSavings":null,"product":{"__typename":"Product",
        "productId":"$id","name":"$name","description":null,"caloriesDescription":null,"abbreviatedName":null,"image":null,
        "dynamicImage":null,"boxImages":[],"posImage":null,"giftingImage":null,"online":true,"hidden":false,"specialType":null,
        "taxesAndFeesExempt":false,"menuName":null,"menuSubtitle":null,"updatedAt":null,"productCategoryId":"$category",
        "sort":null,"highlightImageTag":null,"highlightTag":null,"ingredients":null,"modifiers":null,
        "modifierConfiguration":null,"modifierConfigurationsWithDependencies":null}}"""

    /** The carry-out menu of the store: a cookie and a drink, each in its category. */
    private val menu = """{"data":{"public":{"sourceForStore":{"__typename":"Source","sourceId":"src-1","type":"CARRY_OUT",
        "name":"Carry-out","currency":"USD","allowedDaysToOrder":null,"operationHours":null,"businessHours":null,
        "maximumSingleOrderSize":null,"storeId":"s-1","fulfillmentTimeAdjustmentThreshold":0,"categories":[
        {"category":{"productCategoryId":"c-cookies","abbreviatedName":null,"name":"Cookies","description":null,"sort":0,
        "highlightTag":null},"products":[${product("p-1", "Milk Chocolate Chip", "c-cookies")}]},
        {"category":{"productCategoryId":"c-drinks","abbreviatedName":null,"name":"Drinks","description":null,"sort":1,
        "highlightTag":null},"products":[${product("p-2", "Cold Milk", "c-drinks")}]}]}}}}"""

    /** The order the server keeps for what was sent (OrderUpsert's answer): its products, at the store's carry-out. */
    private fun order(sent: String) = """{"data":{"customer":{"upsertOrder":{"errors":[],"paymentIntentForOrder":null,"order":{
        "__typename":"ClientOrder","orderId":"o-1","storeId":"s-1","store":{"stripeRegion":null,"stripePublishableKey":null,
        "storeName":"Wichita","storePhone":"3165550100","storeAddress":"1 Main St","storeLocation":null},"paymentStatus":"PENDING",
        "captureStatus":null,"sourceId":"src-1","sourceType":"CARRY_OUT","completedAt":null,"createdAt":"${iso(Date())}",
        "appliedDiscounts":null,"vouchers":null,"loyaltySummary":null,"receiptId":"r-1","totals":null,"customer":null,
        "feedbackStatus":"NONE","feedbackQuestions":null,"items":[${Regex("\"productId\":\"([^\"]+)\"").findAll(sent)
        .joinToString(",") { """{"product":{"productId":"${it.groupValues[1]}"},"modifiers":[]}""" }}],"charges":null,
        "placeInLine":null,"source":{"arrivalDescription":null,"businessHours":null},"fulfillmentStatus":"PENDING",
        "fulfillment":null,"isCancellable":null,"subscriptionId":null,"orderSubscriptionMetadata":null,"rewardProducts":null,
        "upsell":null,"isCatering":false}}}}}"""

    @Before
    fun startServer() {
        ApplicationProvider.getApplicationContext<Application>()
        // Clears any order left in the singleton before the app starts.
        OrderManager.reset()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 consumes the request buffer, so the body is kept as a string and
                // recorded before it is matched.
                val body = request.body.readUtf8().also { bodies += it }
                // Each branch needs both the operation and a matching variable, so a request for
                // another store or source falls to the error answer.
                val answer = when {
                    body.has("StoreForSlug") && body.contains("\"slug\":\"wichita\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"storeForSlug":$wichita}}}"""
                    body.has("PublicStoreInfo") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$wichita}}}"""
                    body.has("NextAvailableBusinessHours") && body.contains("\"storeId\":\"s-1\"") -> hours
                    body.has("SourceForStoreWithoutTimeChunks") && body.contains("\"type\":\"CARRY_OUT\"") -> menu
                    // Matched by operation alone; the answer echoes the product ids of the
                    // request.
                    body.has("OrderUpsert") -> order(body)
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        OrderManager.reset()
        // Cleared because the deep link flow leaves a selected store in process-wide state.
        UserManager.selectedStoreId = null
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * The closing quote makes the match exact, so "SourceForStore" would not match a body whose
     * operation is "SourceForStoreWithoutTimeChunks".
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Iterating a synchronized list needs its lock, or a request arriving mid-filter could break
     * the iteration.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Polls for up to 20 s, idling the main looper and sleeping 20 ms each round; the final assert
     * fails the test if time ran out first.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun signIn() {
        // Base64url without padding or line breaks, as used for JWT segments.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // The exp claim is set one hour ahead, in epoch seconds.
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    @Test
    fun theStorePagesOrderNowShowsTheStoresMenu_andATappedProductIsSentAsTheOrder() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // setup takes the activity through create, start and resume, so its navigation host
        // exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The store link by slug, which the dispatcher answers through StoreForSlug.
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://stores/wichita"))
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.order_now))).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText(app.getString(R.string.order_now)).performClick()
        // Waits for the navigation controller to reach the new-order destination.
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        // The store's carry-out menu for its next open time, by category.
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        // Exactly one menu request was sent, and it was for store s-1.
        assertTrue(sent("SourceForStoreWithoutTimeChunks").single().contains("\"storeId\":\"s-1\""))
        assertEquals(2, compose.onAllNodes(hasText("Cookies")).fetchSemanticsNodes().size) // its tab and its section

        // Tapping the product makes the app send an OrderUpsert.
        compose.onNodeWithTag("Milk Chocolate Chip").performClick()
        waitFor { sent("OrderUpsert").isNotEmpty() }
        val upsert = sent("OrderUpsert").last()
        // The upsert body is passed as the failure message, so a failed check shows what was sent.
        assertTrue(upsert, upsert.contains("\"sourceId\":\"src-1\"") && upsert.contains("\"productId\":\"p-1\"") &&
            upsert.contains("\"pickupAt\""))

        // The server's order is back: the bag button over the tabs opens the bag (CartFragment with MyBagView), which lists
        // the product; one more sends quantity 2.
        waitFor { OrderManager.clientOrder.value?.orderId == "o-1" }
        // Triggers the node's click action through semantics, on the clickable node with that
        // text.
        compose.onNode(hasClickAction() and hasText("Check me out!")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasContentDescription(app.getString(R.string.content_desc_add_quantity))).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("Milk Chocolate Chip")).fetchSemanticsNodes().size >= 2) // builder and bag
        // Counts earlier upserts, so only ones sent after the next tap are checked.
        val before = sent("OrderUpsert").size
        compose.onNodeWithContentDescription(app.getString(R.string.content_desc_add_quantity)).performClick()
        // The tap on add quantity must produce a later upsert that carries quantity 2.
        waitFor { sent("OrderUpsert").drop(before).any { it.contains("\"quantity\":2") } }
    }
}
