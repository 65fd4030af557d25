/*
 * Robolectric tests that start MainActivity against a MockWebServer on the loopback address and
 * drive its Compose screens. The dispatcher answers GraphQL requests by operation name and records
 * every request body in bodies, so tests can check what the app asked for. The home screen reply
 * is rebuilt on each request from the volatile fields updateRequired and quickOrder, so a test
 * must set them before it builds the activity. The process-wide menu cache and update status are
 * reset around each test. waitFor pumps the main looper until a condition holds or 20 seconds
 * pass.
 */
package com.talsabex

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasSetTextAction
import app.update.UpdateChecker
import app.update.UpdateStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talsabex.managers.DeepLink
import app.data.FeatureFlag
import app.data.FeatureFlags
import app.data.FeatureFlagRemoteConfig
import androidx.test.core.app.ApplicationProvider
import com.talsabex.managers.MenuItemsManager
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.nutrition.AllergyNutritionFragment
import com.talsabex.ui.main.nutrition.AllergyNutritionViewModel
import com.talsabex.ui.main.nutrition.Product
import com.talsabex.ui.main.nutrition.ProductType
import java.net.InetAddress
import java.net.URI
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

/** The menu tab (weekly menu, banners, one-tap card, update gate), a flavor's profile page and the allergy and nutrition screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class MenuAndProductsTest {
    /**
     * An empty rule launches no activity of its own: it attaches to the MainActivity that each
     * test builds with Robolectric.
     */
    private val compose = createEmptyComposeRule()

    /** As in SignInAndSessionTest: Compose's main dispatcher is moved to this test's Choreographer. */
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)

    private val server = MockWebServer()
    /**
     * Synchronized because the dispatcher appends from MockWebServer's threads while the test
     * thread reads.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())
    /**
     * Volatile because the test thread writes these and the dispatcher reads them while it builds
     * a reply on another thread.
     */
    @Volatile private var updateRequired = false
    /**
     * Raw JSON for the home screen's "myself" field. The text null is JSON null, so there is no
     * last order unless a test sets one.
     */
    @Volatile private var quickOrder = "null"

    /**
     * Builds a last order with four options whose names alternate Lemon Bar, Mint Chip, Lemon Bar,
     * Mint Chip. Indices 0 to 3 give option ids o-0 to o-3 and one image each, so each flavor
     * fills two slots. address is spliced in unquoted as raw JSON, so "null" means no delivery
     * address, and type becomes the source's type string.
     */
    private fun quickOrder(type: String, address: String) = """{"quickOrderDeets":{"__typename":"QuickOrderDeets",
        "modifiers":[{"modifierId":"m-box","options":[${listOf("Lemon Bar", "Mint Chip", "Lemon Bar", "Mint Chip")
            .mapIndexed { i, name -> """{"__typename":"QuickOrderDeetsModifierOption","image":"http://127.0.0.1/$i.png",
            "name":"$name","optionId":"o-$i","quantity":1}""" }.joinToString(",")}]}],"deliveryAddress":$address,"pickupOrDeliveryTime":"12:30 PM","price":{"__typename":"Money",
        "amount":1899,"currency":"USD"},"priceWithDiscounts":null,"product":{"__typename":"Product","productId":"p-4",
        "name":"Four Pack","modifiers":[],"boxImages":[]},"source":{"__typename":"Source","sourceId":"s-1","storeId":"st-1",
        "type":"$type"},"store":{"storeId":"st-1","detail":{"name":"Main St"}},"type":"LAST_ORDER"}}"""

    /**
     * Values are spliced in unescaped, so an id, name or description must not contain a double
     * quote.
     */
    private fun cookie(id: String, name: String, description: String) =
        """{"cookieId":"$id","name":"$name","description":"$description","type":"MAIN",
            "calorieInformation":{"total":"640 cal","perServing":"160 cal","servingSize":"1/4 cookie"}}"""

    /**
     * Both the HomeScreen and ThisWeeksCookies replies use this list, so the menu and the
     * nutrition screen show the same two names.
     */
    private val cookies = listOf(cookie("lemon-1", "Lemon Bar", "Zesty lemon and shortbread"),
        cookie("mint-1", "Mint Chip", "Cool mint with chips"))

    /**
     * A function rather than a value, so each HomeScreen request reads the current quickOrder and
     * updateRequired.
     */
    private fun homeScreen() = """{"data":{"customerMarketing":{"marketingCarouselV3":{"items":[{"__typename":
        "CustomerMarketingCarouselItem","carouselItemId":"ci-1","slug":"spring","title":"Spring Rewards",
        "description":"Double points","actionTitle":"Join now","actionUrl":"talsabex.cookies://loyalty","placement":"HOME",
        "duration":5,"earlyAccessItem":false,"order":1,"endDate":"2099-01-01T00:00:00Z",
        "assets":[]}]},"manifest":{"__typename":"CustomerMarketingManifest","showUnboxedFullScreenModal":false}},
        "myself":$quickOrder,"config":{"newVersionRequired":$updateRequired},
        "publicCookies":{"thisWeeksCookies":[${cookies.joinToString(",")}]},"rewards":{"earnedRewardsForTypes":[]}}}"""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The request body is a buffer that can be read only once: it is kept in body for
                // matching and also appended to bodies.
                val body = request.body.readUtf8().also { bodies += it }
                // has matches the operation name together with its closing quote, so a
                // HomeScreenLight request does not fall into the HomeScreen branch. Unlisted
                // operations get a GraphQL error with null data.
                val answer = when {
                    body.has("HomeScreen") -> homeScreen()
                    body.has("HomeScreenLight") || body.has("CheckAppVersion") ->
                        """{"data":{"config":{"newVersionRequired":$updateRequired}}}"""
                    body.has("ThisWeeksCookies") -> """{"data":{"thisWeeksCookies":[${cookies.joinToString(",")}],
                        "thisWeeksIceCream":[]}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Binds on loopback to the port of the backend.url property, or 8088 without it, so the
        // app's client reaches this server. The port must be free when each test starts.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
        // The menu's cache and the update status are process-wide: this test's answers load afresh.
        MenuItemsManager.clear()
        UpdateChecker.status = UpdateStatus.NOT_CHECKED
    }

    @After
    fun stopServer() {
        // Reset on the way out as well, so the next test does not start with a required update
        // already recorded.
        UpdateChecker.status = UpdateStatus.NOT_CHECKED
        server.shutdown()
    }

    /**
     * For example, "HomeScreen" looks for "operationName":"HomeScreen" in the raw request JSON.
     */
    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")

    /**
     * Each pass idles the main looper once and sleeps 20 ms. The final assertTrue makes a timeout
     * fail the test instead of returning quietly.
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
     * hasText matches the whole text with case kept, so "Lemon" alone would not match "Lemon Bar".
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Kept so a test can tear the first activity down before it opens another.
     */
    private var menu: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /**
     * setup takes the activity through create, start and resume. Waiting for the banner title
     * means the HomeScreen reply has arrived and been drawn.
     */
    private fun openMenu(): MainActivity {
        menu = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = menu!!.get()
        compose.waitUntil(20_000) { shows("Spring Rewards") }
        // The banner fills the first screen: the week's flavors are below it.
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Lemon Bar"))
        return main
    }

    @Test
    fun theMenuTabShowsTheWeeksFlavorsAndItsBannerWhoseButtonRunsTheBannersLink() {
        val main = openMenu()
        // On Android 13 and later the menu asks for the notification permission.
        val asked = shadowOf(main).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.action)
        assertTrue(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            .contains(android.Manifest.permission.POST_NOTIFICATIONS))
        // Scrolling down to the last flavor proves it is in the list. Scrolling back to index 0
        // brings the banner back into composition for the click below.
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Mint Chip"))
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToIndex(0)
        // The banner is taller than this test's screen: its button is pressed through its click action.
        compose.onNodeWithText("Join now").performSemanticsAction(SemanticsActions.OnClick)
        // Runs the queued navigation that the banner's link starts.
        shadowOf(Looper.getMainLooper()).idle()
        // The banner's link is talsabex.cookies://loyalty: the rewards tab.
        assertEquals(R.id.rewards_item, main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }

    @Test
    fun theOneTapCardShowsTheLastOrderButNotADeliveryWithoutAnAddress() {
        // Both flags are turned on before the activity is built, so the menu already sees them
        // when it loads.
        for (flag in listOf(FeatureFlag.QUICK_ORDER, FeatureFlag.QUICK_ORDER_CAROUSEL)) {
            FeatureFlags.updateFeature(FeatureFlagRemoteConfig(title = flag.name, configKey = flag, enabled = true))
        }
        // A delivery order with a null address: the card must stay hidden.
        quickOrder = quickOrder("DELIVERY", "null")
        openMenu()
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToIndex(1)
        assertTrue(!shows("Four Pack"))
        // The first activity is destroyed before a second one is built.
        menu!!.pause().stop().destroy()

        // Without clearing, the cached menu would be reused and the new pickup order would never
        // be requested.
        MenuItemsManager.clear()
        quickOrder = quickOrder("PICKUP", "null")
        openMenu()
        // The card stands between the banner and the week's flavors.
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Four Pack"))
        assertTrue(shows(ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.your_one_tap_order)))
        // Its box holds the last order's four flavors, one slot each.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Each flavor has two slots, because quickOrder puts Lemon Bar at indices 0 and 2 and Mint
        // Chip at 1 and 3. The unmerged tree keeps each slot's description on its own node.
        for (flavor in listOf("Lemon Bar", "Mint Chip")) {
            assertEquals(2, compose.onAllNodesWithContentDescription(context.getString(R.string.box_location_content_desc, flavor),
                useUnmergedTree = true)
                .fetchSemanticsNodes().size)
        }
    }

    @Test
    fun tappingAFlavorOpensItsProfileAndCloseDismissesIt() {
        val main = openMenu()
        // The description appears only on the profile page, not in the menu list.
        assertTrue(!shows("Zesty lemon and shortbread"))
        compose.onNodeWithText("Lemon Bar").performClick()
        compose.waitUntil(20_000) { shows("Zesty lemon and shortbread") }
        // The profile page asks the server for the flavor's reviews.
        compose.waitUntil(20_000) { bodies.any { it.has("CookieReviewDetails") && it.contains("lemon-1") } }
        // Several nodes can carry the close description; the first one is pressed.
        compose.onAllNodesWithContentDescription(main.getString(R.string.close))[0].performClick()
        compose.waitUntil(20_000) { !shows("Zesty lemon and shortbread") }
    }

    @Test
    fun aRequiredUpdateReplacesTheTabsWithTheUpdateScreen() {
        // Set before the activity is built, so the first HomeScreen or CheckAppVersion reply
        // already carries newVersionRequired true.
        updateRequired = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shows(main.getString(R.string.update_required)) }
        assertNull(main.findViewById<BottomNavigationView>(R.id.bottomNavigationView))
        assertTrue(shows(main.getString(R.string.update_app)))
    }

    @Test
    fun allergyAndNutritionOpensFromItsLinkWithTheWeeksCookiesAndItsSearchFilters() {
        // Idling after setup lets the start finish before the link runs.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.executeDeeplink(DeepLink.AllergyNutrition)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.allergyNutritionScreenFragment, main.navHostFragment.navController.currentDestination?.id)
        // The primary navigation fragment is the fragment of the current destination.
        val screen = main.navHostFragment.childFragmentManager.primaryNavigationFragment as AllergyNutritionFragment
        waitFor { shows("Lemon Bar") }
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText("Mint Chip"))
        // The screen got its list from its own ThisWeeksCookies query, not from the home screen
        // reply.
        assertTrue(bodies.any { it.has("ThisWeeksCookies") })

        compose.onNodeWithContentDescription(main.getString(R.string.content_desc_search)).performClick()
        // Upper case on purpose: "LEM" must still match "Lemon Bar".
        compose.onNode(hasSetTextAction()).performTextInput("LEM")
        waitFor { !shows("Mint Chip") }
        assertTrue(shows("Lemon Bar"))
        // The cookie and its mini.
        assertEquals(listOf("Lemon Bar", "Lemon Bar"), screen.viewModel.filteredProductList.value!!.map { it.name })
    }

    @Test
    fun nutritionSearchIgnoresCaseAndNamelessProductsAndAnEmptySearchKeepsAllNamedOnes() {
        // The model loads the week's cookies from this test's server by itself; loading turns
        // false once the reply has arrived.
        val model = AllergyNutritionViewModel(emptyList())
        waitFor { model.loading.value == false }
        // Each cookie gives a cookie and a mini entry.
        assertEquals(4, model.fullProductList.size)
        model.filterList("mInT")
        // "mInT" matches only Mint Chip, once as the cookie and once as its mini.
        assertEquals(listOf("Mint Chip", "Mint Chip"), model.filteredProductList.value!!.map { it.name })
        // A product with every text field null joins the four loaded ones.
        model.fullProductList.add(Product(null, null, null, null, ProductType.COOKIE, featuredPartnerLogo = null))
        model.filterList("")
        // Four, not five: the empty search keeps the four named products and drops the nameless
        // one.
        assertEquals(4, model.filteredProductList.value!!.size)
    }
}
