/*
 * Shows a two-column grid of catering packaging choices for one cart item and stores the tapped
 * choice in the shared view model before closing. onViewCreated does one of three things: it stops
 * when there is no cart item, it hands off to the cart when no item is eligible for packaging, or
 * it builds the grid. Each option is priced by the box count the view model computes for it. next
 * is the only place a selection is saved. The activity-scoped CateringSharedViewModel is the state
 * this screen shares with other catering screens.
 */
package com.talsabex.ui.main.catering

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.talsabex.R
import com.talsabex.databinding.CateringPackagingFragmentBinding
import com.talsabex.databinding.CateringPackagingItemBinding
import com.talsabex.ui.components.BindingItem
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.ui.main.order.CartFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.CartItem
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.isPackageModifier
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.setVisible
import com.pos.fragment.TalsabexOption
import com.pos.type.Currency
import java.util.Locale

/**
 * Both arguments have defaults, so the fragment can be created with no arguments. In that case
 * cartItem is null and onViewCreated shows nothing.
 */
class CateringPackagingSelectionFragment(
    private val packagingOptions: List<TalsabexOption> = emptyList(),
    private val cartItem: CartItem? = null,
) : LoadingFragment<CateringPackagingFragmentBinding>(CateringPackagingFragmentBinding::inflate),
    ChildNavFragment {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this
    /**
     * Scoped to the activity, so it is the same instance the other fragments in that activity get.
     * It is lazy because requireActivity only works once the fragment is attached.
     */
    val sharedViewModel by lazy {
        ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(CateringSharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system without its cart item: its sheet closes itself, so there is nothing to show.
        if (cartItem == null) return

        // When no cart item qualifies for packaging, this screen opens CartFragment instead and
        // never builds the grid.
        if (sharedViewModel.packageEligibleCartItemList.isEmpty()) {
            this.navigationHook.addChild(CartFragment())
            return
        }

        val layoutManager = GridLayoutManager(requireContext(), 2)
        // The adapter starts empty and gets its rows from updateItems at the end. Only objects
        // whose class is exactly CateringPackagingItem use this row layout. The selection border
        // and check are hidden on every bind.
        this.ui.recyclerView.binding(
            emptyList<Any?>()
        )
            .add(CateringPackagingItemBinding::inflate,
                typeFilter = { item: Any -> item.javaClass == CateringPackagingItem::class.java },
                onBind = { item: Any, binding: ViewBinding ->
                    val bindingItem = BindingItem(item as CateringPackagingItem, binding)
                    val ui = bindingItem.ui as CateringPackagingItemBinding
                    val value = bindingItem.value
                    ui.giftHintWrapper.setVisible(false)
                    ui.packagingSelectedBorder.setVisible(false)
                    ui.packagingSelectedCheck.setVisible(false)
                    ui.packagingImageView.setImageUrl(ui.packagingImageView.context, value.image)
                    ui.titleTextView.text = value.title
                    ui.subtitleTextView.text = value.subtitle
                    ui.cardWrapper.setOnClickListener {
                        next(value.selectedOption, value.talsabexOption)
                    }
                }).layoutManager(layoutManager)
        this.ui.backButton.setOnClickListener {
            this.navigationHook.goBack()
        }


        val items : ArrayList<CateringPackagingItem> = arrayListOf()
        val currency: Currency = Cart.currency

        for (packagingOption in packagingOptions) {
            // Skip packaging that is unavailable for minis
            val minisNotAllowed : Boolean? = packagingOption.metadata?.catering?.packagingUnavailableForMinis
            // A null metadata or flag counts as allowed, so only an explicit true skips the
            // option.
            if(minisNotAllowed == true) continue

            var talsabexCount = sharedViewModel.numberOfCateringBoxes(cartItem, packagingOption)
            // The total is the unit price times the box count, with a missing price treated as 0.
            // For example, price 250 with 4 boxes gives 1000, shown as "+" and the formatted
            // amount. A total of 0 shows the upper-cased free text instead.
            var amount = (packagingOption.price ?: 0) * talsabexCount
            var price : String? = null
            if(amount == 0) {
                price = getString(R.string.free).uppercase(Locale.getDefault())
            } else {
                price =  "+" + money(amount, currency).formattedAmount(requireContext())
            }

            // The selection carries the same box count that was used to compute the displayed
            // price.
            val selectedOption = SelectedOption(packagingOption, talsabexCount)
            val item = CateringPackagingItem (packagingOption.image, packagingOption.name?:"", price, packagingOption, selectedOption)
            items.add(item)
        }

        this.ui.recyclerView.updateItems(items)
    }

    /**
     * The selection is saved first. The product is updated only when the cart item's product
     * resolves to a package modifier. The sheet is dismissed in every case.
     */
    fun next(selectedOption: SelectedOption, talsabexOption: TalsabexOption) {
        sharedViewModel.selectedPackagingOption = selectedOption
        cartItem?.product?.talsabexProduct?.isPackageModifier()
            ?.let { sharedViewModel.updateProductForPackaging(cartItem, it, talsabexOption) }
        navigationHook.dismiss()
    }

}
