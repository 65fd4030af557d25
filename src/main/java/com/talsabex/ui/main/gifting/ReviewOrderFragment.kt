/*
 * Shows a review screen for the gift card items in the cart before payment. Items from the
 * fragment's view model fill a recycler list, and each row shows the card, price, sender,
 * recipient chips, delivery time and message. Remove updates both the global Cart and the
 * activity-wide shared view model, while edit posts an event and closes the screen. The screen
 * closes by itself when the item list becomes empty, and continue pushes the payment screen
 * through the navigation hook. The hook is lateinit, so the host must assign it before any click
 * handler or observer here runs.
 */
package com.talsabex.ui.main.gifting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.R
import com.talsabex.databinding.ReviewOrderFragmentBinding
import com.talsabex.databinding.ReviewOrderGiftingItemBinding
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.map
import com.talsabex.ui.components.updateItems
import com.talsabex.ui.main.order.PaymentFragment
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.format
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.setVisible
import com.google.android.material.chip.Chip
import org.greenrobot.eventbus.EventBus

class ReviewOrderFragment(
): BaseFragment<ReviewOrderFragmentBinding>(ReviewOrderFragmentBinding::inflate), ChildNavFragment {
    /**
     * Accessing this before the host assigns it throws UninitializedPropertyAccessException, and
     * every button and the empty-list observer use it.
     */
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this
    /**
     * The factory ignores the requested class and builds a ReviewOrderViewModel, scoped to this
     * fragment rather than the activity.
     */
    val viewModel: ReviewOrderViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("unchecked_cast")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ReviewOrderViewModel() as T
            }
        }).get(ReviewOrderViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    internal val sharedGiftingViewModel: GiftingSharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GiftingSharedViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list starts empty, and rows appear only once viewModel.items emits.
        ui.recyclerView.binding(listOf()) {
            map<ReviewItems.GiftCard, ReviewOrderGiftingItemBinding>(ReviewOrderGiftingItemBinding::inflate) {
                val digitalGiftCardInfo = value.cartItem.digitalGiftCardInfo

                ui.giftCardImageView.setImageUrl(ui.giftCardImageView.context, digitalGiftCardInfo?.selectedGiftCard?.image, ImageWidthConst.MEDIUM)

                ui.giftCardNameTextView.text = digitalGiftCardInfo?.selectedGiftCard?.name

                // Shows the formatted custom price followed by the quantity, for example the price
                // then " x 2".
                ui.giftCardQuantityTextView.text =
                    value.cartItem.customPrice?.money(Cart.currency)?.formattedAmount(requireContext()) + " x " + value.cartItem.quantity

                ui.fromTextView.text = digitalGiftCardInfo?.from?.formattedName()

                // Rows are recycled, so chips from an earlier binding must be cleared or
                // recipients would pile up.
                ui.toChipGroup.removeAllViews()
                digitalGiftCardInfo?.to?.forEach { to ->
                    ui.toChipGroup.addView(Chip(requireContext()).apply {
                        text = to.name
                        // The phone number is kept on the chip as its tag and is not displayed.
                        tag = to.phone
                    })
                }

                // With no scheduled time, the text falls back to the "immediately" string.
                ui.whenTextView.text = digitalGiftCardInfo?.time?.time?.format("MMMM, d - h:mm a")
                    ?: getString(R.string.immediately)

                // Each branch sets both wrappers, because a recycled row may still show the other
                // message type.
                when(val message = digitalGiftCardInfo?.message) {
                    is GiftCardMessage.Video -> {
                        ui.videoMessageWrapper.setVisible(true)
                        ui.textMessageWrapper.setVisible(false)
                        ui.videoThumbnailImage.setImageBitmap(message.thumbnailImage())
                        ui.videoMessageDurationTextView.text = message.message(requireContext())
                    }
                    is GiftCardMessage.Text -> {
                        ui.videoMessageWrapper.setVisible(false)
                        ui.textMessageWrapper.setVisible(true)
                        ui.textMessageTextView.text = message.text
                    }
                    null -> { throw NotImplementedError()}
                    else -> {}
                }

                // The item is removed from both the Cart and the shared view model, which keeps
                // the two in step.
                ui.removeItemButton.setOnClickListener {
                    Cart.removeCartItem(value.cartItem, requireContext())
                    sharedGiftingViewModel.removeCartItem(value.cartItem)
                }

                ui.editItemButton.setOnClickListener {
                    EventBus.getDefault().post(EditCartItemMessage(value.cartItem))
                    navigationHook.dismiss()
                }
            }
        }

        ui.continueWrapper.setOnClickListener {
            navigationHook.addChild(PaymentFragment())
        }

        ui.backButton.setOnClickListener {
            navigationHook.dismiss()
        }

        // Removing the last item empties the list, and the screen then closes.
        observe(viewModel.items) {
            if (it.isEmpty()) {
                navigationHook.dismiss()
            } else {
                ui.subtitleTextView.text = getString(R.string.gifting_review_subtitle, it.size)
                ui.recyclerView.updateItems(it)
            }
        }

        // Clears any stale spinner before the loading state is observed.
        ui.progress.setLoading(false)
        observe(viewModel.loading) {
            ui.progress.setLoading(it)
            if (!it) {
                ui.subtotalTextView.text = if (Cart.subtotal() == 0 && viewModel.loading.value == true) "---"
                else {
                    Cart.subtotal().money(Cart.currency).formattedAmount(requireContext())
                }
            }
        }

        // Refreshes the cart before handing this fragment to the view model's setup.
        Cart.refreshCart()
        viewModel.setup(this)
    }
}
