/*
 * Runs the order builder end to end under Robolectric and the Compose test APIs, with a
 * MockWebServer in place of the backend. The dispatcher records every request body and answers by
 * GraphQL operationName. It serves one store, its next business hours, a carry-out menu built from
 * JSON helpers, and an order echoing the sent product ids. Every fulfillment-time check is
 * answered as over the day's maximum. Each test signs in by writing tokens to authPrefs, reaches
 * the builder through a store deep link, taps a product, drives the customizer's nodes, and
 * asserts on the recorded OrderUpsert bodies. waitFor pumps the Compose clock and main looper
 * until a condition holds, and every asynchronous step is awaited that way.
 */
package com.talsabex.checkout

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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

/**
 * From the app's start: in the order builder (store page → "Order now") a product with modifiers opens the
 * customizer modal; the flavors or options chosen there are sent with the order. Then the builder's other pickers:
 * a soda's options and a box's gift-wrap step.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class CustomizeFromTheBuilderTest {
    /**
     * Created empty because the activity comes from Robolectric.buildActivity; this rule is used
     * only to find nodes and advance mainClock.
     */
    private val compose = createEmptyComposeRule()

    /**
     * The compose rule carries no rule annotation of its own and takes part only through this
     * chain.
     */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()
    /**
     * Synchronized because the server's dispatcher thread appends while the test thread reads;
     * readers also take its lock, see sent().
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Served for both StoreForSlug and PublicStoreInfo. Its availableSources include CARRY_OUT,
     * the only source type the menu branch answers.
     */
    private val wichita = """{"__typename":"PublicStoreInfo","storeId":"s-1","name":"Wichita","email":null,"phone":"3165550100",
        "state":"KS","zip":"67202","street":"1 Main St","city":"Wichita","closures":null,"googleReviewLink":null,"yelpPage":null,
        "address":"1 Main St, Wichita, KS","latitude":"37.6872","longitude":"-97.3301","currency":"USD","curbsideEnabled":true,
        "deliveryDisabled":false,"carryoutDisabled":false,"slug":"wichita","storeHours":null,"timezone":"America/Chicago",
        "stripeRegion":null,"currentTestingItems":null,"prileTia":null,"openLate":false,"temporarilyClosed":false,
        "availableSources":["PICKUP","CARRY_OUT"],"cateringMaximumVolumePerDay":null}"""

    /**
     * Formats in UTC with milliseconds and a literal Z, using a new formatter on each call.
     */
    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * Two hours ahead (7,200,000 ms), fixed once per test instance, so the offered slot is still
     * in the future while the test runs.
     */
    private val slot = Date(System.currentTimeMillis() + 7_200_000L)
    /**
     * One available slot running from slot to 15 minutes later (slot plus 900,000 ms), both given
     * as ISO timestamps.
     */
    private val hours = """{"data":{"public":{"sourceForStore":{"nextAvailableBusinessHours":{"__typename":"BusinessHourDay",
        "timezone":"America/Chicago","isAvailable":true,"reason":null,"reasonType":null,"timeSlots":[{"__typename":
        "BusinessHourTimeChunk","startTime":"","endTime":"","startTimestamp":"${iso(slot)}","endTimestamp":
        "${iso(Date(slot.time + 900_000L))}","isAvailable":true,"isAsap":false,"reason":null,"reasonType":null}]}}}}}"""

    /**
     * price is interpolated as a plain integer: 100 for the bow sticker, 50 and 75 for the sodas,
     * and the default 0 for the flavors.
     */
    private fun option(id: String, name: String, price: Int = 0) = """{"__typename":"ProductModifierOption","optionId":"$id",
        "order":null,"prefillQuantity":null,"defaultQuantity":null,"name":"$name","image":null,"price":$price,"upcharge":null,
        "overrideId":null,"specialType":null,"isMysteryCookie":false,"startDate":null,"endDate":null,"tagName":null,
        "tagImage":null,"metadata":null}"""

    /**
     * allowsMultipleOfSameOption comes from max: the 4-of-4 flavor modifiers get true, and the
     * 0-to-1 wrap and 1-to-1 soda modifiers get false. A null type is written as the JSON literal
     * null; a non-null one is quoted.
     */
    private fun modifier(id: String, type: String?, min: Int, max: Int, vararg options: String) = """{"__typename":"ProductModifier",
        "modifierId":"$id","name":"Modifier $id","description":null,"image":null,"specialType":${type?.let { "\"$it\"" }},
        "specialSubtypes":null,"minSelectionPerOption":null,"selectionIncrement":null,"maxSelection":$max,"minSelection":$min,
        "allowsMultipleOfSameOption":${max > 1},"metadata":null,"options":[${options.joinToString(",")}]}"""

    /**
     * Every product has price 1699. Its modifiers are joined with commas, so a product given none,
     * like the tub, gets an empty modifiers array.
     */
    private fun product(id: String, name: String, category: String, type: String?, vararg modifiers: String) = """{
        "__typename":"SourceProduct","price":1699,"soldOut":false,"automaticDiscounts":null,"adjacentProductSavings":null,
        "product":{"__typename":"Product","productId":"$id","name":"$name","description":null,"caloriesDescription":null,
        "abbreviatedName":null,"image":null,"dynamicImage":null,"boxImages":[],"posImage":null,"giftingImage":null,"online":true,
        "hidden":false,"specialType":${type?.let { "\"$it\"" }},"taxesAndFeesExempt":false,"menuName":null,"menuSubtitle":null,
        "updatedAt":null,"productCategoryId":"$category","sort":null,"highlightImageTag":null,"highlightTag":null,
        "ingredients":null,"modifiers":[${modifiers.joinToString(",")}],"modifierConfiguration":null,
        "modifierConfigurationsWithDependencies":null}}"""

    /**
     * The same two options sit in both boxes' flavor modifiers, so option ids alone can't tell the
     * boxes apart; upsertedOptions scopes them by modifier id.
     */
    private val chip = option("o-chip", "Milk Chocolate Chip")
    private val sugar = option("o-sugar", "Pink Sugar")

    /** The carry-out menu: a box of four, one that can be gift wrapped, a tub with no options, and a soda with a flavor to choose. */
    private val menu = """{"data":{"public":{"sourceForStore":{"__typename":"Source","sourceId":"src-1","type":"CARRY_OUT",
        "name":"Carry-out","currency":"USD","allowedDaysToOrder":null,"operationHours":null,"businessHours":null,
        "maximumSingleOrderSize":null,"storeId":"s-1","fulfillmentTimeAdjustmentThreshold":0,"categories":[
        {"category":{"productCategoryId":"c-cookies","abbreviatedName":null,"name":"Cookies","description":null,"sort":0,
        "highlightTag":null},"products":[
        ${product("p-4", "4-Pack", "c-cookies", null, modifier("m-flavors", "COOKIEFLAVOR", 4, 4, chip, sugar))},
        ${product("p-gift", "Gift Box", "c-cookies", null, modifier("m-gift-flavors", "COOKIEFLAVOR", 4, 4, chip, sugar),
            modifier("m-wrap", "GIFTWRAPPING", 0, 1, option("o-bow", "Bow sticker", 100)))},
        ${product("p-tub", "Dough Tub", "c-cookies", null)}]},
        {"category":{"productCategoryId":"c-drinks","abbreviatedName":null,"name":"Drinks","description":null,"sort":1,
        "highlightTag":null},"products":[${product("p-soda", "Soda", "c-drinks", "SODA",
            modifier("m-soda", null, 1, 1, option("o-cola", "Cola", 50), option("o-lemon", "Lemon Lime", 75)))}]}]}}}}"""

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
        // Cleared here and again in stop() so no test inherits an order from a previous one.
        OrderManager.reset()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // readUtf8 consumes the body, so it is read once here and the same string serves
                // both matching and later assertions.
                val body = request.body.readUtf8().also { bodies += it }
                // The first matching branch wins. Store and hours queries match only for slug
                // wichita or store s-1, so any other store falls through to the error answer.
                val answer = when {
                    body.has("StoreForSlug") && body.contains("\"slug\":\"wichita\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"storeForSlug":$wichita}}}"""
                    body.has("PublicStoreInfo") && body.contains("\"storeId\":\"s-1\"") ->
                        """{"data":{"menuItemVoting":null,"stores":{"publicStoreInfo":$wichita}}}"""
                    body.has("NextAvailableBusinessHours") && body.contains("\"storeId\":\"s-1\"") -> hours
                    // Only a CARRY_OUT source request gets the menu; a request for any other type
                    // receives the error answer.
                    body.has("SourceForStoreWithoutTimeChunks") && body.contains("\"type\":\"CARRY_OUT\"") -> menu
                    // Built from the request's own body, so the returned order lists exactly the
                    // product ids that were sent.
                    body.has("OrderUpsert") -> order(body)
                    // The store's day is full: any order for it is over the day's maximum.
                    body.has("ValidateFulfillmentTime") -> """{"data":{"public":{"validateFulfillmentTime":{"__typename":
                        "ValidateFulfillmentTimeResult","adjustedFullfillmentTime":"${iso(Date(slot.time + 86_400_000L))}",
                        "type":"OVER_MAXIMUM_FOR_DAY"}}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // The port comes from the backend.url system property, or 8088 when it is unset.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        OrderManager.reset()
        // Clearing the store id and both tokens written by tapInTheBuilder keeps the next test
        // from starting signed in with a store already chosen.
        UserManager.selectedStoreId = null
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * Matches the whole quoted operationName value, so SourceForStoreWithoutTimeChunks does not
     * count as a SourceForStore request.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Iterating a synchronized list needs its lock; filter copies the matches out while the lock
     * is held.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun waitFor(done: () -> Boolean) {
        // Real-time limit of 20 seconds. Each round advances the Compose clock 50 ms, runs the
        // main looper and sleeps 20 ms so the server thread can answer. A condition that never
        // holds fails at the final assertTrue.
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            compose.mainClock.advanceTimeBy(50) // the customizer's add-to-bag animation runs on the test's clock
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Signed in, from the store page's "Order now" to the builder with the store's menu; [name] is tapped there. */
    private fun tapInTheBuilder(name: String): MainActivity {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Builds a three-part dotted token: URL-safe Base64 of a header, then of a payload, then
        // the literal x. The payload's exp is now in seconds plus 3600; at 1,700,000,000,000 ms it
        // is 1,700,003,600.
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
        // Both tokens are stored before the activity is built, so they are already there when it
        // starts.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.deepLinkHandler.handleUri(Uri.parse("talsabex.cookies://stores/wichita"))
        // onAllNodes with fetchSemanticsNodes returns an empty list instead of failing while the
        // button is absent, which suits polling.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.order_now))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(app.getString(R.string.order_now)).performClick()
        // The builder counts as reached only once navigation's current destination is
        // newOrderFragment2.
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newOrderFragment2 }
        // Products are found by a test tag equal to their name, so name has to match a product
        // name in menu.
        waitFor { compose.onAllNodes(hasTestTag(name)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(name).performClick()
        return main
    }

    /** The options the last OrderUpsert sent for [modifierId], in order. */
    private fun upsertedOptions(modifierId: String): List<String> {
        // Only the last OrderUpsert is read, so earlier upserts in the same test do not affect the
        // result.
        val upsert = sent("OrderUpsert").last()
        val start = upsert.indexOf("\"modifierId\":\"$modifierId\"")
        if (start < 0) return emptyList()
        // The scan runs from the modifier id to the next ], so only option ids before that bracket
        // are collected; for the gift box's m-wrap this yields [o-bow].
        val end = upsert.indexOf("]", start)
        return Regex("\"modifierOptionId\":\"([^\"]+)\"").findAll(upsert.substring(start, end)).map { it.groupValues[1] }.toList()
    }

    @Test
    fun aBoxTappedInTheBuilderOpensTheCustomizer_andItsFlavorsAreSentWithTheOrder() {
        tapInTheBuilder("4-Pack")
        // The flavor modifier has two options, so at least two Add buttons mean the customizer is
        // up. The assertions below expect index 0 to add Milk Chocolate Chip and index 1 Pink
        // Sugar.
        waitFor { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().size >= 2 }
        val addButtons = compose.onAllNodes(hasContentDescription("Add"))
        repeat(3) { addButtons[0].performClick() }
        addButtons[1].performClick()
        // Three chips and one sugar fill the 4-of-4 selection; the button whose text contains
        // uhoh_subtitle then confirms it.
        compose.onNode(hasText(app.getString(R.string.uhoh_subtitle), substring = true)).performClick()

        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-4\"") && it.contains("o-sugar") } }
        // Both lists are sorted, so only the counts matter, not the order sent: three o-chip and
        // one o-sugar.
        assertEquals(listOf("o-chip", "o-chip", "o-chip", "o-sugar").sorted(), upsertedOptions("m-flavors").sorted())
        // The server's order is back: the bag button over the tabs opens the bag, which lists the box with its flavors.
        waitFor { OrderManager.clientOrder.value?.orderId == "o-1" }
        // The semantics OnClick action is invoked directly on the clickable node with that text.
        compose.onNode(hasClickAction() and hasText("Check me out!")).performSemanticsAction(SemanticsActions.OnClick)
        waitFor { compose.onAllNodes(hasText("3x Milk Chocolate Chip")).fetchSemanticsNodes().isNotEmpty() }
        // Exactly one matching node, so the sugar line must appear once.
        assertEquals(1, compose.onAllNodes(hasText("1x Pink Sugar")).fetchSemanticsNodes().size)
    }

    @Test
    fun aSodaOpensItsOptionsPicker_andAGiftBoxGoesThroughTheGiftWrapStep() {
        tapInTheBuilder("Soda")
        // The soda picker: the one flavor its modifier allows.
        waitFor { compose.onAllNodes(hasText("Lemon Lime")).fetchSemanticsNodes().isNotEmpty() }
        // m-soda allows 1 to 1, so a single option fills it.
        compose.onNodeWithText("Lemon Lime").performClick()
        // The add_to_bag string is matched uppercased and as a substring of the button's text.
        compose.onNode(hasText(app.getString(R.string.add_to_bag).uppercase(), substring = true)).performClick()
        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-soda\"") } }
        assertEquals(listOf("o-lemon"), upsertedOptions("m-soda"))

        // A box with a gift-wrap modifier: "Make gift" on, four flavors, then the gift-wrap step adds the sticker.
        compose.onNodeWithTag("Gift Box").performClick()
        waitFor { compose.onAllNodes(hasContentDescription(app.getString(R.string.make_gift))).fetchSemanticsNodes().isNotEmpty() }
        // isToggleable must match exactly one node here, the make-gift switch; onNode fails on
        // none or several.
        compose.onNode(isToggleable()).performClick()
        val addButtons = compose.onAllNodes(hasContentDescription("Add"))
        // Index 1 is expected to add Pink Sugar, so four taps fill the 4-of-4 flavor modifier with
        // sugar only.
        repeat(4) { addButtons[1].performClick() }
        // The button whose text contains flavor_picker_sub moves on to the gift-wrap step.
        compose.onNode(hasText(app.getString(R.string.flavor_picker_sub), substring = true)).performClick()
        waitFor { compose.onAllNodes(hasText("Bow sticker")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bow sticker").performClick()
        compose.onNodeWithText(app.getString(R.string.done)).performClick()
        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-gift\"") } }
        assertEquals(listOf("o-sugar", "o-sugar", "o-sugar", "o-sugar"), upsertedOptions("m-gift-flavors"))
        // m-wrap allows 0 to 1, so the bow is its only option sent.
        assertEquals(listOf("o-bow"), upsertedOptions("m-wrap"))
    }

    @Test
    fun withABoxInTheBag_anotherBoxOpensItsOwnCustomizer_andGoesOutWithItsOwnFlavorModifier() {
        tapInTheBuilder("4-Pack")
        waitFor { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().size >= 2 }
        repeat(4) { compose.onAllNodes(hasContentDescription("Add"))[0].performClick() }
        compose.onNode(hasText(app.getString(R.string.uhoh_subtitle), substring = true)).performClick()
        // The 4-Pack's upsert has to be recorded before the gift box is opened, so the second box
        // goes in with one already in the bag.
        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-4\"") } }

        // Each customizer sheet keeps its own view models: the gift box's is not the 4-Pack's, filled and done.
        compose.onNodeWithTag("Gift Box").performClick()
        waitFor { compose.onAllNodes(hasContentDescription(app.getString(R.string.make_gift))).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isToggleable()).performClick()
        repeat(4) { compose.onAllNodes(hasContentDescription("Add"))[1].performClick() }
        compose.onNode(hasText(app.getString(R.string.flavor_picker_sub), substring = true)).performClick()
        waitFor { compose.onAllNodes(hasText("Bow sticker")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bow sticker").performClick()
        compose.onNodeWithText(app.getString(R.string.done)).performClick()
        waitFor { sent("OrderUpsert").any { it.contains("\"productId\":\"p-gift\"") } }
        // Scoped to m-gift-flavors: the gift box's four sugars have to go out under its own
        // modifier, not under the 4-Pack's m-flavors.
        assertEquals(listOf("o-sugar", "o-sugar", "o-sugar", "o-sugar"), upsertedOptions("m-gift-flavors"))
    }

    @Test
    fun aProductWithoutOptionsOpensTheQuantityPicker_andADayOverItsMaximumAsksToCallTheStoreInsteadOfAdding() {
        tapInTheBuilder("Dough Tub")
        waitFor { compose.onAllNodes(hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }
        // One more tub: the quantity is checked against the store's day, which is full.
        compose.onNode(hasContentDescription("Add")).performClick()
        // The prompt is expected because ValidateFulfillmentTime is always answered with
        // OVER_MAXIMUM_FOR_DAY here.
        waitFor { compose.onAllNodes(hasText(app.getString(R.string.want_to_present_this_order_in_person))).fetchSemanticsNodes().isNotEmpty() }
        // The check must carry the store id s-1.
        assertTrue(sent("ValidateFulfillmentTime").last().contains("\"storeId\":\"s-1\""))
        compose.onNodeWithText(app.getString(R.string.close_txt)).performClick()
        // Adding asks about the store's day again; over its maximum the tubs are held for another time, no order is sent.
        compose.onNodeWithText(app.getString(R.string.add_to_bag)).performClick()
        // A second recorded validation shows that adding asked again rather than reusing the first
        // answer.
        waitFor { sent("ValidateFulfillmentTime").size >= 2 }
        // waitFor on a clock condition keeps pumping the clock and looper for 1.5 s, so a late
        // OrderUpsert would be recorded before zero is asserted.
        val settle = System.currentTimeMillis() + 1_500
        waitFor { System.currentTimeMillis() > settle }
        assertEquals(0, sent("OrderUpsert").size)
    }
}

