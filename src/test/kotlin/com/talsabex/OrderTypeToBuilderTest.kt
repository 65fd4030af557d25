/*
 * Drives ordering under Robolectric, from the main screen's order tab and from tapped links
 * through to the order builder, against a MockWebServer that answers the app's GraphQL operations.
 * The dispatcher records each request body in bodies and matches it by operation name. It builds
 * answers from the mutable sources and curbside fields, so a test sets those before it opens any
 * screen. startServer and stop reset the store and address ids on UserManager, the OrderManager
 * state and the tokens. Each test signs in by writing tokens straight into the auth prefs, then
 * polls with waitFor for navigation, Compose nodes or recorded requests, and checks what was sent
 * through sent.
 */
package com.talsabex

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.cart.OrderManager
import app.checkout.OrderBaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pos.type.SourceType
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.authentication.AuthActivity
import java.net.InetAddress
import java.net.URI
import java.text.SimpleDateFormat
import java.time.Duration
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

/** From the app's start: the order tab's choice, the pickup store or delivery address, and the builder with that store's menu. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class OrderTypeToBuilderTest {
    /**
     * The rule launches no activity; each test builds MainActivity through Robolectric and the
     * rule then finds its Compose content.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * Listens on loopback at the port picked in startServer; stop shuts it down after every test.
     */
    private val server = MockWebServer()
    /**
     * Every GraphQL body the dispatcher reads, in arrival order; synchronized because
     * MockWebServer dispatches on its own threads while the test thread reads the list through
     * sent.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** What the store offers: its sources and whether curbside is switched on. */
    private var sources = """["PICKUP","CARRY_OUT"]"""
    private var curbside = true

    /**
     * A function, not a value, so each request reads sources and curbside as they stand at that
     * moment; its id s-1 is the one every store-specific branch of the dispatcher requires.
     */
    private fun store() = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":$curbside,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":$sources,"cateringMaximumVolumePerDay":null}"""

    /**
     * Formats in UTC with a literal Z suffix and milliseconds, the ISO-8601 instant form used for
     * the slot's start and end timestamps.
     */
    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** The store's next open slot: two hours from now. */
    private val slot = Date(System.currentTimeMillis() + 7_200_000L)
    /**
     * One available, non-ASAP slot running from slot to 900_000 ms (15 minutes) later, served for
     * any source type.
     */
    private val hours = """{"data":{"public":{"sourceForStore":{"nextAvailableBusinessHours":{"__typename":"BusinessHourDay",
        "timezone":"America/Chicago","isAvailable":true,"reason":null,"reasonType":null,"timeSlots":[{"__typename":
        "BusinessHourTimeChunk","startTime":"","endTime":"","startTimestamp":"${iso(slot)}","endTimestamp":
        "${iso(Date(slot.time + 900_000L))}","isAvailable":true,"isAsap":false,"reason":null,"reasonType":null}]}}}}}"""

    /** The store's menu for the asked source type: one cookie. */
    private fun menu(type: String) = """{"data":{"public":{"sourceForStore":{"__typename":"Source","sourceId":"src-$type",
        "type":"$type","name":"$type","currency":"USD","allowedDaysToOrder":null,"operationHours":null,"businessHours":null,
        "maximumSingleOrderSize":null,"storeId":"s-1","fulfillmentTimeAdjustmentThreshold":0,"categories":[
        {"category":{"productCategoryId":"c-cookies","abbreviatedName":null,"name":"Cookies","description":null,"sort":0,
        "highlightTag":null},"products":[{"__typename":"SourceProduct","price":450,"soldOut":false,"automaticDiscounts":null,
        "adjacentProductSavings":null,"product":{"__typename":"Product","productId":"p-1","name":"Milk Chocolate Chip",
        "description":null,"caloriesDescription":null,"abbreviatedName":null,"image":null,"dynamicImage":null,"boxImages":[],
        "posImage":null,"giftingImage":null,"online":true,"hidden":false,"specialType":null,"taxesAndFeesExempt":false,
        "menuName":null,"menuSubtitle":null,"updatedAt":null,"productCategoryId":"c-cookies","sort":null,
        "highlightImageTag":null,"highlightTag":null,"ingredients":null,"modifiers":null,"modifierConfiguration":null,
        "modifierConfigurationsWithDependencies":null}}]}]}}}}"""

    /**
     * Runs before each test: clears what an earlier test may have left in OrderManager and the
     * store ids, installs the dispatcher, then starts the server.
     */
    @Before
    fun startServer() {
        // Forces the lazily loaded application (LazyApplication ON) into existence before the
        // managers below are reset.
        ApplicationProvider.getApplicationContext<Application>()
        // Drops any order a previous test built in the same sandbox.
        OrderManager.reset()
        // No store is known yet (the store list keeps the closest one it finds).
        UserManager.closestStoreId = null
        // Tests that need a known store set the default or selected id themselves after this
        // reset.
        UserManager.defaultStoreId = null
        UserManager.selectedStoreId = null
        // Branches are tried top to bottom and the first match answers; anything unmatched gets a
        // GraphQL error body rather than an HTTP failure.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Reading consumes the request body, so it is read once here and the same string
                // serves both matching and the record.
                val body = request.body.readUtf8().also { bodies += it }
                // The first "type":"…" value in the body, upper-case letters and underscores only,
                // e.g. DELIVERY or CARRY_OUT; null when there is none, which keeps the menu branch
                // from answering.
                val type = Regex("\"type\":\"([A-Z_]+)\"").find(body)?.groupValues?.get(1)
                val answer = when {
                    // Checked before the store-info branches; has compares the whole quoted
                    // operation name, so PublicStoreInfo can never match a PublicStoreInfoSearch
                    // body.
                    body.has("PublicStoreSearchResult") ->
                        """{"data":{"stores":{"publicStoreInfoSearch":[{"store":${store()}}]}}}"""
                    // Only s-1 is known; a store-info request for any other id falls through to
                    // the error answer.
                    body.has("PublicStoreInfo") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":${store()}}}}"""
                    // A search answers only when its first type is DELIVERY; any other or absent
                    // type gets the error.
                    body.has("PublicStoreInfoSearch") && type == "DELIVERY" ->
                        """{"data":{"stores":{"publicStoreInfoSearch":[{"store":${store()}}]}}}"""
                    // Two saved, deliverable addresses: a-1 named Home at 12 Elm St, and a-2 named
                    // Work at 9 Oak Ave; their latitudes and longitudes are what the delivery
                    // searches are checked for.
                    body.has("Me") -> """{"data":{"me":{"userId":"user-5","name":"Ann","optedInToMarketingEmails":false,
                        "addresses":[{"__typename":"UserAddress","addressId":"a-1","name":"Home","specialInstructions":null,
                        "lineOne":"12 Elm St","lineTwo":null,"lineThree":null,"unit":null,"city":"Wichita","state":"KS",
                        "postalCode":"67202","country":"US","latitude":37.69,"longitude":-97.33,"formattedAddress":
                        "12 Elm St, Wichita, KS 67202","formattedTitle":"12 Elm St","formattedSubtitle":"Wichita, KS 67202",
                        "isDeliverable":true,"isAvailableForShipping":true,"cleanseHasSignificantAddressChange":false},
                        {"__typename":"UserAddress","addressId":"a-2","name":"Work","specialInstructions":null,
                        "lineOne":"9 Oak Ave","lineTwo":null,"lineThree":null,"unit":null,"city":"Wichita","state":"KS",
                        "postalCode":"67208","country":"US","latitude":37.71,"longitude":-97.26,"formattedAddress":
                        "9 Oak Ave, Wichita, KS 67208","formattedTitle":"9 Oak Ave","formattedSubtitle":"Wichita, KS 67208",
                        "isDeliverable":true,"isAvailableForShipping":true,"cleanseHasSignificantAddressChange":false}]}}}"""
                    // Every address is VALID for s-1, with no delivery time.
                    body.has("EstimateDelivery") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"public":{"estimateDeliveryAddress":{"validation":"VALID","deliveryTime":null}}}}"""
                    body.has("NextAvailableBusinessHours") && body.contains("\"storeId\":\"s-1\"") -> hours
                    // The menu echoes the requested type into its source id, type and name, so the
                    // builder's source is the one asked for.
                    body.has("SourceForStoreWithoutTimeChunks") && body.contains("\"storeId\":\"s-1\"") && type != null -> menu(type)
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // Always HTTP 200 with a JSON content type; failures travel inside the body.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    /**
     * Undoes what tests set on the shared managers and auth prefs, including the address ids the
     * delivery tests write, then stops the server.
     */
    @After
    fun stop() {
        OrderManager.reset()
        UserManager.defaultAddressId = null
        UserManager.selectedAddressId = null
        UserManager.selectedStoreId = null
        UserManager.defaultStoreId = null
        UserManager.closestStoreId = null
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * Matches the operationName field exactly, closing quote included, so a name that is a prefix
     * of another never matches it.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Filters under the list's lock, since the dispatcher may append while the filter iterates.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /** Runs the main looper, its clock moving on (the search waits out a debounce), until done or 20 s have passed. */
    private fun waitFor(done: () -> Boolean) {
        // A wall-clock deadline, independent of the looper's paused clock.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // Each turn moves the paused looper clock 50 ms and runs what falls due, so delayed
            // main-thread work completes after enough turns even though nothing else advances that
            // clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Lets Compose recompose and lay out after the looper work.
            compose.waitForIdle()
            // Real time for work on MockWebServer and background threads.
            Thread.sleep(20)
        }
        // Checked once more after the loop, so a condition met on the last turn passes and a
        // timeout fails the test here.
        assertTrue(done())
    }

    private fun signIn() {
        // URL-safe, unpadded, single-line Base64 of one JSON segment, the encoding JWT parts use.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // An unsigned token (alg none) whose exp is the current second plus 3600, one hour ahead;
        // the signature segment is a fixed string.
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        // Writing both tokens into the auth prefs signs the app in as user-5 without any network
        // exchange.
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /** The device allows location and knows where it is (near Wichita). */
    private fun deviceAt(latitude: Double, longitude: Double) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Grants fine and coarse location to the application.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        // Location services and the GPS provider are both switched on in the shadow
        // LocationManager.
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Feeds it a GPS fix stamped with the current time.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    private fun openOrderTab(): MainActivity {
        // setup takes the activity through create, start, resume and visible, so the bottom
        // navigation exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the item drives the same navigation a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        // Runs the queued navigation so the order tab's screen is current on return.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** The order builder, once it is the shown fragment. */
    private fun builder(main: MainActivity): OrderBaseFragment {
        // Polls until the nav host's primary navigation fragment is the builder; the cast below
        // relies on this check.
        waitFor { main.navHostFragment.childFragmentManager.primaryNavigationFragment is OrderBaseFragment }
        return main.navHostFragment.childFragmentManager.primaryNavigationFragment as OrderBaseFragment
    }

    /** The order type chosen on the order tab (gift cards, behind sign-in). */
    @Test
    fun giftCardsFromTheOrderTabOpenTheGiftCardsTab() {
        signIn()
        val main = openOrderTab()
        // performSemanticsAction calls the node's click handler directly, without a touch on its
        // bounds.
        compose.onNodeWithTag("SELECT_ORDER_GIFT_CARDS").performSemanticsAction(SemanticsActions.OnClick)
        // Gift card screens sit in the gifts_item graph, so the parent of the current destination
        // names the tab.
        waitFor { main.navHostFragment.navController.currentDestination?.parent?.id == R.id.gifts_item }
    }

    /** Gift cards ask a signed-out customer to sign in, and open once the sign-in comes back. */
    @Test
    fun giftCardsAskASignedOutCustomerToSignIn_andGoOnOnceSignedIn() {
        // No signIn: the auth prefs are empty, as stop leaves them.
        val main = openOrderTab()
        compose.onNodeWithTag("SELECT_ORDER_GIFT_CARDS").performSemanticsAction(SemanticsActions.OnClick)
        shadowOf(Looper.getMainLooper()).idle()
        // The sign-in screen is started for a result; the shadow keeps that request so the test
        // can answer it.
        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, signIn.intent.component?.className)
        // Until the result comes back, the order type screen stays current.
        assertEquals(R.id.selectOrderTypeFragment, main.navHostFragment.navController.currentDestination?.id)

        // The sign-in screen comes back signed in: the chosen gift cards open.
        signIn()
        // Tokens are written first, so when RESULT_OK is delivered the app finds the customer
        // signed in.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        waitFor { main.navHostFragment.navController.currentDestination?.parent?.id == R.id.gifts_item }
    }

    /** The order tab's Delivery: the builder opens on the default address and the store that delivers there. */
    @Test
    fun deliveryFromTheOrderTabOpensTheMenuOfTheStoreThatDeliversToTheDefaultAddress() {
        // From here on store() reports DELIVERY among the sources.
        sources = """["PICKUP","CARRY_OUT","DELIVERY"]"""
        signIn()
        // a-1 is Home, the first address in the Me answer.
        UserManager.defaultAddressId = "a-1"
        val main = openOrderTab()
        compose.onNodeWithTag("SELECT_ORDER_DELIVERY").performClick()
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        assertEquals(SourceType.DELIVERY, builder(main).orderViewModel.sourceType)

        // The product's test tag appears once the DELIVERY menu has been served and drawn.
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("a-1", UserManager.selectedAddressId)
        // The latest search; its latitude 37.69 is a-1's, so the store was sought at the default
        // address.
        val search = sent("PublicStoreInfoSearch").last()
        // The body is the failure message, so a mismatch prints what was sent.
        assertTrue(search, search.contains("\"latitude\":37.69") && search.contains("\"type\":\"DELIVERY\""))
        assertTrue(sent("SourceForStoreWithoutTimeChunks").any { it.contains("\"type\":\"DELIVERY\"") })
        // The address is checked with the store: sent as its fields (its id is no address-book id).
        waitFor { sent("EstimateDelivery").any { it.contains("\"lineOne\":\"12 Elm St\"") && it.contains("\"storeId\":\"s-1\"") } }
    }

    /** Pickup on a device without location asks for it first; declining still goes on to the store list. */
    @Test
    fun pickupWithoutLocationAsksForIt_andDecliningGoesOnToTheStores() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = openOrderTab()
        // No deviceAt here: location permission is not granted.
        compose.onNodeWithTag("SELECT_ORDER_PICKUP").performClick()
        // The lenient alert's "no" reads "keep storeless" once a store is known, else "no thanks".
        val decline = hasText(app.getString(R.string.no_thanks).uppercase()) or hasText(app.getString(R.string.keep_storeless).uppercase())
        // hasText compares the whole text by default, so both wordings are matched in the
        // upper-case form.
        waitFor { compose.onAllNodes(decline).fetchSemanticsNodes().isNotEmpty() }
        // While the alert is up, the order type screen is still current.
        assertEquals(R.id.selectOrderTypeFragment, main.navHostFragment.navController.currentDestination?.id)

        // Takes the first match, whichever wording or node it is.
        compose.onAllNodes(decline)[0].performClick()
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.storePickupSelectionFragment }
    }

    /** The delivery info screen's chosen address opens the delivery builder for it. */
    @Test
    fun theDeliveryInfoScreensChosenAddressOpensTheDeliveryMenuForIt() {
        sources = """["PICKUP","CARRY_OUT","DELIVERY"]"""
        // A fix close to the store's 37.6872, -97.3301.
        deviceAt(37.7, -97.3)
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = openOrderTab()
        // The delivery info screen is where a catering delivery starts (the catering card sits below the fold).
        compose.onNodeWithTag("SELECT_ORDER_CATERING").performSemanticsAction(SemanticsActions.OnClick)
        // The label may sit on more than one node, so the first is clicked.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.label_delivery))).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(app.getString(R.string.label_delivery)))[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.deliveryInfoFragment }
        // Home is a-1's name; its row shows once the Me answer has loaded.
        waitFor { compose.onAllNodes(hasText("Home")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Home"))[0].performClick()

        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        assertEquals(SourceType.DELIVERY, builder(main).orderViewModel.sourceType)
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        // Choosing Home selects a-1.
        assertEquals("a-1", UserManager.selectedAddressId)
        assertTrue(sent("SourceForStoreWithoutTimeChunks").any { it.contains("\"type\":\"DELIVERY\"") })
    }

    /** Another saved address chosen from the builder's "where" is delivered to by the store found there. */
    @Test
    fun anotherAddressChosenInTheBuilderIsDeliveredByTheStoreFoundThere() {
        sources = """["PICKUP","CARRY_OUT","DELIVERY"]"""
        signIn()
        UserManager.defaultAddressId = "a-1"
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = openOrderTab()
        compose.onNodeWithTag("SELECT_ORDER_DELIVERY").performClick()
        // delivery_to_cap filled with a-1's name and formatted address: the builder's "where" line
        // for the default address.
        val where = hasText(app.getString(R.string.delivery_to_cap, "Home", "12 Elm St, Wichita, KS 67202"))
        waitFor { compose.onAllNodes(where).fetchSemanticsNodes().isNotEmpty() }
        // Called only for its wait: the builder must be the shown fragment before its "where" line
        // is tapped.
        builder(main)

        compose.onAllNodes(where)[0].performClick()
        // Work is a-2's name in the saved address list.
        waitFor { compose.onAllNodes(hasText("Work")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Work"))[0].performClick()
        waitFor { UserManager.selectedAddressId == "a-2" }
        // 37.71, -97.26 are a-2's coordinates: the store is searched again at the new address.
        waitFor { sent("PublicStoreInfoSearch").any { it.contains("\"latitude\":37.71") && it.contains("\"longitude\":-97.26") } }
        // The "where" line now carries a-2's name and formatted address.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.delivery_to_cap, "Work", "9 Oak Ave, Wichita, KS 67208"))).fetchSemanticsNodes().isNotEmpty() }
        // The new address is also checked with the store by its own fields.
        waitFor { sent("EstimateDelivery").any { it.contains("\"lineOne\":\"9 Oak Ave\"") } }
    }

    /** Pickup, the store list, a store offering carry-out and curbside, its carry-out menu. */
    @Test
    fun pickupFromTheOrderTabOpensTheChosenStoresMenu() {
        // Unlike the declining test, location is granted and a fix near s-1 exists before the tab
        // opens.
        deviceAt(37.7, -97.3)
        signIn()
        val main = openOrderTab()
        compose.onNodeWithTag("SELECT_ORDER_PICKUP").performClick()
        // Store rows are tagged with the store name.
        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("Wichita").performClick()

        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        // With sources PICKUP and CARRY_OUT and curbside on, the store picked from the list opens
        // on carry-out.
        assertEquals(SourceType.CARRY_OUT, builder(main).orderViewModel.sourceType)
        assertTrue(sent("SourceForStoreWithoutTimeChunks").any { it.contains("\"storeId\":\"s-1\"") && it.contains("\"type\":\"CARRY_OUT\"") })
    }

    /** Pickup's routes by what the store offers: curbside alone skips the chooser. */
    @Test
    fun aStoreWithCurbsideOnlyOpensTheCurbsidePickupMenu() {
        // PICKUP alone: there is no CARRY_OUT source to choose.
        sources = """["PICKUP"]"""
        deviceAt(37.7, -97.3)
        signIn()
        val main = openOrderTab()
        compose.onNodeWithTag("SELECT_ORDER_PICKUP").performClick()
        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("Wichita").performClick()

        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        // So the builder opens straight on PICKUP.
        assertEquals(SourceType.PICKUP, builder(main).orderViewModel.sourceType)
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(sent("SourceForStoreWithoutTimeChunks").any { it.contains("\"type\":\"PICKUP\"") })
    }

    /** A store already known (the default) is routed at once; offering both, it asks carry-out or curbside. */
    @Test
    fun aStoreChosenBeforeOffersCarryOutOrCurbside_andCurbsideOpensThePickupMenu() {
        deviceAt(37.7, -97.3)
        signIn()
        // s-1 as default and selected store, set after startServer's reset.
        UserManager.defaultStoreId = "s-1"
        UserManager.selectedStoreId = "s-1"
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = openOrderTab()
        compose.onNodeWithTag("SELECT_ORDER_PICKUP").performClick()
        // With both sources offered and curbside on, a chooser asks how the order is wanted.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.how_would_you_like_your_order))).fetchSemanticsNodes().isNotEmpty() }
        // Carry-out is one of its choices.
        assertTrue(compose.onAllNodes(hasText(app.getString(R.string.carry_out))).fetchSemanticsNodes().isNotEmpty())
        // The pickup string is the curbside choice, and it leads to a PICKUP builder.
        compose.onNodeWithText(app.getString(R.string.pickup)).performClick()

        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        assertEquals(SourceType.PICKUP, builder(main).orderViewModel.sourceType)
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        // The known store stays selected.
        assertEquals("s-1", UserManager.selectedStoreId)
    }

    /** A tapped link, as a device delivers it: a view intent that the manifest resolves to MainActivity. */
    private fun tapLink(link: String): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Restricted to the app's package, so only its own activities can resolve.
        val tapped = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        // The manifest's intent filters pick the activity; !! fails the test if none matches the
        // link.
        val target = app.packageManager.resolveActivity(tapped, 0)!!.activityInfo
        // The resolved class name makes the intent explicit before MainActivity is built with it
        // as its launch intent.
        return Robolectric.buildActivity(MainActivity::class.java, tapped.setClassName(app, target.name)).setup().get()
    }

    /** The curbside link before any store is chosen: the store list first, then that store's curbside menu. */
    @Test
    fun theCurbsideLinkWithNoStoreYetListsTheStores_andTheChosenOneOpensItsCurbsideMenu() {
        sources = """["PICKUP"]"""
        deviceAt(37.7, -97.3)
        signIn()
        // The curbside link with no store selected, as startServer leaves the store ids.
        val main = tapLink("talsabex.cookies://curbside")
        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("Wichita").performClick()

        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        assertEquals(SourceType.PICKUP, builder(main).orderViewModel.sourceType)
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(sent("SourceForStoreWithoutTimeChunks").any { it.contains("\"storeId\":\"s-1\"") && it.contains("\"type\":\"PICKUP\"") })
    }

    /** The delivery link: the builder opens, as the order tab's Delivery does, on the default address and its store's menu. */
    @Test
    fun theDeliveryLinkOpensTheMenuOfTheStoreThatDeliversToTheDefaultAddress() {
        sources = """["PICKUP","CARRY_OUT","DELIVERY"]"""
        signIn()
        UserManager.defaultAddressId = "a-1"
        // The delivery link, in place of the order tab's Delivery button.
        val main = tapLink("talsabex.cookies://delivery")
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        assertEquals(SourceType.DELIVERY, builder(main).orderViewModel.sourceType)
        waitFor { compose.onAllNodes(hasTestTag("Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("a-1", UserManager.selectedAddressId)
        waitFor { sent("EstimateDelivery").any { it.contains("\"lineOne\":\"12 Elm St\"") && it.contains("\"storeId\":\"s-1\"") } }
    }
}
