/*
 * Shows a modifier's options as a two-column grid of gift-wrap choices and reports the user's pick
 * back to the host. The host must set modifier and selected before the view is created.
 * onViewCreated binds each option's name and price. Tapping an option or the no-thanks button logs
 * an analytics event and goes through selectedOption, which calls selected only for a real option
 * and then dismisses through navigationHook. Pausing the fragment also dismisses it.
 */
package com.talsabex.ui.main.order.products

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.databinding.NewGiftWrapFragmentBinding
import com.talsabex.databinding.NewGiftWrapItemBinding
import com.talsabex.models.events.analytics.ModifierEvent
import com.talsabex.ui.components.BindingItem
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.cart.SelectedOption
import com.talsabex.extensions.talsabexOptions
import com.talsabex.util.extensions.money
import com.pos.fragment.TalsabexModifier
import com.pos.fragment.TalsabexOption
import java.util.Locale

class GiftWrapFragment : LoadingFragment<NewGiftWrapFragmentBinding>(NewGiftWrapFragmentBinding::inflate), ChildNavFragment {
    override val fragment: Fragment = this
    override lateinit var navigationHook: NavigationHook

    /**
     * Receives the chosen option wrapped as a SelectedModifier with quantity 1. It defaults to a
     * no-op, so nothing is reported unless the host replaces it.
     */
    var selected: (SelectedModifier) -> Unit = {}
    /**
     * Must be assigned before onViewCreated reads its options, otherwise accessing it throws.
     */
    lateinit var modifier: TalsabexModifier

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TalsabexApp.analytics.logEvent(ModifierEvent.GiftWrapViewed)

        ui.stickerRecyclerView.binding(emptyList())
            .add(NewGiftWrapItemBinding::inflate, { item -> item.javaClass == TalsabexOption::class.java }, { item, binding ->
                val bindingItem = BindingItem(item as TalsabexOption, binding)
                val ui = bindingItem.ui as NewGiftWrapItemBinding
                val option = bindingItem.value

                ui.stickerNameTextView.text = option.name?.lowercase(Locale.getDefault())
                // A null price shows as zero, formatted in the cart currency.
                ui.stickerPriceTextView.text = getString(R.string.plus_value, (option.price ?: 0).money(Cart.currency).formattedAmountCustomShort())

                ui.stickerWrapper.setOnClickListener {
                    TalsabexApp.analytics.logEvent(ModifierEvent.SelectedGiftWrap, Bundle().apply {
                        putString("optionId", option.optionId)
                        putString("optionName", option.name)
                    })
                    selectedOption(option)
                }
            })
            .layoutManager(GridLayoutManager(requireContext(), 2))
        ui.stickerRecyclerView.updateItems(modifier.talsabexOptions)

        ui.noThanksButton.setOnClickListener {
            TalsabexApp.analytics.logEvent(ModifierEvent.SkipGiftWrap)
            selectedOption(null)
        }
    }

    override fun onPause() {
        super.onPause()

        // Any pause, not only a selection, dismisses the screen.
        navigationHook.dismiss()
    }

    fun selectedOption(option: TalsabexOption?) {
        // A null option comes from the no-thanks path and skips the callback, so only the
        // dismissal happens.
        option?.let { selected(SelectedModifier(modifier, listOf(SelectedOption(it, 1)))) }
        navigationHook.dismiss()
    }
}
