/*
 * Tests the new-order screen's menu rows and voucher handling against the order held in
 * OrderManager. Each test first sets a pickup order at one store through orderAtTheStore, which
 * posts its menu on the main looper, and then reads rows or voucher outcomes from a CartViewModel
 * and StoreMenuManager. The setup and teardown reset the shared OrderManager and idle the main
 * looper, so no order or posted work carries from one test into the next. A local MockWebServer
 * answers every request with one GraphQL error body, so no assertion depends on a server reply.
 */
package com.talsabex.checkout

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.cart2.CartViewModel
import app.cart2.OrderListItem
import app.checkout.TimeWindow
import app.loyalty.components.CartEvent
import com.pos.fragment.StoreSource
import com.pos.fragment.TalsabexProduct
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.pos.type.Currency
import com.pos.type.SourceType
import com.talsabex.AppStartTest
import java.net.InetAddress
import java.net.URI
import java.util.Date
import menu.StoreMenuManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The rules the new-order screen (NewOrderFragment over NewOrderScreenRoot) rests on: the store's
 * menu listed by category with the bag's count on each product, and a voucher opening the product
 * the store's menu offers for it (StoreMenuManager) or being refused.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class NewOrderScreenTest {
    private val server = MockWebServer()

    @Before
    fun startServer() {
        // With LazyApplication ON, the application is loaded on first access, so it is touched
        // here before OrderManager is reset.
        ApplicationProvider.getApplicationContext<Application>()
        OrderManager.reset()
        // Runs the work that reset posted, so it cannot land after the test's own order is set.
        shadowOf(Looper.getMainLooper()).idle()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"errors":[{"message":"not served by this test"}],"data":null}""")
        }
        // The port comes from the backend.url property, or 8088 when it is unset, so the server
        // listens on the port that URL names.
        server.start(InetAddress.getByName("127.0.0.1"), URI(System.getProperty("backend.url") ?: "http://127.0.0.1:8088").port)
    }

    @After
    fun stop() {
        OrderManager.reset()
        // Frees the fixed port so the next test's server can bind it again.
        server.shutdown()
    }

    /**
     * Builds a product with every optional field left null; its sort value sets its place within
     * its category, as the expected row order below shows.
     */
    private fun product(id: String, name: String, sort: Int) = TalsabexProductWrapper(450, false, null,
        TalsabexProductWrapper.Product("TalsabexProduct", TalsabexProduct(id, name, null, null, null, null, null, null, null, null,
            true, false, null, null, null, null, null, "c", sort, null, null, null, emptyList(), null, null)), null)

    /**
     * Fudge stays on the menu and is listed, but a voucher for it is refused as sold out.
     */
    private fun soldOut(wrapper: TalsabexProductWrapper) = wrapper.copy(soldOut = true)

    /**
     * Wraps each product as a StoreSource.Product; the category's sort value, not its place in the
     * list, sets the order of the sections.
     */
    private fun category(id: String, name: String, sort: Int, vararg products: TalsabexProductWrapper) = StoreSource.Category(
        StoreSource.Category1(id, null, name, null, sort, null), products.map { StoreSource.Product("Product", it) })

    private val chip = product("p-chip", "Milk Chocolate Chip", 2)
    private val sugar = product("p-sugar", "Pink Sugar", 1)
    private val milk = product("p-milk", "Cold Milk", 1)
    private val fudge = soldOut(product("p-fudge", "Fudge", 3))

    /** A pickup order at a store whose menu has Cookies (sorted second) and Drinks (sorted first). */
    private fun orderAtTheStore() {
        // Cookies is listed first but has sort 2, so Drinks (sort 1) is expected to come first on
        // screen.
        val source = StoreSource("src-1", SourceType.PICKUP, "Wichita", Currency.USD,
            listOf(category("c-cookies", "Cookies", 2, chip, sugar, fudge), category("c-drinks", "Drinks", 1, milk)),
            null, null, null, null, "s-1", 0)
        // The window starts two hours from now and lasts one hour.
        val start = Date(System.currentTimeMillis() + 7_200_000L)
        val window = TimeWindow(start, Date(start.time + 3_600_000L), isAvailable = true, isAsap = false, timeZone = null)
        // Idling afterwards lets the store's menu reach StoreMenuManager before the tests read it.
        OrderManager.setOrderType(StoreSourceLoader(null, window, SourceType.PICKUP, false, source, null))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * When sources is null, no source restriction is given, so the voucher opens for pickup. When
     * productId is null, the product list is null as well.
     */
    private fun voucher(productId: String?, sources: List<SourceType>? = null) = TalsabexVoucher("v-$productId", "CODE",
        "2099-01-01T00:00:00Z", null, "Free cookie", null, null, null, null, null, null, null, null, null, productId,
        productId?.let { listOf(it) }, null, null, null, null, null, null, null, null, null, sources, null)

    @Test
    fun theMenuIsListedByCategoryInTheStoresOrderWithTheBagsCountOnEachProduct() {
        orderAtTheStore()
        OrderManager.addCartItem(CartItem(product = chip))
        OrderManager.addCartItem(CartItem(product = chip))
        shadowOf(Looper.getMainLooper()).idle()
        // The view model's source type matches the pickup order, which the voucher outcomes depend
        // on.
        val viewModel = CartViewModel(SourceType.PICKUP)

        viewModel.refreshCartUi()

        val rows = viewModel.cartUiState.value!!.values.filterIsInstance<OrderListItem>()
        // Headers show as "# title" and items as product names, so section order and item order
        // are checked in one list.
        val shown = rows.map { if (it is OrderListItem.SectionHeader) "# ${it.title}" else (it as OrderListItem.Item).product.product!!.talsabexProduct.name }
        assertEquals(listOf("# Drinks", "Cold Milk", "# Cookies", "Pink Sugar", "Milk Chocolate Chip", "Fudge"), shown)
        // Each product row belongs to its category's section (the tabs jump by it), and shows how many the bag holds.
        val items = rows.filterIsInstance<OrderListItem.Item>()
        assertTrue(items.all { item -> rows.filterIsInstance<OrderListItem.SectionHeader>().any { it.id == item.sectionId } })
        // Item order is Cold Milk, Pink Sugar, Milk Chocolate Chip, Fudge; the chip was added
        // twice, so only the third item has 2, and only it is selected.
        assertEquals(listOf(0, 0, 2, 0), items.map { it.quantity })
        assertEquals(listOf(false, false, true, false), items.map { it.isSelected })
    }

    @Test
    fun aVoucherOpensTheProductTheStoresMenuOffersForItOrIsRefused() {
        orderAtTheStore()
        val viewModel = CartViewModel(SourceType.PICKUP)

        // The store's menu offers the voucher's product: it opens, with the voucher, for this order's source.
        val free = voucher("p-sugar")
        // The lookup returns the menu's own wrapper, equal to sugar, not a copy built from the
        // voucher.
        assertEquals(sugar, StoreMenuManager.productForVoucher(free))
        assertEquals(CartEvent.SetupAssociatedProduct(sugar, voucher = free, sourceType = SourceType.PICKUP),
            viewModel.resolveVoucherState(free, keepIfAdded = false))

        // A product the menu doesn't have, a voucher for delivery orders only, a sold-out product: refused.
        assertNull(StoreMenuManager.productForVoucher(voucher("p-gone")))
        // p-gone is in no category, so it is refused as unavailable in the store.
        assertEquals(CartEvent.ProductUnavailableInStore, viewModel.resolveVoucherState(voucher("p-gone"), keepIfAdded = false))
        assertEquals(CartEvent.ProductUnavailableForSource,
            viewModel.resolveVoucherState(voucher("p-sugar", listOf(SourceType.DELIVERY)), keepIfAdded = false))
        // Fudge is on the menu but sold out, which gives its own refusal.
        assertEquals(CartEvent.ProductSoldOut, viewModel.resolveVoucherState(voucher("p-fudge"), keepIfAdded = false))

        // The menu follows the order: no store chosen, no menu and nothing to open.
        assertEquals("src-1", StoreMenuManager.storeMenu.also { it.observeForever {} }.value?.sourceId)
        OrderManager.reset()
        shadowOf(Looper.getMainLooper()).idle()
        // After the reset there is no store, so the menu is null, and even the voucher that opened
        // before finds nothing.
        assertNull(StoreMenuManager.storeMenu.value)
        assertNull(StoreMenuManager.productForVoucher(free))
    }
}
