/*
 * These Robolectric tests drive the order tab, the More tab's stores and account screens, the
 * saved-address list and the region sheet, all against a MockWebServer on 127.0.0.1. The server's
 * dispatcher records every request body in bodies, and tests query that record through sent(). It
 * answers each GraphQL operation from two canned JSON objects, office and wichita. Tests start
 * activities through Robolectric, drive Compose nodes, and block in waitFor, which advances the
 * main looper until a screen, request or state appears. The @After hook resets the shared sign-in,
 * locale and store state that the tests change.
 */
package com.talsabex

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import android.util.Base64
import app.addresses.AddressesViewModel
import app.locale.LocaleManager
import java.util.Locale
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.MainActivity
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

/** The order tab's where and when: order type and pickup store, the store page, saved addresses and region, against a GraphQL server on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class OrderTabTest {
    /**
     * The rule launches no activity of its own; each test builds MainActivity with Robolectric,
     * and the rule only finds the Compose content it hosts.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * JUnit makes a new instance for each test, so each test starts and shuts down its own server
     * and its own recorded bodies.
     */
    private val server = MockWebServer()
    /**
     * Appended by the server's dispatch thread and read by the test thread, so it is a
     * synchronized list.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Serves as the UpsertAddress answer, as the CheckAddress answer with its type renamed, and as
     * the extra entry in the Me answer once an upsert has been sent.
     */
    private val office = """{"__typename":"UserAddress","addressId":"a-9","name":"Office","specialInstructions":null,
        "lineOne":"9 Oak Ave","lineTwo":null,"lineThree":null,"unit":null,"city":"Wichita","state":"KS","postalCode":"67208",
        "country":"US","latitude":37.71,"longitude":-97.26,"formattedAddress":"9 Oak Ave, Wichita, KS 67208",
        "formattedTitle":"9 Oak Ave","formattedSubtitle":"Wichita, KS 67208","isDeliverable":true,
        "isAvailableForShipping":true,"cleanseHasSignificantAddressChange":false}"""
    /**
     * The only store this server knows: storeId s-1, slug wichita, and the address text that the
     * store page tests look for.
     */
    private val wichita = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":true,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":["PICKUP","CARRY_OUT"],"cateringMaximumVolumePerDay":null}"""

    @Before
    fun startServer() {
        // The branches are tried in order, and the first match answers; any operation not named
        // here gets a GraphQL errors body.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every body is recorded, including empty GET bodies, so sent() reflects
                // everything the app asked for in the order it arrived.
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    // The geocoding search is matched by URL path, because it carries no GraphQL
                    // body; its single feature's center [-97.26, 37.71] is longitude then
                    // latitude.
                    request.path!!.startsWith("/geocoding/v5/mapbox.places/9%20Oak") -> """{"type":"FeatureCollection",
                        "query":["9","oak"],"attribution":"","features":[{"id":"address.1","type":"Feature","properties":{},
                        "place_type":["address"],"relevance":1,"text":"Oak Ave","address":"9",
                        "place_name":"9 Oak Ave, Wichita, KS 67208, US","center":[-97.26,37.71],
                        "geometry":{"type":"Point","coordinates":[-97.26,37.71]}}]}"""
                    // The same address fields are reused for the check result by swapping the
                    // __typename value.
                    body.has("CheckAddress") -> """{"data":{"checkAddress":${office.replace("UserAddress", "CheckAddressResult")}}}"""
                    body.has("UpsertAddress") -> """{"data":{"privateMyself":{"upsertAddress":$office}}}"""
                    body.has("PublicStoreSearchResult") ->
                        """{"data":{"stores":{"publicStoreInfoSearch":[{"store":$wichita}]}}}"""
                    // Only a lookup by storeId s-1 is answered; a PublicStoreInfo request naming
                    // any other id falls through to the errors answer.
                    body.has("PublicStoreInfo") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$wichita}}}"""
                    // The slug lookup succeeds only for the slug wichita, and it returns the same
                    // store as the id lookup.
                    body.has("StoreForSlug") && body.contains("\"slug\":\"wichita\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"storeForSlug":$wichita}}}"""
                    // Home (a-1) is always listed; office (a-9) is added only once any
                    // UpsertAddress has been recorded, so the list grows after a save.
                    body.has("Me") -> """{"data":{"me":{"userId":"user-5","name":"Ann","optedInToMarketingEmails":false,
                        "addresses":[{"__typename":"UserAddress","addressId":"a-1","name":"Home","formattedTitle":"12 Elm St",
                        "formattedSubtitle":"Wichita, KS 67202","isAvailableForShipping":true}${
                        if (sent("UpsertAddress").isEmpty()) "" else ",$office"}]}}}"""
                    // Every delete is refused with false; the deletion tests rely on this to
                    // exercise the error path.
                    body.has("DeleteUserAddress") -> """{"data":{"privateMyself":{"deleteAddress":false}}}"""
                    // Answers any default-address update with a null default; tests check what the
                    // app sent, not this answer.
                    body.has("UpdateDefaultAddress") ->
                        """{"data":{"privateMyself":{"updateUserMeta":{"defaultAddressId":null}}}}"""
                    body.has("StripePublishableKeyQuery") ->
                        """{"data":{"public":{"stripePublishableKey":"pk_test_local"}}}"""
                    // Returns the one store with empty item lists.
                    body.has("TestStoresAndItems") ->
                        """{"data":{"stores":{"storesAndItemsForMap":[{"store":$wichita,"testingItems":[],"timedSpecialItems":[]}]}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // Every answer is HTTP 200 JSON, so GraphQL failures arrive as an errors body and
                // never as an HTTP error status.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // The port comes from the backend.url system property, or 8088 when it is unset, so
        // requests sent to that address reach this server.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        // The tokens, the locale flag and the closest store live outside this test instance, so
        // they are cleared here, and a test that skips signIn() starts signed out.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        UserManager.useSystemLocale = true
        UserManager.closestStoreId = null
        // The Canada test changes the default locale; resetting it keeps the later tests' strings
        // in US English.
        Locale.setDefault(Locale.US)
        server.shutdown()
    }

    /** A signed-in customer, as in AccountDetailsTest. */
    private fun signIn() {
        // The URL-safe, unpadded, unwrapped encoding that JWT segments use.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // A three-part token whose exp claim is one hour after now in seconds; for example, at
        // 1,700,000,000 it is 1,700,003,600.
        val access = part("""{"alg":"HS256"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".c2ln"
        // The user id user-5 matches the userId in the server's Me answer.
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /** Opens the More tab and taps the row showing [text], scrolling the list to it. */
    private fun openFromMore(main: MainActivity, text: String) {
        // Selecting the item on the view starts the fragment change, and the idle() call below
        // runs it.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.more_item
        shadowOf(Looper.getMainLooper()).idle()
        // The screen's list is the first node with a scroll-to-node action; waiting for that
        // action to appear means the screen has been composed.
        waitFor { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // The list is scrolled first, so the row is on screen before it is clicked.
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text))
        compose.onNodeWithText(text).performClick()
    }

    /**
     * Matches the full quoted operationName, so "Me" does not match a longer name that only begins
     * with Me.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Iterating a synchronized list needs the list's own lock; otherwise a request arriving during
     * filter could break the iteration.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /** Runs the main looper, its clock moving on (the search waits out a debounce), until done or 20 s have passed. */
    private fun waitFor(done: () -> Boolean) {
        // A 20-second limit measured on the real clock, not on the looper's clock.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // Each pass advances the main looper's clock by 50 ms, so delayed posts and debounces
            // fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The real sleep gives the server thread and the app's background threads time to
            // answer between passes.
            Thread.sleep(20)
        }
        // The condition is checked once more, so a condition that turns true right at the limit
        // still passes, and one that never does fails the test.
        assertTrue(done())
    }

    /** The device allows location and knows where it is (near Wichita). */
    private fun deviceAt(latitude: Double, longitude: Double): Application {
        // The application is returned, so callers can read strings or adjust its permissions
        // further.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Both grants are given, and a test that needs only the coarse grant denies the fine one
        // afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        // Turns location on and enables the GPS provider, so the simulated fix below is delivered.
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current time, so it counts as a fresh location.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        return app
    }

    @Test
    fun pickupFromTheOrderTabListsTheStoresNearTheDeviceAndChoosesOne() {
        // The device reports 37.7, -97.3, and the store search is expected to carry those same
        // numbers.
        deviceAt(37.7, -97.3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithTag("SELECT_ORDER_PICKUP").performClick()
        // Picking pickup must move navigation to the store selection screen before the list is
        // checked.
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.storePickupSelectionFragment }

        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        // The last search is checked, in case the list was fetched more than once; the assert
        // message prints the body when the check fails.
        val search = sent("PublicStoreSearchResult").last()
        assertTrue(search, search.contains("\"latitude\":37.7") && search.contains("\"longitude\":-97.3"))

        // A store row's test tag is its name, Wichita.
        compose.onNodeWithTag("Wichita").performClick()
        // The tapped row's store becomes the selected store; s-1 is the storeId in the wichita
        // answer.
        waitFor { UserManager.selectedStoreId == "s-1" }
        assertTrue(sent("PublicStoreInfo").any { it.contains("\"storeId\":\"s-1\"") })
    }

    @Test
    fun pickupWithOnlyAnApproximateLocationAllowedStillListsTheStoresNearTheDevice() {
        // The permission prompt's "Approximate" choice: the coarse grant alone.
        shadowOf(deviceAt(37.7, -97.3)).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithTag("SELECT_ORDER_PICKUP").performClick()
        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        // With only the coarse grant, the search still carries 37.7 and -97.3.
        val search = sent("PublicStoreSearchResult").last()
        assertTrue(search, search.contains("\"latitude\":37.7") && search.contains("\"longitude\":-97.3"))
    }

    @Test
    fun cateringDeliveryAsksWhereToDeliverFromTheSavedAddresses() {
        // Delivery reads the saved addresses, so the test signs in first; Me is sent only for a
        // signed-in user.
        val app = deviceAt(37.7, -97.3)
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        shadowOf(Looper.getMainLooper()).idle()
        // The catering card sits below the fold of a small screen: tapped through its click action.
        compose.onNodeWithTag("SELECT_ORDER_CATERING").performSemanticsAction(SemanticsActions.OnClick)
        // The delivery label can appear on more than one node, so the test waits for any of them
        // and clicks the first.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.label_delivery))).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(app.getString(R.string.label_delivery)))[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.deliveryInfoFragment }

        // "Home" is the name of the address in the Me answer; seeing it shows the saved addresses
        // were loaded from the server.
        waitFor { compose.onAllNodes(hasText("Home")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText(app.getString(R.string.screen_title_addresses))).fetchSemanticsNodes().isNotEmpty())
        assertTrue(sent("Me").isNotEmpty())
    }

    @Test
    fun theStoresItemOfMoreListsStoresAndOpensTheTappedStoresPage() {
        // The stores list needs a location, as in the pickup tests.
        val app = deviceAt(37.7, -97.3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFromMore(main, app.getString(R.string.stores))
        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }

        // The store page shows the store that was tapped, with its address.
        compose.onNodeWithTag("Wichita").performClick()
        // The order-now label shows that the store page has opened, and the address text shows it
        // is the tapped store's page.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.order_now))).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodes(hasText("1 Main St, Wichita, KS")).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun aStoreLinkOpensThatStoresPageFetchedByItsSlug() {
        // No location is set up here, because the link names the store directly.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // As a tapped marketing item or voucher does: the link names the store by its slug, not its id.
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://stores/wichita"))
        waitFor { compose.onAllNodes(hasText("1 Main St, Wichita, KS")).fetchSemanticsNodes().isNotEmpty() }
        // The store page opened by the link belongs to the More tab's navigation graph.
        assertEquals(R.id.more_item, main.navHostFragment.navController.currentDestination?.parent?.id)
        // The slug is also sent as a storeId, which this server answers with errors; a lookup by
        // slug is expected as well.
        assertTrue(sent("PublicStoreInfo").any { it.contains("\"storeId\":\"wichita\"") })
        assertTrue(sent("StoreForSlug").any { it.contains("\"slug\":\"wichita\"") })
    }

    @Test
    fun theAccountSettingsAddressesListTheSavedAddresses() {
        // No location is needed; the addresses come from the Me answer.
        val app = ApplicationProvider.getApplicationContext<Application>()
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFromMore(main, app.getString(R.string.account_setting))
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.settings_addresses))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.settings_addresses)).performClick()

        waitFor { compose.onAllNodes(hasText("Home")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(sent("Me").isNotEmpty())
    }

    /** A street typed into the saved-addresses search is found (Mapbox's geocoding, at backend.url), saved
     * as a new address, and offered where a delivery starts. */
    @Test
    fun aTypedStreetFoundBySearchIsSavedAsANewAddressAndOfferedForDelivery() {
        val app = deviceAt(37.7, -97.3)
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFromMore(main, app.getString(R.string.account_setting))
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.settings_addresses))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.settings_addresses)).performClick()
        // The search field is the first node that accepts text input.
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // Typing 9 Oak leads to the geocoding path answered above, once the looper passes the
        // debounce.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("9 Oak")
        // The result row is matched by substring, because its text carries the whole place name.
        waitFor { compose.onAllNodes(hasText("9 Oak Ave", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("9 Oak Ave", substring = true))[0].performClick()
        // The form, filled from the place found; its save button sits below this small screen's fold.
        waitFor { compose.onAllNodes(hasSetTextAction() and hasText("9 Oak Ave")).fetchSemanticsNodes().isNotEmpty() }
        // The form's first text field takes the address name; replacing its text makes the name
        // Office, the name later shown on the delivery screen.
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Office")
        // The first scrollable node is scrolled until the save button is on screen.
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(app.getString(R.string.address_save)))
        compose.onNodeWithText(app.getString(R.string.address_save)).performSemanticsAction(SemanticsActions.OnClick)
        // The saved address must carry the found street and latitude 37.71, the second number of
        // the feature's center.
        waitFor { sent("UpsertAddress").any { it.contains("\"lineOne\":\"9 Oak Ave\"") && it.contains("\"latitude\":37.71") } }
        // Exactly one address check is expected, and it must carry postal code 67208 from the
        // found place; single() fails on zero checks or on more than one.
        assertTrue(sent("CheckAddress").single().contains("\"postalCode\":\"67208\""))
        // The saved list shows it at once, and the default address is kept.
        waitFor { compose.onAllNodes(hasText("Wichita, KS 67208")).fetchSemanticsNodes().isNotEmpty() }
        // Adding an address must not send a default-address update.
        assertTrue(sent("UpdateDefaultAddress").isEmpty())

        // The same session moves on to catering delivery, where the newly saved address must be
        // offered.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithTag("SELECT_ORDER_CATERING").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.label_delivery))).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(app.getString(R.string.label_delivery)))[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.deliveryInfoFragment }
        // Once an upsert has been recorded, the Me answer includes office, whose name is Office.
        waitFor { compose.onAllNodes(hasText("Office")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun deletingTheDefaultAddressClearsTheDefault_andARefusedDeleteIsReported() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signIn()
        // a-1 is the Home address in the Me answer, so deleting it removes the default address.
        UserManager.defaultAddressId = "a-1"
        // The view model is driven directly, without any screen.
        val model = AddressesViewModel(app)
        // Waits until the model has loaded its addresses and chosen one before deleting.
        waitFor { model.selectedAddress.value != null }

        model.removeAddressById("a-1")
        // The server refuses the delete, so the model is expected to report an error; the local
        // default is still expected to be cleared.
        waitFor { model.errorState.value == true && UserManager.defaultAddressId == null }
        assertTrue(sent("DeleteUserAddress").single().contains("\"addressId\":\"a-1\""))
        // The default-address update is expected even though the delete itself was refused.
        assertTrue(sent("UpdateDefaultAddress").isNotEmpty())
    }

    /** Swiping the default address away and tapping Delete clears the default on the server too. */
    @Test
    fun deletingTheDefaultAddressBySwipingSendsTheClearedDefault() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signIn()
        // Makes Home the default, so the swipe deletes the default address.
        UserManager.defaultAddressId = "a-1"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openFromMore(main, app.getString(R.string.account_setting))
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.settings_addresses))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.settings_addresses)).performClick()
        waitFor { compose.onAllNodes(hasText("Home")).fetchSemanticsNodes().isNotEmpty() }
        // The swipe runs from the row's right edge to 1000 px past its left edge, far enough to
        // reveal the delete action.
        compose.onNodeWithText("Home").performTouchInput { swipeLeft(startX = right, endX = left - 1000f) }
        // Lets the swipe settle before the Delete button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText(app.getString(R.string.addresses_swipe_delete)).performClick()
        // The request must name no default address, a JSON null.
        waitFor { sent("UpdateDefaultAddress").any { it.contains("\"defaultAddressId\":null") } }
    }

    @Test
    fun choosingCanadaInTheRegionSheetKeepsItAndFetchesCanadasStripeKey() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The test starts from the system locale so it can check that choosing a region turns that
        // setting off.
        UserManager.useSystemLocale = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The More row is found by its formatted version text, and tapping it leads to a sheet
        // that lists CA.
        openFromMore(main, app.getString(R.string.version_name, "7.0.52"))
        waitFor { compose.onAllNodes(hasText("CA")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("CA").performClick()

        // Choosing CA must fetch the Stripe key for the CA region.
        waitFor { sent("StripePublishableKeyQuery").any { it.contains("\"stripeRegion\":\"CA\"") } }
        // The choice is kept: the system locale is no longer followed, and the current locale
        // becomes Canada.
        assertEquals(false, UserManager.useSystemLocale)
        assertEquals(Locale.CANADA, LocaleManager.getCurrentLocale())
        // The sheet closes once the key and the accounts are fetched again.
        waitFor { compose.onAllNodes(hasText("CA")).fetchSemanticsNodes().isEmpty() }
    }
}
