/*
 * Exercises CartViewModel's quantity rules without any UI, reading the results from the shared
 * OrderManager after each main-looper idle. A new quantity is written to OrderManager's cart
 * straight away. Zero removes the line from the cart but keeps it in the view model's cartItems,
 * and removeLastCartItem puts it back at its previous quantity. Each test keeps storeState and
 * cartEntries observed so the view model's LiveData is active. The second test shows that a pickup
 * source with no time window leaves a quantity untouched.
 */
package com.talsabex.checkout

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.cart.OrderManager
import app.cart.StoreSourceLoader
import app.checkout.TimeWindow
import app.orders.mybag.CartViewModel
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.SourceType
import com.talsabex.AppStartTest
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The bag's rules (its CartViewModel): a quantity goes down at once, zero removes the line and keeps it for undo, undo puts it back. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class BagReviewTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val cookie = TalsabexProductWrapper(price = 450, soldOut = false, automaticDiscounts = null, product = null, adjacentProductSavings = null)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Pairs of uuid and quantity, so the assertions check which line changed as well as its count.
     */
    private fun inTheCart() = OrderManager.cartItemsFlow.value.orEmpty().map { it.uuid to it.quantity }

    @Before
    fun startTheApp() {
        app // the app starts before its managers are read
        OrderManager.reset()
        idle() // OrderManager's first (posted) empty cart lands before the test's items
    }

    @After
    fun emptyTheCart() {
        OrderManager.reset()
    }

    /**
     * Starts two hours ahead and lasts one hour. Only the first test calls it, so the second runs
     * with no pickup time.
     */
    private fun pickupInTwoHours() {
        val start = Date(System.currentTimeMillis() + 7_200_000L)
        val window = TimeWindow(start, Date(start.time + 3_600_000L), isAvailable = true, isAsap = false, timeZone = null)
        OrderManager.setOrderType(StoreSourceLoader(null, window, SourceType.PICKUP, false, null, null))
    }

    @Test
    fun aQuantityGoesDownAndARemovedLineComesBackOnUndo() {
        pickupInTwoHours()
        val item = CartItem(cookie).apply { quantity = 3 }
        OrderManager.addCartItem(item)
        val bag = CartViewModel()
        bag.storeState.observeForever {}
        bag.cartEntries.observeForever {}
        idle()

        // 3 to 2 is applied at once and shows in OrderManager after one idle.
        bag.changeItemQuantity(app, item.uuid, 2)
        idle()
        assertEquals(listOf(item.uuid to 2), inTheCart())

        // Zero empties the cart, while the view model still holds the same line, by uuid, for
        // undo.
        bag.changeItemQuantity(app, item.uuid, 0)
        idle()
        assertEquals(emptyList<Pair<String, Int>>(), inTheCart())
        assertEquals(listOf(item.uuid), bag.cartItems.value?.map { it.uuid })

        // Undo brings the line back at 2, the quantity it had before the zero, and empties the
        // pending list; clearPending leaves nothing pending for the next test.
        bag.removeLastCartItem()
        idle()
        assertEquals(listOf(item.uuid to 2), inTheCart())
        assertEquals(emptyList<CartItem>(), bag.cartItems.value)
        bag.clearPending()
    }

    @Test
    fun withoutAPickupTimeAQuantityChangeIsIgnored() {
        // A pickup source whose time window is null; the zero below must leave the quantity at 3.
        OrderManager.setOrderType(StoreSourceLoader(null, null, SourceType.PICKUP, false, null, null))
        val item = CartItem(cookie).apply { quantity = 3 }
        OrderManager.addCartItem(item)
        val bag = CartViewModel()
        bag.storeState.observeForever {}
        bag.cartEntries.observeForever {}
        idle()

        bag.changeItemQuantity(app, item.uuid, 0)
        idle()
        assertEquals(listOf(item.uuid to 3), inTheCart())
    }
}
