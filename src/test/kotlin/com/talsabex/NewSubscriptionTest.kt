/*
 * Robolectric tests for creating a subscription, from its deep link to the subscription cart. A
 * MockWebServer on the backend port answers the subscription pricing and store sources queries and
 * records every body. Most tests first put a signed-in session and a carry-out source, store and
 * schedule into the process-wide SubscriptionCart. They then open the new-subscription screen
 * through the link and drive both its RecyclerView and its Compose schedule sheet. Other tests
 * call ModifiersFlow, NewSubscriptionViewModel and OrderTypeSelectorViewModel directly. After each
 * test the session and every SubscriptionCart field set here are reset before the server stops.
 */
package com.talsabex

import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.backend.fragment.PublicStore
import com.pos.fragment.BusinessHourOperationHours
import com.pos.fragment.StoreSource
import com.pos.fragment.SubscriptionSchedule
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.DayOfWeek
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType
import com.talsabex.compose.orders.OrderTypeSelectorViewModel
import com.talsabex.managers.DeepLink
import com.talsabex.ui.components.BottomSheetFragmentNavigation
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.order.products.ModifiersFlow
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.talsabex.ui.main.subscriptions.create.NewSubscriptionFragment
import com.talsabex.ui.main.subscriptions.create.NewSubscriptionViewModel
import com.talsabex.ui.main.subscriptions.create.OrderViewItemsSubscription
import com.talsabex.ui.main.subscriptions.create.SubscriptionCartFragment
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
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Creating a subscription from its link to the subscription cart: the new-subscription screen, its schedule
 * sheet and its box, against a GraphQL server on this machine. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class NewSubscriptionTest {
    /**
     * Attaches to the activity each test builds instead of launching one.
     */
    private val compose = createEmptyComposeRule()

    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)
    private val server = MockWebServer()
    /**
     * Appended from the server's threads; sent reads it under the same lock.
     */
    private val bodies: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Fixed totals: the total of 1100 is the subtotal of 1000 plus the tip of 100. Every pricing
     * request gets this reply, whatever the box holds.
     */
    private val totals = """{"__typename":"OrderTotals","subtotalWithoutOrderLevelDiscounts":{"currency":"USD","amount":1000},
        "discounts":[],"total":{"currency":"USD","amount":1100},"subtotal":{"currency":"USD","amount":1000},
        "tip":{"currency":"USD","amount":100},"deliveryFee":null,"shippingFee":null,"items":[],"lineItems":[],
        "taxesAndFeesBreakdown":{"items":[]},"salesTax":null,"serviceFees":null,"extraReceiptDetails":null}"""

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8().also { bodies += it }
                val answer = when {
                    body.has("CalculateOrderSubscription") -> """{"data":{"public":{"orderSubscriptionTotal":$totals}}}"""
                    // Only store s-1 has sources: carry-out, and pickup with a null name. Any
                    // other store id, such as "gone", falls through to the error reply.
                    body.has("SlimSourcesForStore") && body.contains("\"storeId\":\"s-1\"") -> """{"data":{"public":{"sourcesForStore":[
                        {"sourceId":"s-1:CARRY_OUT","type":"CARRY_OUT","name":"Carry out"},{"sourceId":"s-1:PICKUP","type":"PICKUP",
                        "name":null}]}}}"""
                    else -> """{"errors":[{"message":"not served by this test"}],"data":null}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(answer)
            }
        }
        // Same port rule as the menu tests: the backend.url port, or 8088 on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun signOutAndStop() {
        // Clears the session that signIn stored.
        CoreApplication.authPrefs.accessToken = null
        CoreApplication.authPrefs.refreshToken = null
        // SubscriptionCart is a process-wide object, so every field that
        // aCarryOutSourceWithItsSchedule sets is cleared before the next test.
        SubscriptionCart.clear()
        SubscriptionCart.storeSource = null
        SubscriptionCart.store = null
        SubscriptionCart.orderSchedule = null
        SubscriptionCart.clientSubscriptionTotals.value = null
        server.shutdown()
    }

    private fun String.has(operation: String) = contains("\"operationName\":\"$operation\"")
    /**
     * Filters a snapshot under the list's lock, so appends from server threads cannot interleave
     * with the filter.
     */
    private fun sent(operation: String) = synchronized(bodies) { bodies.filter { it.has(operation) } }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            // idleFor moves the looper clock forward 100 ms each pass, so delayed main-thread
            // tasks also run, not only those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * The id serves as both the product's id and its name, in category c-1. A non-null flavors
     * adds a COOKIEFLAVOR modifier with that count, and giftWrap adds a GIFTWRAPPING modifier with
     * count 1. For example, box("wrapped", 6, true) has the modifiers m-wrapped and g-wrapped.
     */
    private fun box(id: String, flavors: Int?, giftWrap: Boolean = false) = StoreSource.Product("Product",
        TalsabexProductWrapper(1000, false, null, TalsabexProductWrapper.Product("TalsabexProduct", TalsabexProduct(id, id,
            null, null, null, null, null, null, null, null, true, false, null, null, null, null, null, "c-1", 1, null, null, null,
            listOfNotNull(flavors?.let { modifier("m-$id", ProductModifierSpecialType.COOKIEFLAVOR, it) },
                if (giftWrap) modifier("g-$id", ProductModifierSpecialType.GIFTWRAPPING, 1) else null), null, null)), null))

    /**
     * max is passed for both count arguments, and the options list is empty.
     */
    private fun modifier(id: String, type: ProductModifierSpecialType, max: Int) = TalsabexProduct.Modifier("ProductModifier",
        TalsabexModifier(id, id, null, null, type, null, null, null, max, max, true, null, emptyList()))

    /** What the sign-up sheet (kind of order, store, schedule) leaves for the screen the link opens. */
    private fun aCarryOutSourceWithItsSchedule(vararg products: StoreSource.Product) {
        // Signs in first, since the stored schedule belongs to a signed-in customer's order.
        signIn()
        // The default zone is used for both the store hours and the schedule, so the times shown
        // are not shifted between zones.
        val zone = java.util.TimeZone.getDefault().id
        // Source src-1 of store s-1 has hours 08:00 to 21:00 on every real weekday (UNKNOWN__
        // skipped) and opens 09:00 to 21:00. The priced request is checked for both ids.
        SubscriptionCart.storeSource = StoreSource("src-1", SourceType.CARRY_OUT, "Wichita", Currency.USD,
            listOf(StoreSource.Category(StoreSource.Category1("c-1", null, "Cookies", null, 1, null), products.toList())), null,
            DayOfWeek.entries.filter { it != DayOfWeek.UNKNOWN__ }.map { day -> listOf(StoreSource.OperationHour(
                "BusinessHourOperationHours", BusinessHourOperationHours("08:00", "21:00", day))) },
            StoreSource.BusinessHours(null, zone, listOf(StoreSource.Opening("09:00", "21:00"))), null, "s-1", 0)
        SubscriptionCart.store = PublicStore("s-1", "Wichita", null, null, null, null, null, null, null, null, "1 Main St", null,
            null, "USD", false, null, null, null, null, null, null, null)
        // The saved schedule is Friday at 14:00, which the screen shows as the Fri label with ",
        // 2:00 PM".
        SubscriptionCart.orderSchedule = SubscriptionSchedule(null, DayOfWeek.FRI, "14:00", zone)
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun theSubscriptionLinkOpensTheNewSubscriptionScreenWhoseBoxGoesToTheSubscriptionCartPricedForTheSchedule() {
        // The activity is built before the cart state is set, and the screen reads that state only
        // when the link opens it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        aCarryOutSourceWithItsSchedule(box("six", 6))
        main.executeDeeplink(DeepLink.Subscription(SourceType.CARRY_OUT))
        waitFor { main.navHostFragment.navController.currentDestination?.id == R.id.newSubscriptionFragment }
        val screen = shown(main)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.orderRecyclerView)
        // One box gives four rows; the next test's two boxes give five. Product cards therefore
        // start at adapter position 2.
        waitFor { list.adapter?.itemCount == 4 }

        // The schedule row (its day and time, without markup) opens the schedule sheet on the saved schedule; a row
        // down each wheel (five rows on this tall screen) picks Tue's second slot, 10 to 11, kept at its own start.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Wichita", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Upper-cased because hasText matches the whole text exactly, and the button is expected
        // to show it in capitals.
        val confirm = main.getString(R.string.subscription_schedule_confirm_schedule).uppercase()
        // substring matching, because the row also holds the store and other text around the day
        // and time.
        compose.onAllNodes(hasText(main.getString(R.string.fri) + ", 2:00 PM", substring = true))[0].performClick()
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(confirm)).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        // Each wheel is found by the value it shows: the day wheel by "FRI", the time wheel by
        // "2:00 PM".
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("FRI"))).performScrollToIndex(1)
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("2:00 PM", substring = true))).performScrollToIndex(1)
        compose.waitForIdle()
        compose.onAllNodes(hasText(confirm))[0].performClick()
        compose.waitForIdle()
        assertEquals(DayOfWeek.TUE, SubscriptionCart.orderSchedule?.dayOfWeek)
        assertEquals("10:00", SubscriptionCart.orderSchedule?.time)
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(main.getString(R.string.tues) + ", 10:00 AM", substring = true)).fetchSemanticsNodes().isNotEmpty() }

        // A box without gift wrap goes straight into the subscription's cart; checkout opens the cart sheet.
        list.card(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the plain box went in; no sheet opened for it.
        assertEquals(listOf("six"), SubscriptionCart.cartData.value?.map { it.product.product?.talsabexProduct?.productId })
        screen.requireView().findViewById<View>(R.id.checkoutButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails the test if checkout opened no sheet or more than one.
        val sheet = screen.parentFragmentManager.fragments.filterIsInstance<BottomSheetFragmentNavigation>().single()
        waitFor { sheet.childFragmentManager.fragments.any { it is SubscriptionCartFragment && it.isResumed } }
        // Pricing is requested once the cart page is shown; the last request reflects the changed
        // schedule.
        waitFor { sent("CalculateOrderSubscription").isNotEmpty() }
        val priced = sent("CalculateOrderSubscription").last()
        // The body is the assertion message, so a failure prints what was actually sent.
        assertTrue(priced, priced.contains("\"productId\":\"six\"") && priced.contains("\"dayOfWeek\":\"TUE\"") &&
            priced.contains("\"time\":\"10:00\"") && priced.contains("\"sourceId\":\"src-1\"") && priced.contains("\"storeId\":\"s-1\""))
    }

    @Test
    fun withoutAStoreTheStorePickerOpensByItselfAnEmptyBoxCannotCheckOutAndAGiftWrappedBoxGoesInWithoutWrap() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        aCarryOutSourceWithItsSchedule(box("six", 6), box("wrapped", 6, giftWrap = true))
        // The store is removed after the shared setup, so the screen opens with a source and a
        // schedule but no store.
        SubscriptionCart.store = null
        main.executeDeeplink(DeepLink.Subscription(SourceType.CARRY_OUT))
        val screen = shown(main)

        // A carry-out subscription without a store asks for one: the store list opens in a sheet of its own.
        waitFor { screen.parentFragmentManager.fragments.any { it is BottomSheetFragmentNavigation && it.rootFragment is StorePickupSelectionFragment } }
        // The picker is dismissed so the checkout below runs on the bare screen.
        screen.parentFragmentManager.fragments.filterIsInstance<BottomSheetFragmentNavigation>().forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idle()

        // An empty box says so instead of opening the cart.
        screen.checkout()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // No sheet means the cart did not open for the empty box.
        assertTrue(screen.parentFragmentManager.fragments.none { it is BottomSheetFragmentNavigation })
        ShadowDialog.getLatestDialog()?.dismiss()

        // A subscription's box takes no gift wrap: the wrap sheet closes at once and the box goes in bare.
        val list = screen.requireView().findViewById<RecyclerView>(R.id.orderRecyclerView)
        // With two boxes, the gift-wrapped one is at position 3.
        waitFor { list.adapter?.itemCount == 5 }
        list.card(3).performClick()
        // Polled, because the wrap sheet closes and hands the box back asynchronously.
        waitFor { SubscriptionCart.cartData.value?.size == 1 }
        val added = SubscriptionCart.cartData.value!!.single()
        assertEquals("wrapped", added.product.product?.talsabexProduct?.productId)
        assertTrue(added.selectedModifiers.isEmpty())
    }

    @Test
    fun aSubscriptionNeverPicksFlavorsWhileOtherOrdersPickThemForThisWeekHandPiesOrShipping() {
        // With the lazy application, this call makes sure the application exists before the code
        // under test uses it.
        ApplicationProvider.getApplicationContext<Application>()
        val flavors = modifier("m", ProductModifierSpecialType.COOKIEFLAVOR, 6).talsabexModifier
        // Across these six cases, a flavor modifier is allowed when the first flag is set and the
        // third argument is false, and for shipping even with the first flag clear. The third
        // argument set to true blocks it. A hand-pie modifier is allowed with the first flag
        // clear, and gift wrap is refused.
        assertTrue(ModifiersFlow.checkAllowProductionSelection(true, SourceType.CARRY_OUT, false, flavors))
        assertTrue(!ModifiersFlow.checkAllowProductionSelection(true, SourceType.CARRY_OUT, true, flavors))
        assertTrue(!ModifiersFlow.checkAllowProductionSelection(false, SourceType.CARRY_OUT, false, flavors))
        assertTrue(ModifiersFlow.checkAllowProductionSelection(false, SourceType.SHIPPING, false, flavors))
        assertTrue(ModifiersFlow.checkAllowProductionSelection(false, SourceType.CARRY_OUT, false,
            flavors.copy(specialType = ProductModifierSpecialType.HAND_PIE)))
        assertTrue(!ModifiersFlow.checkAllowProductionSelection(true, SourceType.CARRY_OUT, false,
            flavors.copy(specialType = ProductModifierSpecialType.GIFTWRAPPING)))

        // Without a flavor pick or a wrap to offer there is no sheet: the box is handed back at once, bare.
        var handedBack: List<SelectedModifier>? = null
        val plain = box("six", 6).talsabexProductWrapper
        // A null result means no sheet, and the callback has already run synchronously with an
        // empty list.
        assertNull(ModifiersFlow.setup(product = plain, sourceType = SourceType.CARRY_OUT, isSubscriptionOrder = true) { _, it -> handedBack = it })
        assertEquals(emptyList<SelectedModifier>(), handedBack)
        // A box with gift wrap gets a sheet, which hands the box back only when it closes.
        handedBack = null
        val wrapped = box("wrapped", 6, giftWrap = true).talsabexProductWrapper
        // A sheet is returned and the callback has not run yet.
        assertNotNull(ModifiersFlow.setup(product = wrapped, sourceType = SourceType.CARRY_OUT, isSubscriptionOrder = true) { _, it -> handedBack = it })
        assertNull(handedBack)
    }

    @Test
    fun changingTheKindOfOrderEmptiesTheBoxAndTheHeaderShowsTheStoreAndTheScheduledDay() {
        aCarryOutSourceWithItsSchedule(box("six", 6))
        // Built directly, so it reads the SubscriptionCart state set just above.
        val screen = NewSubscriptionViewModel(ApplicationProvider.getApplicationContext())
        val item = CartItem(product = box("six", 6).talsabexProductWrapper)
        SubscriptionCart.cartData.value = listOf(item)
        // The model starts without a kind, so this first call counts as a change and empties the
        // box.
        screen.updateSourceType(SourceType.CARRY_OUT)
        assertTrue(SubscriptionCart.cartData.value!!.isEmpty())
        assertEquals("s-1", screen.state.value?.store?.storeId)
        assertEquals(DayOfWeek.FRI, screen.state.value?.dayOfWeek)
        val rows = screen.state.value!!.values
        // Whatever the rows between them, the list begins with the selection header and ends with
        // the footer.
        assertTrue(rows.first() is OrderViewItemsSubscription.SelectionHeader && rows.last() == OrderViewItemsSubscription.Footer)
        // The same kind again keeps what is in the box.
        screen.addProduct(item)
        screen.updateSourceType(SourceType.CARRY_OUT)
        assertEquals(1, SubscriptionCart.cartData.value?.size)
        screen.updateSourceType(SourceType.DELIVERY)
        assertTrue(SubscriptionCart.cartData.value!!.isEmpty())
    }

    @Test
    fun theOrderTypesOfferedAreTheStoresSourcesAndAStoreThatCannotBeLoadedOffersNone() {
        ApplicationProvider.getApplicationContext<Application>()
        // Only "s-1" is answered by the dispatcher; any other id gets the error reply.
        fun store(id: String) = PublicStore(id, "Wichita", null, null, null, null, null, null, null, null, null, null, null, "USD",
            true, null, null, null, null, null, null, null)
        val open = OrderTypeSelectorViewModel(store("s-1"))
        // Still loading right after construction, while the sources request is in flight.
        assertTrue(open.loading.value)
        waitFor { !open.loading.value }
        assertEquals(listOf(SourceType.CARRY_OUT, SourceType.PICKUP), open.sources.value)
        // single also proves that exactly one sources request was sent.
        assertTrue(sent("SlimSourcesForStore").single().contains("\"storeId\":\"s-1\""))
        val gone = OrderTypeSelectorViewModel(store("gone"))
        waitFor { !gone.loading.value }
        // The error reply ends loading with an empty list of sources.
        assertTrue(gone.sources.value.isEmpty())
    }

    /**
     * Polls up to 20 seconds for a resumed NewSubscriptionFragment among the nav host's children.
     * On timeout it throws with the fragments and the destination it found.
     */
    private fun shown(main: MainActivity): NewSubscriptionFragment {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val screen = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<NewSubscriptionFragment>().firstOrNull()
            if (screen?.isResumed == true) return screen
        }
        throw AssertionError("not shown: " + main.navHostFragment.childFragmentManager.fragments + " " +
            main.navHostFragment.navController.currentDestination)
    }

    /** The product card of the list's row at [position], scrolled into view (a header row takes the whole list's height). */
    private fun RecyclerView.card(position: Int): View {
        // The view holder exists only after the next layout pass, hence the wait.
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.productItemCardView)
    }

    /**
     * Walks the view tree depth-first from this list and collects every view with the given id,
     * the list itself included.
     */
    private fun RecyclerView.findViewsWithId(id: Int): List<View> {
        val found = mutableListOf<View>()
        fun walk(view: View) {
            if (view.id == id) found += view
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(this)
        return found
    }

    private fun signIn() {
        ApplicationProvider.getApplicationContext<Application>()
        // The payload's exp is one hour after the current time, in seconds.
        val access = jwt(System.currentTimeMillis() / 1000 + 3600)
        // The access token carries the built JWT and the user id user-5; the refresh token below
        // has the same user.
        CoreApplication.authPrefs.accessToken = com.auth.fragment.TalsabexAccessToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "2099-01-01T00:00:00Z", access, "user-5")
        CoreApplication.authPrefs.refreshToken = com.auth.fragment.TalsabexRefreshToken(com.auth.type.App.Customer,
            com.auth.type.Platform.Android, "rt-5", "refresh-5", "2024-01-01T00:00:00Z", "user-5")
    }

    private fun jwt(expiresAtSeconds: Long): String {
        // Each segment is URL-safe Base64 without padding or line breaks, as JWT segments are
        // written. The third segment is a fixed string.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        return part("""{"alg":"HS256","typ":"JWT"}""") + "." + part("""{"exp":$expiresAtSeconds}""") + ".c2ln"
    }
}
