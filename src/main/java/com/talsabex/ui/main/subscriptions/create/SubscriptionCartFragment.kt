/*
 * Shows the subscription cart review screen. Cart line items and purchase options are drawn with
 * Compose inside the fragment's view-binding layout. The purchase options are re-composed, and the
 * continue button refreshed, whenever the view model's client-order loading state or subscription
 * totals emit. The continue button's label and the progress indicator both follow
 * viewModel.canContinue. Back, continue and item removal navigate through navigationHook. The view
 * model's setup runs last, after every observer and listener is attached.
 */
package com.talsabex.ui.main.subscriptions.create

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.compose.orders.checkout.PurchaseOptionsView
import com.talsabex.compose.product_line_item.NewSubscriptionLineItemView
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.databinding.CartFragmentBinding
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.util.extensions.gone
import com.talsabex.util.extensions.observe
import com.talsabex.ui.main.setVisible
import com.talsabex.util.extensions.visible

class SubscriptionCartFragment : LoadingFragment<CartFragmentBinding>(CartFragmentBinding::inflate), ChildNavFragment {

    override val fragment: Fragment = this
    override lateinit var navigationHook: NavigationHook


    /**
     * Built lazily with a factory that ignores the requested class and always returns a new
     * SubscriptionCartViewModel; ViewModelProvider keeps one instance per fragment ViewModelStore.
     */
    val viewModel: SubscriptionCartViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SubscriptionCartViewModel() as T
            }
        }).get(SubscriptionCartViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stretch the root to the full screen height
        ui.root.layoutParams =
            ui.root.layoutParams.also { it.height = Resources.getSystem().displayMetrics.heightPixels }

        ui.pickerTitleTextView.text = getString(R.string.subscription_review_title)

        // The recycler-based scroll area is hidden, so the line items come only from the Compose
        // review screen below.
        ui.nestedScrollView.gone()
        ui.reviewScreenContainer.visible()

        ui.reviewScreen.setContent {
            TalsabexTheme {
                NewSubscriptionLineItemView(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    subscriptionCartViewModel = viewModel,
                    onRemove = { cartItemId ->
                        viewModel.findCartItemById(cartItemId)?.let {
                            // Runs only when the id resolves to a cart item; unknown ids are
                            // ignored and nothing is logged.
                            TalsabexApp.analytics.logEvent(CheckoutEvent.RemoveItem)
                            viewModel.removeCartItem(requireContext(), it)
                            // With a null cartData value, size is null and the comparison is
                            // false, so only a known empty cart leaves the screen.
                            if (viewModel.cartData.value?.size == 0) {
                                navigationHook.goBack()
                            }
                        }
                    }
                ) { }
            }
        }

        ui.cartItemsRecyclerView.isNestedScrollingEnabled = true

        ui.progress.applyTint(R.color.white)
        ui.progress.showProgress()

        observe(viewModel.clientOrderLoading) {
            updateContinueButton()

            ui.purchaseOptionsComposeView.apply {
                // Each emission calls setContent again, replacing the previous composition; the
                // strategy disposes it when the view tree's lifecycle is destroyed.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalsabexTheme {
                        PurchaseOptionsView(subscriptionCartViewModel = viewModel)
                    }
                }
            }
        }

        // A totals change rebuilds the same options view as the loading change, so either source
        // keeps the button and the options current.
        observe(viewModel.clientSubscriptionTotals) {
            updateContinueButton()

            ui.purchaseOptionsComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    TalsabexTheme {
                        PurchaseOptionsView(subscriptionCartViewModel = viewModel)
                    }
                }
            }
        }

        // navigationHook is lateinit; checking it here avoids an access exception. The back button
        // shows only when the stack holds more than one entry, for example 2 entries gives a
        // visible button.
        if (::navigationHook.isInitialized) {
            ui.backButton.setVisible(navigationHook.stackCount > 1)
        } else {
            ui.backButton.setVisible(false)
        }

        ui.backButton.setOnClickListener {
            navigationHook.goBack()
        }

        ui.continueButton.setOnClickListener {
            // A tap does nothing while canContinue is false, which matches the blank label shown
            // in that state.
            if (viewModel.canContinue) {
                navigationHook.addChild(SubscriptionCheckoutFragment())
            }
        }

        updateContinueButton()

        viewModel.setup(requireContext(), this)
    }

    private fun updateContinueButton() {
        // If canContinue is false, the label is empty and the progress indicator shows; if it is
        // true, the continue text shows and the progress indicator hides.
        ui.continueButton.text = if (viewModel.canContinue) {
            getString(R.string.continue_text)
        } else {
            ""
        }
        ui.progress.setVisible(!viewModel.canContinue)
    }

}
