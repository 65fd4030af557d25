/*
 * Runs whole customer flows in MainActivity under Robolectric against a MockWebServer on the local
 * port named by the backend.url system property (8088 when unset). The dispatcher picks its answer
 * by each GraphQL body's operationName and records every body in bodies for later assertions. When
 * delivers is set, it switches several answers to a store that also delivers. Tests sign in with
 * locally built tokens, start the activity, tap through Compose nodes and fragments, and use
 * waitFor to pump the main looper and the Compose clock until a condition holds. stop() then
 * resets everything that outlives a test in this JVM.
 */
package com.talsabex.checkout

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.cart.OrderManager
import app.checkout.AddNotesFragment
import app.checkout.OrderBaseFragment
import app.checkout.PickupInfoFragment
import app.data.StripeManager
import androidx.lifecycle.ViewModelProvider
import app.checkout.CheckoutViewModel
import app.receipt2.ReceiptViewModel
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point
import com.mapbox.geojson.utils.PolylineUtils
import org.json.JSONObject
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.composeOnThisTestsChoreographer
import com.talsabex.managers.UserManager
import com.talsabex.managers.MenuItemsManager
import app.data.FeatureFlag
import app.data.FeatureFlags
import app.data.FeatureFlagRemoteConfig
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.PaymentFragment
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

/**
 * From the start: the store page's order, the bag's check-out, the notes and pickup steps, payment from
 * the account balance, the server's capture and the receipt with its live state, as one customer goes through them
 * against a local server. Then the
 * menu's one-tap card reorders the last order straight to payment, and the assistant's voice link orders a box for delivery.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class CheckoutFromTheStartTest {
    /**
     * An empty rule, since the content comes from the activities the tests start rather than from
     * setContent.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()
    /**
     * Synchronized, because the server's dispatcher thread appends while the test thread reads
     * through sent().
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Store JSON offering only PICKUP and CARRY_OUT; deliveringWichita rewrites its source list to
     * add DELIVERY.
     */
    private val wichita = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":true,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":["PICKUP","CARRY_OUT"],"cateringMaximumVolumePerDay":null}"""

    /**
     * Formats in UTC with a literal Z, the timestamp form every JSON fixture here uses.
     */
    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * Fixed once per test instance: two hours after the instance is created.
     */
    private val slot = Date(System.currentTimeMillis() + 7_200_000L)
    /**
     * One available slot, from slot to 15 minutes (900,000 ms) later, as the next business hours.
     */
    private val hours = """{"data":{"public":{"sourceForStore":{"nextAvailableBusinessHours":{"__typename":"BusinessHourDay",
        "timezone":"America/Chicago","isAvailable":true,"reason":null,"reasonType":null,"timeSlots":[{"__typename":
        "BusinessHourTimeChunk","startTime":"","endTime":"","startTimestamp":"${iso(slot)}","endTimestamp":
        "${iso(Date(slot.time + 900_000L))}","isAvailable":true,"isAsap":false,"reason":null,"reasonType":null}]}}}}}"""

    /**
     * A menu of the given source type holding the cookie at 450 and the milk drink. The delivery
     * answer replaces "modifiers":null with the 4-box, which touches only the cookie because the
     * milk's modifiers are not null.
     */
    private fun menu(type: String) = """{"data":{"public":{"sourceForStore":{"__typename":"Source","sourceId":"src-1","type":"$type",
        "name":"Carry-out","currency":"USD","allowedDaysToOrder":null,"operationHours":null,"businessHours":null,
        "maximumSingleOrderSize":null,"storeId":"s-1","fulfillmentTimeAdjustmentThreshold":0,"categories":[
        {"category":{"productCategoryId":"c-cookies","abbreviatedName":null,"name":"Cookies","description":null,"sort":0,
        "highlightTag":null},"products":[{"__typename":"SourceProduct","price":450,"soldOut":false,"automaticDiscounts":null,
        "adjacentProductSavings":null,"product":{"__typename":"Product","productId":"p-1","name":"Milk Chocolate Chip",
        "description":null,"caloriesDescription":null,"abbreviatedName":null,"image":null,"dynamicImage":null,"boxImages":[],
        "posImage":null,"giftingImage":null,"online":true,"hidden":false,"specialType":null,"taxesAndFeesExempt":false,
        "menuName":null,"menuSubtitle":null,"updatedAt":null,"productCategoryId":"c-cookies","sort":null,
        "highlightImageTag":null,"highlightTag":null,"ingredients":null,"modifiers":null,"modifierConfiguration":null,
        "modifierConfigurationsWithDependencies":null}},$milk]}]}}}}"""

    /** A drink (a SODA product, not catering) with its one kind to choose. */
    private val milk = """{"__typename":"SourceProduct","price":299,"soldOut":false,"automaticDiscounts":null,
        "adjacentProductSavings":null,"product":{"__typename":"Product","productId":"p-milk","name":"Milk","description":null,
        "caloriesDescription":null,"abbreviatedName":null,"image":null,"dynamicImage":null,"boxImages":[],"posImage":null,
        "giftingImage":null,"online":true,"hidden":false,"specialType":"SODA","taxesAndFeesExempt":false,"menuName":null,
        "menuSubtitle":null,"updatedAt":null,"productCategoryId":"c-cookies","sort":null,"highlightImageTag":null,
        "highlightTag":null,"ingredients":null,"modifiers":[{"__typename":"ProductModifier","modifierId":"m-milk","name":"Kind",
        "description":null,"image":null,"specialType":null,"specialSubtypes":null,"minSelectionPerOption":null,
        "selectionIncrement":null,"maxSelection":1,"minSelection":1,"allowsMultipleOfSameOption":false,"metadata":null,"options":[
        {"__typename":"ProductModifierOption","optionId":"o-whole","order":null,"prefillQuantity":null,"defaultQuantity":null,
        "name":"Whole","image":null,"price":0,"upcharge":null,"overrideId":null,"specialType":null,"isMysteryCookie":false,
        "startDate":null,"endDate":null,"tagName":null,"tagImage":null,"metadata":null}]}],"modifierConfiguration":null,
        "modifierConfigurationsWithDependencies":null}}"""

    /** The order as the server keeps it: one cookie at 4.50 and 0.37 tax. */
    private val order = """{"__typename":"Order","orderId":"order-9","storeId":"s-1","store":{"stripeRegion":null,
        "stripePublishableKey":null,"storeName":"Wichita","storePhone":"3165550100","storeAddress":"1 Main St",
        "storeLocation":null},"paymentStatus":"PENDING","captureStatus":null,"sourceId":"src-1","sourceType":"CARRY_OUT",
        "createdAt":"${iso(Date())}","receiptId":"rc-9","feedbackStatus":"NONE","fulfillmentStatus":"PENDING",
        "items":[{"product":{"productId":"p-1"},"modifiers":[]}],"source":{"arrivalDescription":null,"businessHours":null},
        "totals":{"__typename":"OrderTotals","subtotalWithoutOrderLevelDiscounts":{"currency":"USD","amount":450},
        "discounts":[],"total":{"currency":"USD","amount":487},"subtotal":{"currency":"USD","amount":450},"items":[],
        "lineItems":[],"taxesAndFeesBreakdown":{"items":[{"__typename":"OrderTaxesAndFeesBreakdownItem","type":"SALESTAX",
        "name":"Tax","percentage":8.2,"amount":{"amount":37,"currency":"USD"}}]}}}"""

    /**
     * This week's cookie, served both inside the home screen answer and for ThisWeeksCookies.
     */
    private val mint = """{"cookieId":"mint-1","name":"Mint Chip","description":"Cool mint with chips","type":"MAIN",
        "calorieInformation":{"total":"640 cal","perServing":"160 cal","servingSize":"1/4 cookie"}}"""

    /** The home screen's one-tap card: the last order's cookie, picked up at the store. */
    private val home = """{"data":{"customerMarketing":{"marketingCarouselV3":{"items":[]},"manifest":{"__typename":
        "CustomerMarketingManifest","showUnboxedFullScreenModal":false}},"myself":{"quickOrderDeets":{"__typename":
        "QuickOrderDeets","modifiers":[],"deliveryAddress":null,"pickupOrDeliveryTime":"12:30 PM","price":{"__typename":"Money",
        "amount":450,"currency":"USD"},"priceWithDiscounts":null,"product":{"__typename":"Product","productId":"p-1",
        "productCategoryId":"c-cookies","name":"Milk Chocolate Chip","modifiers":[],"boxImages":[]},"source":{"__typename":
        "Source","sourceId":"src-1","storeId":"s-1","type":"PICKUP"},"store":{"storeId":"s-1","detail":{"name":"Wichita"}},
        "type":"LAST_ORDER"}},"config":{"newVersionRequired":false},"publicCookies":{"thisWeeksCookies":[$mint]},
        "rewards":{"earnedRewardsForTypes":[]}}}"""

    /**
     * An account balance of 2000, more than the order's total of 487, so the balance alone can
     * cover it.
     */
    private val accounts = """{"data":{"customer":{"__typename":"PrivateCustomerQueries","brandAccounts":{"accounts":[
        {"currency":"USD","userAccount":{"__typename":"Account","accountId":"acct-5","ownerId":"user-5","balance":2000,
        "currency":"USD","qrCodeUrl":null},"loyaltyAccount":{"__typename":"Account","accountId":"loy-5","ownerId":"user-5",
        "balance":0,"currency":"USD","qrCodeUrl":null}}]},"customer":null},"public":null}}"""

    /** The receipt of order-9 as the server formats it: its cookie and milk, total and payment, and whether Ann is at the store. */
    private var arrived = false
    /**
     * Built anew on every call, so customerArrived, the arrival text, the source type,
     * deliveryInfo and where all reflect arrived and delivers at that moment.
     */
    private fun receipt() = """{"__typename":"FormattedOrderReceipt","createdAt":"${iso(Date())}","currency":"USD",
        "orderId":"order-9","receiptId":"rc-9","isCancellable":false,"placeInLine":1,"deliveryInfo":${if (delivers) deliveryInfo else null},"pickupInfo":{
        "pickupAt":"${iso(slot)}","storeArrivalDescription":null,"customerArrived":$arrived,"customerArrivedAt":null,
        "customerArrivedDescription":${if (arrived) "\"Ann is at the counter\"" else "null"},"customerArrivedCarType":null,
        "customerArrivedCarColorHex":null,"customerArrivedCarMake":null},"fulfillmentStatus":"PENDING","infos":null,
        "lineItems":[{"__typename":"FormattedOrderReceiptLineItem","name":"Milk Chocolate Chip","image":null,"amount":450,
        "quantity":1,"discountedAmount":null,"modifiers":[],"tags":[],"boxImages":[]},{"__typename":"FormattedOrderReceiptLineItem",
        "name":"Milk","image":null,"amount":0,"quantity":1,"discountedAmount":null,"modifiers":[{"name":"Kind","options":[{"name":
        "Whole","amount":0,"quantity":1,"upcharge":0}]}],"tags":[],"boxImages":[]}],"refundInfo":null,"paymentMethods":[
        {"type":"ACCOUNT","title":"Cash balance","amount":487}],"paymentStatus":"PAID","rewardInfo":null,"rewardSummary":null,
        "source":{"type":"${if (delivers) "DELIVERY" else "CARRY_OUT"}"},"store":{"phoneNumber":"3165550100","name":"Wichita","address":"1 Main St",
        "latitude":"37.6872","longitude":"-97.3301","timezone":"America/Chicago"},"subtotalLineItems":[{"title":"Subtotal",
        "amount":450,"description":null},{"title":"Tax","amount":37,"description":null}],"total":{"amount":487},"when":{
        "date":"${iso(slot)}","formattingTimezone":"America/Chicago","title":"Pickup today","subtitle":"In two hours",
        "isPreorder":false},"where":${if (delivers) """{"address":"12 Elm St","title":"Ann Example","subtitle":"12 Elm St, Wichita, KS 67202"}"""
        else """{"address":"1 Main St","title":"Wichita","subtitle":"1 Main St"}"""},
        "giftingDetails":[],"feedbackInfo":null,"notes":"Ring twice"}"""

    /**
     * The store's and the recipient's coordinates; the delivery test expects the route polyline to
     * run from the first to the second.
     */
    private val deliveryInfo = """{"pickupAddress":"1 Main St","pickupLatitude":"37.6872","pickupLongitude":"-97.3301",
        "recipientAddress":"12 Elm St, Wichita, KS 67202","recipientLatitude":"37.69","recipientLongitude":"-97.33"}"""

    /**
     * Answers a directions request from its last path segment, "lon,lat;lon,lat", re-encoded as a
     * precision-6 polyline. For example, "-97.3301,37.6872;-97.33,37.69" becomes two points that
     * decode to LatLng(37.6872, -97.3301) and LatLng(37.69, -97.33).
     */
    private fun route(coordinates: String): String {
        val points = coordinates.split(";").map { it.split(",").let { (lon, lat) -> Point.fromLngLat(lon.toDouble(), lat.toDouble()) } }
        return """{"code":"Ok","uuid":"route-9","routes":[{"distance":320.0,"duration":24.0,"geometry":${JSONObject.quote(PolylineUtils.encode(points, 6))}}]}"""
    }

    /** The voice order: the store also delivers, the customer has a saved home address, and the menu's cookie is a 4-box. */
    private var delivers = false
    /**
     * Adds DELIVERY by rewriting the end of the source list: ["PICKUP","CARRY_OUT"] becomes
     * ["PICKUP","CARRY_OUT","DELIVERY"].
     */
    private val deliveringWichita get() = wichita.replace("\"CARRY_OUT\"]", "\"CARRY_OUT\",\"DELIVERY\"]")
    /**
     * The signed-in user, with a single deliverable saved address whose id, a-1, is the one the
     * delivery tests set as default and selected.
     */
    private val me = """{"data":{"me":{"userId":"user-5","name":"Ann","optedInToMarketingEmails":false,"addresses":[
        {"__typename":"UserAddress","addressId":"a-1","name":"Home","specialInstructions":null,"lineOne":"12 Elm St",
        "lineTwo":null,"lineThree":null,"unit":null,"city":"Wichita","state":"KS","postalCode":"67202","country":"US",
        "latitude":37.69,"longitude":-97.33,"formattedAddress":"12 Elm St, Wichita, KS 67202","formattedTitle":"12 Elm St",
        "formattedSubtitle":"Wichita, KS 67202","isDeliverable":true,"isAvailableForShipping":true,
        "cleanseHasSignificantAddressChange":false}]}}}"""
    /**
     * A free flavor option with its own cookie id, not sold out.
     */
    private fun flavor(id: String, name: String) = """{"__typename":"ProductModifierOption","optionId":"o-$id","name":"$name",
        "price":0,"metadata":{"cookieId":"ck-$id","soldOut":false}}"""
    /**
     * A flavors modifier needing exactly 4 picks and allowing repeats, so two flavors are enough
     * to fill the box.
     */
    private val fourBox = """"modifiers":[{"__typename":"ProductModifier","modifierId":"m-4","name":"Flavors",
        "specialType":"COOKIEFLAVOR","minSelection":4,"maxSelection":4,"allowsMultipleOfSameOption":true,"metadata":null,
        "options":[${flavor("chip", "Chip")},${flavor("sugar", "Sugar")}]}]"""

    @Before
    fun startServer() {
        // Reading app first creates the application before OrderManager is reset.
        app
        OrderManager.reset()
        // The when checks the delivery answers first, so with delivers set they win over the plain
        // answers for the same operations.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body can be read only once, so it is recorded and matched from the same
                // string.
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    delivers && (body.has("PublicStoreSearchResult") || body.has("PublicStoreInfoSearch")) ->
                        """{"data":{"stores":{"publicStoreInfoSearch":[{"store":$deliveringWichita}]}}}"""
                    delivers && body.has("PublicStoreInfo") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$deliveringWichita}}}"""
                    delivers && body.has("Me") -> me
                    delivers && body.has("EstimateDelivery") ->
                        """{"data":{"public":{"estimateDeliveryAddress":{"validation":"VALID","deliveryTime":null}}}}"""
                    delivers && body.has("SourceForStoreWithoutTimeChunks") -> menu("DELIVERY").replace("\"modifiers\":null", fourBox)
                    body.has("StoreForSlug") -> """{"data":{"menuItemVoting":null,"stores":{"storeForSlug":$wichita}}}"""
                    body.has("PublicStoreInfo") -> """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$wichita}}}"""
                    body.has("NextAvailableBusinessHours") -> hours
                    // The menu's type follows the request: PICKUP when the variables ask for it,
                    // otherwise CARRY_OUT.
                    body.has("SourceForStoreWithoutTimeChunks") -> menu(if (body.contains("\"type\":\"PICKUP\"")) "PICKUP" else "CARRY_OUT")
                    body.has("HomeScreen") -> home
                    body.has("ThisWeeksCookies") -> """{"data":{"thisWeeksCookies":[$mint],"thisWeeksIceCream":[]}}"""
                    // Both upsert operations get order-9 back, with no errors and no payment
                    // intent.
                    body.has("OrderUpsert") || body.has("OrderUpsertWithPaymentIntent") ->
                        """{"data":{"customer":{"upsertOrder":{"order":$order,"errors":[],"paymentIntentForOrder":null}}}}"""
                    // Finalizing returns the same order with an empty errorsV2 list.
                    body.has("FinalizeOrderWithValidationsUpsert") ->
                        """{"data":{"customer":{"upsertOrder":{"order":$order,"errorsV2":[]}}}}"""
                    body.has("CustomerAccounts") -> accounts
                    body.has("GetFormattedOrderReceipt") -> """{"data":{"public":{"formattedOrderReceipt":${receipt()}}}}"""
                    // Sets arrived before building the answer, so this receipt and every later
                    // GetFormattedOrderReceipt show the customer as arrived.
                    body.has("CustomerArrived") -> { arrived = true
                        """{"data":{"public":{"customerArrivedForPickup":{"formattedReceipt":${receipt()}}}}}""" }
                    // Directions requests are matched by path, not by a GraphQL body.
                    request.path!!.startsWith("/directions/v5/mapbox/driving/") -> route(request.requestUrl!!.pathSegments.last())
                    body.has("KickoffOrderCapture") ->
                        """{"data":{"customer":{"kickoffCapture":{"captureStatus":"CAPTURED","errors":[]}}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // Every answer, including the error for unserved operations, goes out with HTTP
                // 200 and a JSON content type.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    /**
     * Every activity a test starts, so stop() can destroy them all.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()
    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()

    @After
    fun stop() {
        // This test's screens and flags end with it: nothing of them runs on into the next test of this JVM.
        started.forEach { it.pause().stop().destroy() }
        // Runs the work the activities' teardown posted before flags and managers are reset.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the last test turns these two flags on; turning them off here keeps them from
        // reaching later tests.
        for (flag in listOf(FeatureFlag.QUICK_ORDER, FeatureFlag.QUICK_ORDER_CAROUSEL)) {
            FeatureFlags.updateFeature(FeatureFlagRemoteConfig(title = flag.name, configKey = flag, enabled = false))
        }
        OrderManager.reset()
        UserManager.selectedStoreId = null
        UserManager.defaultAddressId = null
        UserManager.selectedAddressId = null
        // Clearing both tokens removes the session signIn() created.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * Matches the exact operationName field. For example, has("OrderUpsert") is true for
     * OrderUpsert but false for OrderUpsertWithPaymentIntent, because the closing quote must
     * follow the name.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Copies the matching bodies under the list's lock, since the server thread may be appending
     * at the same time.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Polls for up to 20 s in 20 ms steps, advancing both the Robolectric main looper and the
     * Compose frame clock each round. If the condition still fails at the deadline, assertTrue
     * fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // The clock moves on too: the capture screen closes a second after success.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            compose.mainClock.advanceTimeByFrame() // the screens recompose (the payment step shows the capture)
            // A real sleep, so the server thread and the app's network calls can progress between
            // rounds.
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun signIn() {
        // Base64url with no padding or line breaks, the encoding used for JWT segments.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // A header.payload.signature string whose exp claim is an hour after now, in seconds.
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        // Both tokens name user-5, the owner id in the accounts answer and the user id in the me
        // answer.
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * The top fragment of the bottom-sheet navigation, looked up first on the activity and then in
     * the nav host. It is null when no sheet is open, which is how the capture step sees the sheet
     * close.
     */
    private fun MainActivity.sheetTop() = (supportFragmentManager.findFragmentByTag("BottomSheetFragmentNavigation")
        ?: navHostFragment.childFragmentManager.findFragmentByTag("BottomSheetFragmentNavigation"))
        ?.let { (it as BottomSheetFragmentNavigation).childFragmentManager.fragments.lastOrNull() }

    /**
     * Invokes the node's OnClick action directly instead of injecting a touch, so a node drawn
     * under another still responds.
     */
    private fun click(text: Int) = compose.onNodeWithText(app.getString(text)).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun theBagsCheckOutGoesThroughNotesAndPickupToPaymentAndTheOrderIsCaptured() {
        signIn()
        val main = start()
        StripeManager.initialize(null) // as the app does once the customer is loaded
        shadowOf(Looper.getMainLooper()).idle()
        // From the More tab, the store's link opens its page there.
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.more_item
        shadowOf(Looper.getMainLooper()).idle()
        // The store link makes the app ask for StoreForSlug, which the dispatcher answers with the
        // store.
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://stores/wichita"))
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.order_now))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.order_now)).performClick()
        waitFor { compose.onAllNodes(androidx.compose.ui.test.hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("Milk Chocolate Chip").performClick()
        // Tapping the cookie adds it to the bag; the order's id comes from the upsert answer.
        waitFor { OrderManager.clientOrder.value?.orderId == "order-9" }
        // A Milk too (a drink, not catering): its kind in the drink picker, then the bag; its check-out still goes to notes.
        compose.onNodeWithTag("Milk").performClick()
        waitFor { compose.onAllNodes(hasText("Whole")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Whole").performSemanticsAction(SemanticsActions.OnClick) // under the sheet's button here
        compose.onNode(hasText(app.getString(R.string.add_to_bag).uppercase(), substring = true))
            .performSemanticsAction(SemanticsActions.OnClick)
        // The milk counts as added once any upsert body names its product id.
        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-milk\"") } }

        // The bag button over the tabs (the bag's count) opens the bag; its check-out: the notes step, then (a store
        // order) the pickup step.
        compose.onNode(hasClickAction() and hasText("Check me out!")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.check_out))).fetchSemanticsNodes().isNotEmpty() }
        // The bag's check-out button opens the sheet; its steps follow in order.
        click(R.string.check_out)
        waitFor { main.sheetTop() is AddNotesFragment }
        // These notes must reappear in the finalize request and on the receipt.
        compose.onNode(hasSetTextAction()).performTextInput("Ring twice")
        click(R.string.checkout_button_add_notes)
        waitFor { main.sheetTop() is PickupInfoFragment }
        // The pickup name typed here must reach the finalize request as its name field.
        compose.onNode(hasSetTextAction()).performTextInput("Ann")
        click(R.string.next)
        waitFor { main.sheetTop() is PaymentFragment }

        // The account's balance pays it all; placing the order finalizes it with that payment, and the server captures it.
        waitFor { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        // Turns on the account-balance payment.
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        // Read through the payment fragment's ViewModelProvider, so this is the same view model
        // instance the screen uses.
        val checkout = ViewModelProvider(main.sheetTop() as PaymentFragment)[CheckoutViewModel::class.java]
        // The balance of 2000 covers the total of 487, leaving 0 to pay.
        waitFor { checkout.orderSummary.value?.remainingTotal == 0 }
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.order_payment_place_order))).fetchSemanticsNodes().isNotEmpty() }
        click(R.string.order_payment_place_order)
        waitFor { sent("KickoffOrderCapture").isNotEmpty() }
        // single(): the order is finalized exactly once.
        val finalized = sent("FinalizeOrderWithValidationsUpsert").single()
        // 487 is the server's total, the 450 subtotal plus 37 tax, charged in full to the account.
        assertTrue(finalized, finalized.contains("\"notes\":\"Ring twice\"") && finalized.contains("\"name\":\"Ann\"") &&
            finalized.contains("\"type\":\"ACCOUNT\"") && finalized.contains("\"amount\":487"))
        // Capture is kicked off for the finalized order's id.
        assertTrue(sent("KickoffOrderCapture").first().contains("\"orderId\":\"order-9\""))

        // Captured: the sheet closes and the bag is empty for the next order.
        waitFor { main.sheetTop() == null }
        // After capture OrderManager drops the order, so the next order starts empty.
        assertEquals(null, OrderManager.clientOrder.value)

        // The receipt opens with the order's lines, total and payment, and its live state: before check-in it offers
        // "I'm here", and checking in shows the arrival the server now keeps.
        fun onReceipt(text: String) = compose.onAllNodes(hasText(text, substring = true) and hasAnyAncestor(hasTestTag("RECEIPT_SCREEN")))
        // Only nodes under RECEIPT_SCREEN count, so matching text elsewhere in the hierarchy
        // cannot satisfy the check.
        waitFor { onReceipt(app.getString(R.string.order_im_here)).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(onReceipt("Pickup today").fetchSemanticsNodes().isNotEmpty())
        assertTrue(onReceipt("Wichita \u2013 1 Main St").fetchSemanticsNodes().isNotEmpty()) // where it is picked up
        // The receipt's scrollable list; scrolling to each text checks that it exists somewhere in
        // the list, even off screen.
        val receipt = compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("RECEIPT_SCREEN")))
        // The milk's line names the kind chosen ("Whole"), not its group ("Kind").
        for (text in listOf("Milk Chocolate Chip", "Whole", "Ring twice", app.getString(R.string.total_label), "Cash balance")) {
            receipt.performScrollToNode(hasText(text, substring = true))
        }
        // Returns to the first item before the arrival button is clicked.
        receipt.performScrollToIndex(0)
        click(R.string.order_im_here)
        waitFor { onReceipt("Ann is at the counter").fetchSemanticsNodes().isNotEmpty() }
        // Exactly one arrival request, for order-9.
        assertTrue(sent("CustomerArrived").single().contains("\"orderId\":\"order-9\""))
        // Once the server reports the arrival, the arrival button is gone.
        assertTrue(onReceipt(app.getString(R.string.order_im_here)).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aDeliveryOrderPlacedByTapsEndsOnItsReceiptWithTheRouteFromTheStoreToTheAddress() {
        // From here on the dispatcher serves the delivering store, the user's address, the
        // delivery estimate and the 4-box menu, and receipt() builds a delivery receipt.
        delivers = true
        signIn()
        // The default address is a-1, the one saved address in the me answer.
        UserManager.defaultAddressId = "a-1"
        val main = start()
        StripeManager.initialize(null)
        main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        shadowOf(Looper.getMainLooper()).idle()
        // Chooses delivery on the order tab by its test tag.
        compose.onNodeWithTag("SELECT_ORDER_DELIVERY").performClick()
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("Milk Chocolate Chip").performClick()
        waitFor { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }
        // Four taps on the first Add control, matching the 4 picks the box requires.
        repeat(4) { compose.onAllNodes(hasContentDescription("Add"))[0].performClick() }
        compose.onNode(hasText(app.getString(R.string.uhoh_subtitle), substring = true)).performClick()
        waitFor { OrderManager.clientOrder.value?.orderId == "order-9" }

        compose.onNode(hasClickAction() and hasText("Check me out!")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.check_out))).fetchSemanticsNodes().isNotEmpty() }
        click(R.string.check_out)
        waitFor { main.sheetTop() is AddNotesFragment }
        // Leaves the notes empty. Delivery then goes straight to payment, with no pickup step.
        click(R.string.order_notes_button_empty)
        waitFor { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        // The view model is re-read from whatever sheet fragment is on top at each poll.
        waitFor { ViewModelProvider(main.sheetTop() as PaymentFragment)[CheckoutViewModel::class.java].orderSummary.value?.remainingTotal == 0 }
        click(R.string.order_payment_place_order)

        // After capture, the nav host's destination becomes the receipt screen.
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.receiptScreenFragment2 }
        // The receipt fragment is the nav host's primary navigation fragment; its
        // ViewModelProvider gives the screen's own view model.
        val receipt = ViewModelProvider(main.navHostFragment.childFragmentManager.primaryNavigationFragment!!)[ReceiptViewModel::class.java]
        // The route answer decodes back to exactly the store's and the recipient's coordinates
        // from deliveryInfo.
        waitFor { receipt.routePolyline.value?.points == listOf(LatLng(37.6872, -97.3301), LatLng(37.69, -97.33)) }
        compose.onNode(hasScrollToNodeAction() and hasAnyAncestor(hasTestTag("RECEIPT_SCREEN")))
            .performScrollToNode(hasText("Ann Example \u2013 12 Elm St, Wichita, KS 67202"))
    }

    @Test
    fun theMenusOneTapCardReordersTheLastOrderStraightToPayment() {
        signIn()
        // Both flags must be on for the one-tap card; stop() turns them off again.
        for (flag in listOf(FeatureFlag.QUICK_ORDER, FeatureFlag.QUICK_ORDER_CAROUSEL)) {
            FeatureFlags.updateFeature(FeatureFlagRemoteConfig(title = flag.name, configKey = flag, enabled = true))
        }
        MenuItemsManager.clear() // the menu loads afresh from this test's server
        val main = start()
        StripeManager.initialize(null)
        // A substring match, because the card's text holds more than this label. The scroll below
        // throws until the card exists, and runCatching turns each attempt into a result waitFor
        // can poll.
        val oneTap = hasText(app.getString(R.string.menu_one_tap_order), substring = true)
        // The card stands near the top of the menu's list, once the home screen has loaded.
        waitFor { runCatching { compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(
            SemanticsProperties.VerticalScrollAxisRange)).performScrollToNode(oneTap) }.isSuccess }
        compose.onNode(oneTap).performSemanticsAction(SemanticsActions.OnClick)

        // The order screen takes the last order's store and product, and opens payment with no bag before it.
        waitFor { main.sheetTop() is PaymentFragment }
        // The sheet holding the payment fragment, used to count what is on its stack.
        val sheet = (main.sheetTop() as PaymentFragment).parentFragment as BottomSheetFragmentNavigation
        // Only the payment fragment is on the sheet: no bag or notes step comes before it.
        assertEquals(1, sheet.childFragmentManager.fragments.size)
        // The reorder's upsert carries the last order's product and a tip field.
        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-1\"") && it.contains("\"tip\"") } }
        // The store is taken from the last order's source.
        assertEquals("s-1", UserManager.selectedStoreId)
        // A one-tap order pays with what is already chosen: no gift card or voucher is offered.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.order_payment_place_order))).fetchSemanticsNodes().isNotEmpty() }
        // No gift-card line is offered.
        assertTrue(compose.onAllNodes(hasText(app.getString(R.string.order_payment_method_line_item_gift_card_title))).fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun theAssistantsVoiceLinkOrdersABoxForDeliveryToTheDefaultAddressStraightToPayment() {
        delivers = true
        signIn()
        UserManager.defaultAddressId = "a-1"
        // Kept from the customer's last delivery order: its address and store (the builder fills the box once a store is known).
        UserManager.selectedAddressId = "a-1"
        // Without a known store the builder does not fill the box, so both the address and the
        // store are set up front.
        UserManager.selectedStoreId = "s-1"
        val main = start()
        StripeManager.initialize(null)
        // Lets the activity's start-up work finish before the link is handled.
        shadowOf(Looper.getMainLooper()).idle()
        // The assistant's link, as the launch intent's Play-services callback (ParseDeepLinkCallback) hands it on.
        // No item named: "-1", any four open flavors in the 4-box.
        main.parseDeepLink(Uri.parse("https://talsabex.com/voice/order?menuItemName="))

        // The builder opens for delivery, fills the box at the store that delivers to the address, and opens payment.
        waitFor { main.sheetTop() is PaymentFragment }
        // The order builder is the nav host's primary navigation fragment, and its view model must
        // be set to delivery.
        val builder = main.navHostFragment.childFragmentManager.primaryNavigationFragment as OrderBaseFragment
        assertEquals(com.pos.type.SourceType.DELIVERY, builder.orderViewModel.sourceType)
        val sheet = (main.sheetTop() as PaymentFragment).parentFragment as BottomSheetFragmentNavigation
        // As with one-tap, payment is the only fragment on the sheet.
        assertEquals(1, sheet.childFragmentManager.fragments.size)
        // The delivery estimate is asked for the saved address's first line.
        assertTrue(sent("EstimateDelivery").any { it.contains("\"lineOne\":\"12 Elm St\"") })
        // single(): the voice order puts exactly one box in the cart.
        val box = OrderManager.cartItemsFlow.value.orEmpty().single()
        // The four picks may be spread across flavors; their quantities must sum to the modifier's
        // 4.
        assertEquals(4, box.selectedModifiers.single().selectedOptions.sumOf { it.quantity })
    }
}
