/*
 * Tests product customization against the app's shared order state and a mocked backend. One test
 * renders the flavor-picking modal, taps flavors and checks the line that lands in the bag. The
 * others drive the flavor, soda and large-quantity view models and screens directly, checking box
 * capacity, option selection and the minimum quantity. startServer resets OrderManager and answers
 * every request with a GraphQL error, so the screens use only state each test builds itself. stop
 * resets the order again and clears the tokens that signIn stores, because both live in
 * process-wide singletons that outlive a test instance.
 */
package com.talsabex.checkout

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.cart.OrderManager
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.cart.StoreSourceLoader
import app.cart2.CartViewModel
import app.cart2.CurrentBagItemData
import app.checkout.TimeWindow
import app.flavor.FlavorSelectionViewModel
import catering.LargeQtyFlavorScreenRoot
import catering.LargeQtyFlavorViewModel
import com.pos.fragment.StoreSource
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.ProductModifierSpecialSubtype
import com.pos.type.ProductModifierSpecialType
import com.pos.type.ProductSpecialType
import com.pos.type.SourceType
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.AppStartTest
import com.talsabex.CoreApplication
import com.talsabex.R
import com.talsabex.composeOnThisTestsChoreographer
import java.net.InetAddress
import java.net.URI
import java.util.Date
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import soda.picker.SodaPickerViewModel
import welveto.ModifierSelectFlowRoot
import welveto.PickerType

/**
 * Customizing a product in the modal the order screen opens (welveto's ModifierSelectFlowRoot): flavors chosen
 * for a box go into the bag; then the rules the pickers rest on (box size, soda options,
 * large-order minimum).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class, qualifiers = "w400dp-h1400dp")
class CustomizeProductTest {
    /**
     * Not annotated as a rule itself: JUnit applies it only through the chain on the next line,
     * which wraps it.
     */
    private val compose = createComposeRule()

    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    /**
     * Started per test in startServer and shut down in stop, on the port the app's backend URL
     * points at.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        // With LazyApplication ON, asking for the context creates the application before
        // OrderManager is touched.
        ApplicationProvider.getApplicationContext<Application>()
        OrderManager.reset()
        // Runs whatever the app start and reset posted to the main looper, before the server
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
        // Every request gets the same GraphQL error body, so any fetch a screen tries fails, and
        // only data built in the test reaches it.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                return MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"errors":[{"message":"not served by this test"}],"data":null}""")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        // OrderManager and authPrefs are process-wide, so without this the next test would start
        // with this test's cart and tokens.
        OrderManager.reset()
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        server.shutdown()
    }

    /**
     * Resolves a string resource with format arguments from the application, so assertions match
     * the exact text the screens show.
     */
    private fun text(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)

    private fun signIn() {
        // Base64url without padding or line breaks, the encoding JWT segments use.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Builds header.payload.signature, with exp in epoch seconds one hour ahead; for example,
        // a now of 1,700,000,000 s gives exp 1,700,003,600.
        val access = part("""{"alg":"none"}""") + "." + part("""{"exp":${System.currentTimeMillis() / 1000 + 3600}}""") + ".x"
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    /**
     * Only id, name and the optional price vary; every other constructor argument is null.
     */
    private fun option(id: String, name: String, price: Int? = null) = TalsabexOption(id, null, null, null, name, null, price, null,
        null, null, null, null, null, null, null, null)

    /**
     * Min, max, increment and subtypes are passed through as given, the name is "Modifier <id>",
     * and each option is wrapped with its typename.
     */
    private fun modifier(id: String, type: ProductModifierSpecialType?, min: Int?, max: Int?, options: List<TalsabexOption>,
                         subtypes: List<ProductModifierSpecialSubtype>? = null, increment: Int? = null) =
        TalsabexModifier(id, "Modifier $id", null, null, type, subtypes, null, increment, max, min, null, null,
            options.map { TalsabexModifier.Option("TalsabexOption", it) })

    /**
     * Only id, special type and modifiers vary; the name is "Product <id>", the category is "c-1",
     * and the other arguments are fixed.
     */
    private fun product(id: String, type: ProductSpecialType?, vararg modifiers: TalsabexModifier) = TalsabexProductWrapper(1800, false,
        null, TalsabexProductWrapper.Product("TalsabexProduct", TalsabexProduct(id, "Product $id", null, null, null, null, null, null,
            null, null, true, false, type, null, null, null, null, "c-1", 1, null, null, null,
            modifiers.map { TalsabexProduct.Modifier("TalsabexModifier", it) }, null, null)), null)

    private val chip = option("o-chip", "Milk Chocolate Chip")
    private val sugar = option("o-sugar", "Pink Sugar")
    /**
     * A four-flavor box: the modifier's minimum and maximum are both 4, with chip and sugar to
     * choose from.
     */
    private fun fourPack() = product("p-4", null, modifier("m-flavors", ProductModifierSpecialType.COOKIEFLAVOR, 4, 4, listOf(chip, sugar)))

    @Test
    fun flavorsChosenForABoxGoIntoTheBag() {
        signIn()
        // Pickup window opens 7,200,000 ms (two hours) from now and lasts 3,600,000 ms (one hour).
        val start = Date(System.currentTimeMillis() + 7_200_000L)
        OrderManager.setOrderType(StoreSourceLoader(null, TimeWindow(start, Date(start.time + 3_600_000L), isAvailable = true,
            isAsap = false, timeZone = null), SourceType.PICKUP, false,
            StoreSource("src-1", SourceType.PICKUP, "Wichita", Currency.USD, emptyList(), null, null, null, null, "s-1", 0), null))
        // Lets work that setOrderType posted to the main looper run before the modal is composed.
        shadowOf(Looper.getMainLooper()).idle()
        val box = fourPack()
        val added = mutableListOf<CurrentBagItemData>()
        // As the order screen opens the modal: what the flow hands back goes into the bag through the order's view model.
        compose.setContent {
            // filterIsInstance keeps only the SelectedModifier entries of the returned item,
            // because CartItem takes a mutable list of that type.
            ModifierSelectFlowRoot(product = box, pickerType = PickerType.FLAVOR_PICKER, updateCallback = { item ->
                added += item
                CartViewModel().addToCart(CartItem(item.product, item.selectedModifiers.filterIsInstance<SelectedModifier>()
                    .toMutableList(), item.qty))
            }, onComplete = {})
        }
        // Lets the modal compose, so the Add buttons exist before they are collected.
        compose.waitForIdle()
        val addButtons = compose.onAllNodes(hasContentDescription("Add"))
        // Three of the first flavor and one of the second fill the box of four.
        repeat(3) { addButtons[0].performClick() }
        addButtons[1].performClick()
        // Matches by substring because the confirming node's text only contains the uhoh_subtitle
        // string.
        compose.onNode(hasText(text(R.string.uhoh_subtitle), substring = true)).performClick()
        // The callback fires asynchronously after confirming, so the test polls for up to 10 s
        // before reading the bag.
        compose.waitUntil(10_000) { added.isNotEmpty() }

        // The order screen's add (OrderBaseFragment.addProductToBag) puts it in the bag with its flavors.
        val inTheBag = OrderManager.cartItemsFlow.value.orEmpty().single()
        // The bag holds exactly one line, read from OrderManager's flow and not from the callback.
        assertEquals("p-4", inTheBag.product.getTalsabexProduct()?.productId)
        // Options keep their tap order: three taps on chip, then one on sugar.
        assertEquals(listOf("o-chip", "o-chip", "o-chip", "o-sugar"),
            inTheBag.selectedModifiers.single { it.modifier.modifierId == "m-flavors" }.selectedOptions.map { it.option.optionId })
    }

    @Test
    fun aBoxTakesNoMoreFlavorsThanItsSizeAndAnUnknownSizeCountsAsFour() {
        // Built with a six-flavor product, but no modifier has been set on the view model yet.
        val six = FlavorSelectionViewModel(emptyList(), emptyList(), null,
            product("p-6", null, modifier("m-6", ProductModifierSpecialType.COOKIEFLAVOR, 6, 6, listOf(chip))))
        // Before the box's modifier is set nothing fits.
        six.addFlavor(SelectedOption(chip, 1))
        // The add before setModifier leaves the selection empty.
        assertEquals(0, six.getSelectedFlavors().value!!.size)
        six.setModifier(modifier("m-6", ProductModifierSpecialType.COOKIEFLAVOR, 6, 6, listOf(chip, sugar)))
        // The adds alternate chip, sugar, chip and so on; only the first six are kept, and the
        // last two are dropped.
        repeat(8) { six.addFlavor(SelectedOption(if (it % 2 == 0) chip else sugar, 1)) }
        assertEquals(6, six.getSelectedFlavors().value!!.size)
        // Removing a flavor picked more than once takes one of them away.
        six.removeFlavorItem(SelectedOption(sugar, 1))
        // From chip, sugar, chip, sugar, chip, sugar, removing one sugar takes away the first one
        // (position 1) and leaves this order.
        assertEquals(listOf("o-chip", "o-chip", "o-sugar", "o-chip", "o-sugar"), six.getSelectedFlavors().value!!.map { it.option.optionId })

        // Built from the four-pack, then given a modifier whose minimum and maximum are 5.
        val five = FlavorSelectionViewModel(emptyList(), emptyList(), null, fourPack())
        five.setModifier(modifier("m-5", ProductModifierSpecialType.COOKIEFLAVOR, 5, 5, listOf(chip)))
        repeat(5) { five.addFlavor(SelectedOption(chip, 1)) }
        // Five adds keep only four, which the test name reads as an unknown size counting as four.
        assertEquals(4, five.getSelectedFlavors().value!!.size)
    }

    @Test
    fun sodaOptionsFollowTheirModifiersRangeOrSingleChoiceAndTheBasePriceOptionStartsChosen() {
        val cola = option("o-cola", "Cola", 150)
        val lemon = option("o-lemon", "Lemon", 100)
        // Exactly one choice, included in the base price; lemon at 100 is cheaper than cola at
        // 150.
        val size = modifier("m-size", null, 1, 1, listOf(cola, lemon), listOf(ProductModifierSpecialSubtype.INCLUDE_IN_BASE_PRICE))
        // A range from none up to three.
        val extras = modifier("m-extras", null, 0, 3, listOf(cola, lemon))
        val soda = SodaPickerViewModel(product("p-soda", ProductSpecialType.SODA, size, extras), emptyList(), null)
        // Reads one modifier's selection as (option id, quantity) pairs, in order.
        fun chosen(id: String) = soda.selectedOptions.value!![id]!!.map { it.option.optionId to it.quantity }

        // The modifier included in the base price starts with its cheapest option; the others start empty.
        assertEquals(listOf("o-lemon" to 1), chosen("m-size"))
        assertEquals(emptyList<Pair<String, Int>>(), chosen("m-extras"))
        // A single choice is replaced, and asking for it without replace takes it away.
        soda.selectOption(size, cola, true, 1)
        assertEquals(listOf("o-cola" to 1), chosen("m-size"))
        // Same option as the one chosen, so without replace it empties the single choice.
        soda.selectOption(size, cola, false, 1)
        assertEquals(emptyList<Pair<String, Int>>(), chosen("m-size"))
        // In a range, a new quantity moves the option to the end, and without replace it is taken away.
        soda.selectOption(extras, cola, true, 1)
        soda.selectOption(extras, lemon, true, 2)
        // Cola is asked for again at quantity 3, so it leaves its first place and ends up last.
        soda.selectOption(extras, cola, true, 3)
        assertEquals(listOf("o-lemon" to 2, "o-cola" to 3), chosen("m-extras"))
        // Lemon is removed, leaving only cola ×3 in extras.
        soda.selectOption(extras, lemon, false, 2)
        // m-size was emptied earlier, so only the modifier that still has a selection is listed.
        assertEquals(listOf("m-extras"), soda.selectedModifierGroups.map { it.modifier.modifierId })
        // Only modifiers with a minimum are required.
        assertEquals(listOf("m-size"), soda.modifierIds)
    }

    @Test
    fun aLargeOrderIsAddedOnlyOnceItsFlavorsReachTheMinimum() {
        // Minimum 20 and no maximum; each tap adds 10, the increment.
        val flavors = modifier("m-large", ProductModifierSpecialType.COOKIEFLAVOR, 20, null, listOf(chip, sugar), increment = 10)
        val large = product("p-large", null, flavors)
        val viewModel = LargeQtyFlavorViewModel(large, emptyList(), false, emptyList())
        var added: List<SelectedModifier>? = null
        compose.setContent {
            // The last lambda records the modifiers the screen hands back on add.
            LargeQtyFlavorScreenRoot(viewModel, {}, {}, {}) { _, modifiers, _ -> added = modifiers }
        }
        compose.waitForIdle()
        val addButtons = compose.onAllNodes(hasContentDescription("Add"))
        // One tap on chip gives 10 flavors, half the minimum.
        addButtons[0].performClick()
        // 10 of 20: the button asks for the minimum and adds nothing.
        compose.onNode(hasText(text(R.string.minimum_selection, 20).uppercase())).performClick()
        compose.waitForIdle()
        assertNull(added)
        // One tap on sugar adds 10 more, so 10 + 10 reaches the minimum of 20.
        addButtons[1].performClick()
        compose.onNode(hasText(text(R.string.add_to_bag).uppercase())).performClick()
        // The handoff is asynchronous, so the test polls for up to 10 s.
        compose.waitUntil(10_000) { added != null }
        val picked = added!!.single()
        assertEquals("m-large", picked.modifier.modifierId)
        // Sorted by option id, so the check does not depend on the order the screen returns.
        assertEquals(listOf("o-chip" to 10, "o-sugar" to 10), picked.selectedOptions.map { it.option.optionId to it.quantity }
            .sortedBy { it.first })
    }
}
