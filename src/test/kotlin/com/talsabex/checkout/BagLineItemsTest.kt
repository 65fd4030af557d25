/*
 * Renders MyBagView in Compose on a CartViewModel backed by the shared OrderManager, and drives it
 * by content description and text as a user would. showTheBag adds the items to OrderManager,
 * builds the view model and keeps its storeState observed. It then idles the looper and sets
 * content whose quantity callback goes to changeItemQuantity. Each tap waits for Compose and then
 * idles the main looper, so OrderManager's updates have landed before inTheCart reads them.
 * startTheApp resets OrderManager and gives it a pickup window; emptyTheCart resets it again,
 * because OrderManager's state outlives each test.
 */
package com.talsabex.checkout

import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.cart.CartItem
import app.cart.OrderManager
import app.cart.SelectedModifier
import app.cart.SelectedOption
import app.cart.StoreSourceLoader
import app.checkout.TimeWindow
import app.orders.mybag.CartViewModel
import app.orders.mybag.MyBagView
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.SourceType
import com.talsabex.AppStartTest
import com.talsabex.R
import com.talsabex.composeOnThisTestsChoreographer
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The bag through its view (MyBagView on a CartViewModel, its quantities sent back as MyBagViewRoot sends them): a line's
 * stepper, its remove at the minimum and the undo bar; an unavailable line (sold out, the bag's notice, check-out off).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppStartTest.StartedAsOnADevice::class)
class BagLineItemsTest {
    /**
     * Not annotated as a Rule itself: it is wrapped by composeOnThisTestsChoreographer, so its own
     * setup and teardown run inside that RuleChain.
     */
    private val compose = createComposeRule()
    @get:Rule val composeOnThisTestsChoreographer: RuleChain = composeOnThisTestsChoreographer(compose)

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The one product every test builds its lines from: priced 450, not sold out, with no product
     * details, discounts or savings.
     */
    private val cookie = TalsabexProductWrapper(price = 450, soldOut = false, automaticDiscounts = null, product = null, adjacentProductSavings = null)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The quantities of the cart's lines, in cart order; a null cart reads as an empty list.
     */
    private fun inTheCart() = OrderManager.cartItemsFlow.value.orEmpty().map { it.quantity }

    @Before
    fun startTheApp() {
        // Reading app first makes Robolectric create the application, since lazy loading is on,
        // before OrderManager is touched.
        app
        OrderManager.reset()
        idle()
        // A pickup window starting two hours ahead (7,200,000 ms) and lasting one hour (3,600,000
        // ms). BagReviewTest shows that without such a time, quantity changes are ignored.
        val start = Date(System.currentTimeMillis() + 7_200_000L)
        val window = TimeWindow(start, Date(start.time + 3_600_000L), isAvailable = true, isAsap = false, timeZone = null)
        OrderManager.setOrderType(StoreSourceLoader(null, window, SourceType.PICKUP, false, null, null))
    }

    @After
    fun emptyTheCart() {
        OrderManager.reset()
    }

    private fun showTheBag(vararg items: CartItem): CartViewModel {
        items.forEach { OrderManager.addCartItem(it) }
        val bag = CartViewModel()
        // An empty observer keeps storeState active, so the view model computes it before the view
        // reads it.
        bag.storeState.observeForever {}
        idle()
        // Only onQtyChange does anything; it sends the change the way the tests expect the view
        // to, and the other callbacks are left empty because no test uses them.
        compose.setContent {
            MyBagView(
                viewModel = bag, source = null, fulfillment = null,
                onQtyChange = { id, qty -> bag.changeItemQuantity(app, id, qty) },
                onAddProduct = { _, _ -> }, onEditFlavors = {}, onEditBundle = {}, onEditSoda = {}, onGiftWrapEdit = {},
                onContinue = {}, onEditTime = {}, onClose = {}
            )
        }
        compose.waitForIdle()
        return bag
    }

    /**
     * Clicks the node whose content description is the given string resource. It then waits for
     * Compose and idles the main looper so the resulting cart change is visible.
     */
    private fun tap(description: Int) {
        compose.onNodeWithContentDescription(app.getString(description)).performClick()
        compose.waitForIdle()
        idle()
    }

    @Test
    fun theStepperChangesTheLineAndAtOneRemovesItUntilUndo() {
        val bag = showTheBag(CartItem(cookie).apply { quantity = 2 })

        // From 2, add makes 3. The change reaches OrderManager asynchronously, so the test polls
        // for up to 5,000 ms.
        tap(R.string.content_desc_add_quantity)
        compose.waitUntil(5_000) { inTheCart() == listOf(3) }
        tap(R.string.content_desc_remove_quantity)
        tap(R.string.content_desc_remove_quantity)
        // Two decrements from 3 leave 1, each settled by tap's idling.
        assertEquals(listOf(1), inTheCart())

        // At one, the decrement removes the line; the undo bar holds it
        tap(R.string.content_desc_remove_quantity)
        assertEquals(emptyList<Int>(), inTheCart())
        // The removal message is polled for, since it appears after the line has already left the
        // cart.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(app.getString(R.string.item_removed))).fetchSemanticsNodes().isNotEmpty() }

        // The recover_cake action is the undo: it returns the removed line to the cart at its
        // quantity of 1.
        compose.onNodeWithText(app.getString(R.string.recover_cake)).performClick()
        compose.waitForIdle()
        compose.waitUntil(5_000) { idle(); inTheCart() == listOf(1) }
        // cartItems holds the lines awaiting undo, so it is empty once the line is back.
        // clearPending drops whatever the view model still holds before the test ends.
        assertEquals(emptyList<CartItem>(), bag.cartItems.value)
        bag.clearPending()
    }

    @Test
    fun anUnavailableLineShowsSoldOutAndCheckOutStaysOff() {
        // The same CartItem instance goes into orderErrors and into the cart.
        val item = CartItem(cookie)
        OrderManager.orderErrors.value = listOf(item) // as the last product sync left it
        showTheBag(item)

        // A substring match, because the sold-out label is only part of the line's text.
        compose.onNodeWithText(app.getString(R.string.item_sold_out_label), substring = true).assertExists()
        compose.onNodeWithText(app.getString(R.string.my_bag_notice_title)).assertExists()
        // The check-out button (its spinner shows until the order arrives) is the one button that is off
        compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and isNotEnabled()).assertCountEquals(1)
    }

    @Test
    fun aSoldOutFlavorWithoutAnUpchargeIsMarkedSoldOut() {
        // Metadata with a single flag set, to true; the test expects the view to show an option
        // built with it as sold out.
        val soldOut = TalsabexOption.Metadata(null, null, null, null, null, null, null, null, null, null, true, null, null)
        // Price 0 and no upcharge: the case where the sold-out mark must still appear on the line.
        val chocolate = TalsabexOption("chocolate", null, null, null, "Chocolate", null, 0, null, null, null, null, null, null, null, null, soldOut)
        // A flavors modifier whose only option is chocolate.
        val flavors = TalsabexModifier("flavors", "Flavors", null, null, null, null, null, null, 4, 4, null, null,
            listOf(TalsabexModifier.Option("TalsabexOption", chocolate)))
        // Chocolate chosen four times, which the view must render as "4x Chocolate" followed by
        // the sold-out label.
        showTheBag(CartItem(cookie, mutableListOf(SelectedModifier(flavors, listOf(SelectedOption(chocolate, 4))))))

        compose.onNodeWithText("4x Chocolate ${app.getString(R.string.item_sold_out_label)}").assertExists()
    }
}
