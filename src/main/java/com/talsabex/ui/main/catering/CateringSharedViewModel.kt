/*
 * Holds catering checkout state shared between screens: the chosen store and its time zone, the
 * date and cookie limit, the order data and the packaging choices. It also edits the global Cart
 * so that package-eligible items carry a packaging modifier sized to their quantity. Whenever it
 * changes packaging, it writes the items back through Cart and then, only if data is set,
 * refreshes the cart's order type from that data. numberOfCateringBoxes supplies the option count
 * for both the user-chosen and the default packaging paths.
 */
package com.talsabex.ui.main.catering

import androidx.lifecycle.ViewModel
import com.backend.fragment.PublicStore
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.OrderType
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.getTalsabexOptions
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.isPackageEligible
import com.talsabex.util.extensions.isPackageModifier
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import com.pos.type.ProductModifierSpecialType
import java.util.Calendar
import kotlin.math.ceil

class CateringSharedViewModel : ViewModel() {
    var store: PublicStore? = null
    var timeZone: String? = null

    var date: Calendar? = null
    /**
     * Holds Int.MAX_VALUE until selectDate stores a value.
     */
    var maxCookies: Int = Int.MAX_VALUE

    var data: CateringOrderData? = null

    var selectedPackagingOption: SelectedOption? = null
    var bundleSelectedModifiers: List<SelectedModifier>? = null

    val containsPackageEligibleItems: Boolean
        get() {
            // A null cart reads as false; an empty cart also gives false from any.
            val cartItems = Cart.cartData.value ?: return false

            return cartItems.any {
                it.product.getTalsabexProduct()?.modifiers?.isPackageEligible() == true
            }
        }

    val packageEligibleCartItemList: List<CartItem>
        get() {
            // A null cart gives an empty list. The items returned are the cart's own CartItem
            // objects, so changes to them are changes to the cart's items.
            return Cart.cartData.value
                ?.filter {
                    it.product.getTalsabexProduct()?.modifiers.isPackageEligible()
                }
                .orEmpty()
        }

    /**
     * The time zone is always copied from the store, so it is overwritten each time a store is
     * selected.
     */
    fun selectStore(store: PublicStore) {
        this.store = store
        timeZone = store.timezone
    }

    fun updateProductForPackaging(
        cartItem: CartItem,
        talsabexModifier: TalsabexModifier,
        talsabexOption: TalsabexOption
    ) {
        // Clear prior packaging modifiers
        cartItem.selectedModifiers.removeAll { it.modifier.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS }
        // Packaging modifiers are removed before the new one is added, so after this call the item
        // has exactly one catering-packaging modifier.
        val packagingOptionCount = numberOfCateringBoxes(cartItem, talsabexOption)
        // Add the new one
        val newPackagingModifier = SelectedModifier(
            talsabexModifier,
            listOf(
                SelectedOption(
                    talsabexOption,
                    packagingOptionCount
                )
            )
        )
        cartItem.selectedModifiers.add(newPackagingModifier)

        // The edited item is written back first; the order type is refreshed afterwards and only
        // when data is non-null.
        Cart.editCartItem(cartItem)
        data?.let {
            Cart.updateOrderType(OrderType.cateringSetup(it))
        }
    }

    fun addDefaultPackagingForProduct() {
        // This list is read before the items are mutated. The items changed below are the same
        // objects, since packageEligibleCartItemList reads the same cart value. Passing this list
        // to editCartItems therefore saves those changes.
        val allProducts = Cart.cartData.value
        val productsWithoutPackaging =
            packageEligibleCartItemList.filter { productWithoutPackaging ->
                productWithoutPackaging.selectedModifiers.none { modifier ->
                    modifier.modifier.specialType == ProductModifierSpecialType.CATERING_PACKAGING_OPTIONS
                }
            }

        // Items that already have packaging are skipped. Items whose packaging modifier has no
        // option priced 0 are left without packaging.
        productsWithoutPackaging.forEach { productWithoutPackaging ->
            val packageModifier = productWithoutPackaging.product
                .getTalsabexProduct()
                ?.isPackageModifier()
            // The free packaging option is used as the default
            packageModifier?.getTalsabexOptions()?.find { it.price == 0 }?.let { defaultPackagingOption ->
                val selectedOptionCount =
                    numberOfCateringBoxes(productWithoutPackaging, defaultPackagingOption)
                val packagingSelectedModifier =
                    SelectedModifier(
                        packageModifier,
                        listOf(
                            SelectedOption(
                                defaultPackagingOption,
                                selectedOptionCount
                            )
                        )
                    )
                // Adds the modifier to the item in place; nothing is saved until editCartItems
                // runs.
                productWithoutPackaging.selectedModifiers.add(packagingSelectedModifier)
            }
        }

        Cart.editCartItems(allProducts)
        data?.let {
            Cart.updateOrderType(OrderType.cateringSetup(it))
        }
    }

    // Boxes needed for the item's quantity, rounded up
    fun numberOfCateringBoxes(cartItem: CartItem, talsabexOption: TalsabexOption): Int {
        // Example: a quantity of 25 with packagingCookieCount 12 gives 25 / 12.0 ≈ 2.08, which
        // rounds up to 3 boxes. With no catering metadata the divisor is 1, so the box count
        // equals the quantity.
        return ceil(cartItem.totalItemQuantity /
                (talsabexOption.metadata?.catering?.packagingCookieCount ?: 1).toDouble()).toInt()
    }

    /**
     * Both values are only stored here; nothing in this class reads them.
     */
    fun selectDate(date: Calendar, maxCookies: Int) {
        this.date = date
        this.maxCookies = maxCookies
    }
}
