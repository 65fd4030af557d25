/*
 * Drives the app from MainActivity through a catering pickup order, serving every GraphQL call
 * from a MockWebServer and checking the bodies the app sends, then tests the contact view model
 * and the packaging rule directly. The dispatcher picks each answer by the request's
 * operationName, and sometimes also by store id or source type. Requests run on the server's
 * threads, so every body is stored in a synchronized list and read back under its lock.
 * OrderManager, UserManager.selectedStoreId, Data and the auth preferences are reached statically,
 * so they are cleared before and after each test to keep one test's cart, store or sign-in out of
 * the next.
 */
package com.talsabex

import android.Manifest
import androidx.compose.ui.test.hasClickAction
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.cart.SelectedModifier
import app.cart.SelectedOption
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import app.cart.OrderManager
import app.data.StripeManager
import app.checkout.CateringPersonInfoFragment
import app.checkout.OrderBaseFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.compose.catering.checkout.pickup_details.CateringPickupDetailsViewModel
import com.talsabex.managers.Data
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.PaymentFragment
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
import org.junit.Assert.assertFalse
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
 * From the app's start: the order tab's catering card, in-store pickup, a catering store, the store's menu with the
 * catering flag, a large-quantity box filled to its minimum, the bag, the catering contact step and payment; the order
 * goes to the server with the box, its packaging and the contact's name and note; then the rules of the contact
 * step and of the packaging.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class CateringOrderTest {
    /**
     * An empty rule starts no activity of its own: the test builds MainActivity with Robolectric,
     * and the rule finds that activity's Compose content.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * Bound in startServer to the port the app calls; one instance per test, shut down in stop.
     */
    private val server = MockWebServer()
    /**
     * Filled on the server's threads while the test reads it on its own thread; iterating a
     * synchronized list needs its lock, which is why sent() takes it.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** A store that takes catering orders (600 cookies a day) for carry-out. */
    private val wichita = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":false,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":["CARRY_OUT"],"cateringMaximumVolumePerDay":600}"""

    /**
     * Formats in UTC with a literal Z and milliseconds, for example epoch 0 gives
     * 1970-01-01T00:00:00.000Z; a new formatter is built on each call.
     */
    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /** The store's next open slot: tomorrow. */
    private val slot = Date(System.currentTimeMillis() + 86_400_000L)
    /**
     * One available time chunk, from the slot to 15 minutes later (900,000 ms).
     */
    private val hours = """{"data":{"public":{"sourceForStore":{"nextAvailableBusinessHours":{"__typename":"BusinessHourDay",
        "timezone":"America/Chicago","isAvailable":true,"reason":null,"reasonType":null,"timeSlots":[{"__typename":
        "BusinessHourTimeChunk","startTime":"","endTime":"","startTimestamp":"${iso(slot)}","endTimestamp":
        "${iso(Date(slot.time + 900_000L))}","isAvailable":true,"isAsap":false,"reason":null,"reasonType":null}]}}}}}"""

    /**
     * The metadata is pasted in unquoted, so a raw JSON object goes in as it is and the null
     * default becomes JSON null.
     */
    private fun option(id: String, name: String, price: Int, metadata: String? = null) = """{"__typename":"ProductModifierOption",
        "optionId":"$id","order":null,"prefillQuantity":null,"defaultQuantity":null,"name":"$name","image":null,"price":$price,
        "upcharge":null,"overrideId":null,"specialType":null,"tagName":null,"tagImage":null,"metadata":$metadata}"""

    /**
     * The modifier's name repeats its id; increment and subtypes are pasted unquoted, so null
     * becomes JSON null and subtypes must be a JSON array.
     */
    private fun modifier(id: String, type: String, min: Int, max: Int, increment: Int?, options: String, subtypes: String? = null) =
        """{"__typename":"ProductModifier","modifierId":"$id","name":"$id","description":null,"image":null,"specialType":"$type",
        "specialSubtypes":$subtypes,"minSelectionPerOption":null,"selectionIncrement":$increment,"maxSelection":$max,
        "minSelection":$min,"allowsMultipleOfSameOption":true,"metadata":null,"options":[$options]}"""

    /**
     * The subtypes that mark the flavor modifier as the large-quantity catering picker.
     */
    private val cateringFlavors = """["LARGE","CATERING"]"""
    /**
     * 25 cookies a package: the 50-cookie box needs 2 trays, the count checked after add-to-bag.
     */
    private val trayOf25 = """{"catering":{"packagingCookieCount":25}}"""

    /** The catering box: 50 to 600 cookies in tens, each flavor priced, packed on party trays of 25. */
    private val party = """{"__typename":"SourceProduct","price":0,"soldOut":false,"automaticDiscounts":null,
        "adjacentProductSavings":null,"product":{"__typename":"Product","productId":"p-party","name":"Cookie Party",
        "description":null,"caloriesDescription":null,"abbreviatedName":null,"image":null,"dynamicImage":null,"boxImages":[],
        "posImage":null,"giftingImage":null,"online":true,"hidden":false,"specialType":"CATERING","taxesAndFeesExempt":false,
        "menuName":null,"menuSubtitle":null,"updatedAt":null,"productCategoryId":"c-catering","sort":null,"highlightImageTag":null,
        "highlightTag":null,"ingredients":null,"modifiers":[
        ${modifier("m-flavors", "COOKIEFLAVOR", 50, 600, 10, option("o-chip", "Milk Chocolate Chip", 250) + "," +
            option("o-sugar", "Pink Sugar", 250), cateringFlavors)},
        ${modifier("m-packaging", "CATERING_PACKAGING_OPTIONS", 1, 1, null,
            option("o-tray", "Party tray", 0, trayOf25))}],
        "modifierConfiguration":null,"modifierConfigurationsWithDependencies":null}}"""

    /**
     * A single carry-out source, src-7, whose single category holds the party box; the sent order
     * has to name that source.
     */
    private val menu = """{"data":{"public":{"sourceForStore":{"__typename":"Source","sourceId":"src-7","type":"CARRY_OUT",
        "name":"Carry-out","currency":"USD","allowedDaysToOrder":null,"operationHours":null,"businessHours":null,
        "maximumSingleOrderSize":null,"storeId":"s-1","fulfillmentTimeAdjustmentThreshold":0,"categories":[
        {"category":{"productCategoryId":"c-catering","abbreviatedName":null,"name":"Catering","description":null,"sort":0,
        "highlightTag":null},"products":[$party]}]}}}}"""

    /** The order the server keeps for what was sent (OrderUpsert's answer). */
    private val order = """{"data":{"customer":{"upsertOrder":{"errors":null,"order":{"__typename":"ClientOrder","orderId":"o-31",
        "storeId":"s-1","store":{"stripeRegion":null,"stripePublishableKey":null,"storeName":"Wichita","storePhone":"3165550100",
        "storeAddress":"1 Main St","storeLocation":null},"paymentStatus":"PENDING","captureStatus":null,"sourceId":"src-7",
        "sourceType":"CARRY_OUT","completedAt":null,"createdAt":"${iso(Date())}","appliedDiscounts":null,"vouchers":null,
        "loyaltySummary":null,"receiptId":"r-31","totals":null,"customer":null,"feedbackStatus":"NONE","feedbackQuestions":null,
        "items":[],"charges":null,"placeInLine":null,"source":{"arrivalDescription":null,"businessHours":null},
        "fulfillmentStatus":"PENDING","fulfillment":null,"isCancellable":null,"subscriptionId":null,
        "orderSubscriptionMetadata":null,"rewardProducts":null,"upsell":null,"isCatering":true}}}}}"""

    /**
     * Runs before each test: creates the application, clears the cart, then starts the server.
     */
    @Before
    fun startServer() {
        // With the lazy application, this call creates StartedAsOnADevice, so the reset below runs
        // once the application exists.
        ApplicationProvider.getApplicationContext<Application>()
        // Drops any cart left in OrderManager by an earlier test in the same sandbox.
        OrderManager.reset()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every body is stored before matching, including those that get the error answer,
                // so sent() sees all the app sent.
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    // The search returns only the Wichita store, whatever location the request
                    // carries.
                    body.has("PublicStoreSearchResult") ->
                        """{"data":{"stores":{"publicStoreInfoSearch":[{"store":$wichita}]}}}"""
                    // Details are served only for s-1; any other store id gets the error answer.
                    body.has("PublicStoreInfo") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$wichita}}}"""
                    body.has("NextAvailableBusinessHours") && body.contains("\"storeId\":\"s-1\"") -> hours
                    // Only the carry-out menu is served; a request for another source type gets
                    // the error answer.
                    body.has("SourceForStoreWithoutTimeChunks") && body.contains("\"type\":\"CARRY_OUT\"") -> menu
                    // Confirms the slot with NO_ADJUSTMENT, so the pickup time stays as chosen.
                    body.has("ValidateFulfillmentTime") -> """{"data":{"public":{"validateFulfillmentTime":{"__typename":
                        "ValidateFulfillmentTimeResult","adjustedFullfillmentTime":"${iso(slot)}","type":"NO_ADJUSTMENT"}}}}"""
                    // Every upsert gets the same order, o-31, with no items, so the cart's content
                    // is checked in the request bodies, not in this answer.
                    body.has("OrderUpsert") -> order
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                // Unmatched operations get a GraphQL error with null data.
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    /**
     * Clears the shared state so the next test starts signed out, with no store, name, phone or
     * cart.
     */
    @After
    fun stop() {
        OrderManager.reset()
        UserManager.selectedStoreId = null
        Data.name = null
        Data.phone = null
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * The closing quote makes the match exact: has("PublicStoreInfo") is false for a body whose
     * operation is PublicStoreSearchResult.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Returns a copy of every matching body in arrival order, so callers can take the latest with
     * last.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    /**
     * Polls for up to 20 seconds of real time, then asserts, so a wait that never ends fails the
     * test.
     */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // idleFor moves the paused main looper's clock 50 ms ahead, so delayed posts run as
            // well as ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Stores a signed-in customer for user-5 in the auth preferences; stop clears both tokens.
     */
    private fun signIn() {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // A JWT-shaped string: base64url header and payload without padding, with exp one hour
        // past the current epoch second.
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /** The device allows location and is near Wichita. */
    private fun deviceNearWichita(): Application {
        // Grants both location permissions, turns on location and GPS, and posts a current fix at
        // 37.7, -97.3, close to the store's listed coordinates.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.7
            longitude = -97.3
            time = System.currentTimeMillis()
        })
        return app
    }

    /**
     * Flattens the fragment tree depth first, so fragments hosted inside the nav host fragment are
     * found as well.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * Takes the first node with the text, as onNode fails when more than one node matches.
     */
    private fun click(text: String) =
        compose.onAllNodes(hasText(text))[0].performSemanticsAction(SemanticsActions.OnClick)

    /**
     * Needs the location, the sign-in and the contact data set before MainActivity is built.
     */
    @Test
    fun aCateringPickupOrderGoesFromTheCateringCardToPaymentWithItsBoxAndContact() {
        val app = deviceNearWichita()
        signIn()
        // As sign-in keeps them: the contact step starts from the customer's name and phone.
        Data.name = "Ann"
        Data.phone = "+13165550100"
        // setup runs create, start, resume and visible on the activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StripeManager.initialize(null) // as the app does once the customer is loaded
        // Picks the order tab by id; idling the looper lets its screen compose before the catering
        // card is looked up.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.order_item
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithTag("SELECT_ORDER_CATERING").performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.label_in_store_pickup))).fetchSemanticsNodes().isNotEmpty() }
        click(app.getString(R.string.label_in_store_pickup))
        // Pickup opens the store list for in-store pickup.
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.storePickupSelectionFragment }

        // Catering lists the carry-out stores; the tapped one opens its menu as a catering order.
        waitFor { compose.onAllNodes(hasTestTag("Wichita")).fetchSemanticsNodes().isNotEmpty() }
        // The store list's row carries the store's name as its test tag.
        compose.onNodeWithTag("Wichita").performClick()
        // The store list's own navigation hands on to the app's: its frames are let run.
        waitFor { compose.waitForIdle(); main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        // The catering flag reaches the menu as a navigation argument of the current back stack
        // entry.
        val arguments = main.navHostFragment.navController.currentBackStackEntry?.arguments
        assertTrue(arguments?.getBoolean("isCateringOrder") == true)
        waitFor { compose.onAllNodes(hasTestTag("Cookie Party")).fetchSemanticsNodes().isNotEmpty() }

        // The box opens the large-quantity picker: 30 + 20 cookies reach its minimum of 50.
        compose.onNodeWithTag("Cookie Party").performClick()
        // Waits for at least two Add buttons, one for each flavor option.
        waitFor { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().size >= 2 }
        repeat(3) { compose.onAllNodes(hasContentDescription("Add"))[0].performSemanticsAction(SemanticsActions.OnClick) }
        repeat(2) { compose.onAllNodes(hasContentDescription("Add"))[1].performSemanticsAction(SemanticsActions.OnClick) }
        // The label is upper-cased to match the button's text as shown.
        click(app.getString(R.string.add_to_bag).uppercase())
        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-party\"") } }
        // Takes the latest upsert with the box; it has to name the carry-out source and the
        // chocolate chip option.
        val box = sent("OrderUpsert").last { it.contains("\"productId\":\"p-party\"") }
        assertTrue(box, box.contains("\"sourceId\":\"src-7\"") && box.contains("\"modifierOptionId\":\"o-chip\""))
        // The free packaging comes with the box: 50 cookies on trays of 25.
        waitFor { sent("OrderUpsert").any { it.contains("\"modifierOptionId\":\"o-tray\",\"quantity\":2") } }

        // The bag button opens the bag, whose checkout goes to the catering contact step, which sends the name and note
        // and opens payment.
        waitFor { OrderManager.clientOrder.value != null }
        // Matches the button by its literal text and by having a click action.
        compose.onNode(hasClickAction() and hasText("Check me out!")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.check_out))).fetchSemanticsNodes().isNotEmpty() }
        // Checkout is clicked only once the server's order is held in OrderManager.
        waitFor { OrderManager.clientOrder.value != null }
        click(app.getString(R.string.check_out))
        waitFor { main.supportFragmentManager.all().any { it is CateringPersonInfoFragment } }
        // Finds an editable field by its label text.
        fun field(label: Int) = compose.onNode(hasSetTextAction() and hasText(app.getString(label)))
        waitFor { compose.onAllNodes(hasSetTextAction() and hasText(app.getString(R.string.name))).fetchSemanticsNodes().isNotEmpty() }
        field(R.string.name).performTextReplacement("Ann Lee")
        field(R.string.phone_number).performTextReplacement("3165550199")
        field(R.string.order_notes_catering_title).performTextReplacement("Ring at the side door")
        // Next sends the contact's name and note in a new upsert and opens payment.
        click(app.getString(R.string.next).uppercase())

        waitFor { sent("OrderUpsert").any { it.contains("\"name\":\"Ann Lee\"") } }
        val contact = sent("OrderUpsert").last { it.contains("\"name\":\"Ann Lee\"") }
        // The new upsert still carries the box along with the note.
        assertTrue(contact, contact.contains("\"notes\":\"Ring at the side door\"") && contact.contains("\"productId\":\"p-party\""))
        waitFor { main.supportFragmentManager.all().any { it is PaymentFragment } }
    }

    /**
     * Tests the view model directly, with no screen, through its LiveData values.
     */
    @Test
    fun theCateringContactNeedsANameAndAPhoneOfAtMostTenCharacters_andABlankNoteIsNotSent() {
        Data.name = "Ann"
        Data.phone = "+13165550100"
        // The note is set before the model is made and is never changed through the model, so it
        // should still be there after next.
        OrderManager.setOrderNotes("Earlier note")
        // The new model takes its name and phone from Data.
        val contact = CateringPickupDetailsViewModel()
        // The stored phone without its +1 fits the ten characters.
        assertEquals("3165550100", contact.phoneNumber.value)
        assertTrue(contact.isValid.value == true)

        // Eleven digits are more than the ten allowed, so the form turns invalid.
        contact.phoneNumber.value = "13165550100"
        contact.validate()
        assertFalse(contact.isValid.value!!)
        contact.phoneNumber.value = "3165550100"
        // An empty name makes the form invalid even with a valid phone.
        contact.name.value = ""
        contact.validate()
        assertFalse(contact.isValid.value!!)

        contact.name.value = "Bo"
        contact.validate()
        // next writes the name, phone and note into OrderManager.orderInfo, read below.
        contact.next()
        assertEquals("Bo", OrderManager.orderInfo.value?.pickupName)
        assertEquals("3165550100", OrderManager.orderInfo.value?.phone)
        assertEquals("Earlier note", OrderManager.orderInfo.value?.notes)
    }

    /**
     * A free packaging option holding perPackage cookies in its catering metadata; its id is built
     * from the count, for example o-25.
     */
    private fun packed(name: String, perPackage: Int) = TalsabexOption("o-$perPackage", null, null, null, name, null, 0, null,
        null, null, null, null, null, null, null, TalsabexOption.Metadata(null, null, null, null, null, null, null, null, null,
            null, null, null, TalsabexOption.Catering(null, null, null, perPackage, null, null)))

    /**
     * Uses objects built in code, not JSON, so only OrderManager.addDefaultOption adds the
     * packaging.
     */
    @Test
    fun theBoxIsPackedOnFreeTraysOrInSingleBoxes_roundedUpToWholePackages() {
        val chip = TalsabexOption("o-chip", null, null, null, "Milk Chocolate Chip", null, 250, null, null, null, null, null,
            null, null, null, null)
        // Built to match the JSON flavor modifier above.
        val flavors = TalsabexModifier("m-flavors", null, null, null, ProductModifierSpecialType.COOKIEFLAVOR,
            listOf(ProductModifierSpecialSubtype.CATERING), null, 10, 600, 50, true, null, listOf(TalsabexModifier.Option("o", chip)))
        // Two packages: trays of 25 and single boxes of 1.
        val packaging = TalsabexModifier("m-packaging", null, null, null, ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS,
            null, null, null, 1, 1, null, null, listOf(packed("Party tray", 25), packed("Single boxes", 1)).map { TalsabexModifier.Option("o", it) })
        // The party box as the client model, holding the flavor and packaging modifiers.
        val box = TalsabexProductWrapper(0, false, null, TalsabexProductWrapper.Product("Product", TalsabexProduct("p-party",
            "Cookie Party", null, null, null, null, null, null, null, null, true, false, ProductSpecialType.CATERING, null, null,
            null, null, "c-catering", 1, null, null, null, listOf(flavors, packaging).map { TalsabexProduct.Modifier("m", it) },
            null, null)), null)
        // Adds a single flavor choice of the given number of cookies, lets addDefaultOption add
        // the packaging, and returns that packaging's option name and quantity; single() fails if
        // there is no packaging modifier or more than one.
        fun packagingOf(cookies: Int, singleBoxes: Boolean): Pair<String, Int> {
            val item = CartItem(box, mutableListOf(SelectedModifier(flavors, listOf(SelectedOption(chip, cookies)))))
            OrderManager.addDefaultOption(item, singleBoxes, null)
            return item.selectedModifiers.single { it.modifier.modifierId == "m-packaging" }.selectedOptions.single()
                .let { it.option.name!! to it.quantity }
        }
        // 50 cookies on trays of 25 is exactly 2 trays.
        assertEquals("Party tray" to 2, packagingOf(50, false))
        // 60 cookies is 2.4 trays, rounded up to 3.
        assertEquals("Party tray" to 3, packagingOf(60, false))
        // Single boxes, when asked for, one a cookie.
        assertEquals("Single boxes" to 60, packagingOf(60, true))
    }
}
