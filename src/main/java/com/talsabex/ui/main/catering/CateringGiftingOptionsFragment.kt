/*
 * Shows the gifting options as a two-column grid of priced tiles with a full-width footer, and
 * moves the catering flow forward once the user picks a gift or declines. Prices and the stored
 * choice come from the cookie count and packaging held in the activity-scoped
 * CateringSharedViewModel, so that model must be filled before this screen opens. next() records
 * the choice, then opens the toppers screen if the topper product has an available topper, and
 * otherwise sets up the cart and opens the cart screen.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsabex.R
import com.talsabex.extensions.talsabexModifiers
import com.talsabex.extensions.talsabexOptions
import com.talsabex.extensions.talsabexProduct
import com.talsabex.extensions.money
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.bind
import com.talsabex.ui.components.update
import com.talsabex.ui.main.order.CartFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedOption
import com.pos.fragment.TalsabexOption
import com.pos.type.ProductModifierSpecialType

class CateringGiftingOptionsFragment(
    private val giftingOptions: List<TalsabexOption> = emptyList()
) : LoadingFragment(R.layout.catering_gifting_options_fragment), ChildNavFragment {
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment get() = this
    /**
     * Created from the activity's provider, so every fragment of the same activity gets the same
     * model instance and sees the same catering selections.
     */
    val sharedViewModel: CateringSharedViewModel by lazy {
        ViewModelProvider(requireActivity())[CateringSharedViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val giftingItems = mutableListOf<CateringGiftingItems>()
        giftingItems.addAll(giftingOptions.map { CateringGiftingItems.Gift(it) })
        giftingItems.add(CateringGiftingItems.Footer)

        // Read once when the view is created, so later changes in the model do not reprice the
        // tiles until the view is rebuilt.
        val currentCartItems = sharedViewModel.cookieCount
        val packaging = sharedViewModel.selectedPackagingOption

        val lm = GridLayoutManager(requireContext(), 2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).bind(listOf())
            .add(R.layout.catering_gift_option_item, { e -> e::class == CateringGiftingItems.Gift::class }, bind@{ e, item ->
                item as CateringGiftingItems.Gift
                e.findViewById<TextView>(R.id.giftWrapItemTextView).text = item.option.name
                val itemPrice = item.option.price ?: 0
                val costPerUnit = packaging?.option?.metadata?.catering?.packagingCookieCount ?: 1
                // The charge is per whole package: the cookie count is divided by the cookies per
                // package, truncated, then multiplied by the option price. For example, 30 cookies
                // at 12 per package with a price of 500 gives 2 × 500 = 1000. With no packaging
                // the divisor is 1, so every cookie is charged.
                val totalCost = (currentCartItems.toDouble() / costPerUnit).toInt() * itemPrice
                e.findViewById<TextView>(R.id.giftWrapPriceTextView).text =
                    getString(R.string.plus_value, totalCost.money(Cart.currency).formattedAmount())
                e.findViewById<ConstraintLayout>(R.id.giftWrapRoot)!!.setOnClickListener {
                    next(item.option)
                }
            })
            .add(R.layout.catering_gift_options_explainer_item, { e -> e::class == CateringGiftingItems.Footer::class }, bind@{ e, item ->
                item as CateringGiftingItems.Footer
            })
            .layoutManager(lm)

        // The footer spans both columns so it sits on its own row. The lookup indexes
        // giftingItems, so it only lines up with the rows if that same list is what update() gives
        // the RecyclerView.
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (giftingItems.getOrNull(position)) {
                    null -> 1
                    is CateringGiftingItems.Gift -> 1
                    is CateringGiftingItems.Footer -> 2
                }
            }
        }

        requireView().findViewById<View>(R.id.backButton)!!.setOnClickListener {
            navigationHook.goBack()
        }

        requireView().findViewById<View>(R.id.noThanksGiftWrapper)!!.setOnClickListener {
            next(null)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).update(giftingItems)
    }

    fun showError() {

    }

    fun next(gift: TalsabexOption?) {
        // The gift quantity comes from the packaging option when one is chosen, and falls back to
        // the raw cookie count otherwise.
        val qty = sharedViewModel.selectedPackagingOption?.quantity ?: sharedViewModel.cookieCount
        sharedViewModel.selectedGiftingOption = if (gift != null) SelectedOption(gift, qty) else null

        // handle toppers
        val product = sharedViewModel.topperProduct?.talsabexProduct
        // Counts the options of the first TOPPERS modifier that are not marked sold out, and
        // options with no metadata count as available. No product or no such modifier gives 0.
        val addableCount = product?.talsabexModifiers?.firstOrNull { mod ->
            mod.specialType == ProductModifierSpecialType.TOPPERS
        }?.talsabexOptions?.count { option ->
            option.metadata?.soldOut != true
        } ?: 0

        if (product != null && addableCount > 0) {
            navigationHook.addChild(CateringToppersFragment(product))
        } else {
            // The cart is built from the shared model only on this path, before the cart screen is
            // pushed.
            sharedViewModel.setupCart()
            navigationHook.addChild(CartFragment())
        }
    }
}
