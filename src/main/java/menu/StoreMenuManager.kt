package menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.cart.CartItem
import app.cart.OrderManager
import com.pos.fragment.StoreSource
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.TalsabexVoucher
import com.talsabex.util.extensions.getTalsabexProduct

/**
 * The menu of the store the order is for, as the order screens read it: it follows the order's
 * fulfillment in OrderManager (store or delivery, with its menu for the chosen time), and the bag.
 */
object StoreMenuManager {

    /** The chosen store's menu (its categories and products), or null while no store is chosen. */
    val storeMenu: LiveData<StoreSource?> = OrderManager.getOrderTypeState().map { it?.storeSource }

    /** The bag's lines. */
    val cartItems: LiveData<MutableList<CartItem>> get() = OrderManager.cartItemsFlow

    /**
     * The product of the menu that a voucher is for: the first of the voucher's products (its
     * productId, then its productIds in order) that the menu offers, or null when it offers none.
     */
    fun productForVoucher(voucher: TalsabexVoucher): TalsabexProductWrapper? {
        val products = OrderManager.getOrderTypeState().value?.storeSource?.categories.orEmpty()
            .flatMap { category -> category.products.map { it.talsabexProductWrapper } }
        val ids = listOfNotNull(voucher.productId) + voucher.productIds.orEmpty()
        return ids.firstNotNullOfOrNull { id -> products.firstOrNull { it.getTalsabexProduct()?.productId == id } }
    }
}
