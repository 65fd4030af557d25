/*
 * Shows the shipping step of checkout: rates from ShippingRatesViewModel fill a list that mixes
 * tappable rate rows with an explanation row of estimated shipping and delivery dates. Each
 * emission of the rates list redraws the list and refreshes the shipping-price and total labels.
 * The loading flag drives the refresh spinner and also decides whether an empty result counts as a
 * fetch failure. Continuing stores the chosen rate in Cart and pushes a PaymentFragment through
 * navigationHook. The fetch is started last in onViewCreated, after both observers are registered,
 * so its emissions reach the views.
 */
package com.talsabex.ui.main.order

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.databinding.ShippingExplainItemBinding
import com.talsabex.databinding.ShippingRatesFragmentBinding
import com.talsabex.databinding.ShippingRatesItemBinding
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.extensions.addHours
import com.talsabex.extensions.format
import com.talsabex.extensions.isInWeekend
import com.talsabex.extensions.next
import com.talsabex.util.extensions.observe
import java.util.Calendar

class ShippingRatesFragment: LoadingFragment<ShippingRatesFragmentBinding>(ShippingRatesFragmentBinding::inflate), ChildNavFragment {
    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this
    /**
     * Built lazily on first access; ViewModelProvider keeps the instance scoped to this fragment
     * and calls the factory only when none is stored yet, so the no-argument
     * ShippingRatesViewModel is not recreated while the fragment's ViewModelStore lives.
     */
    val viewModel: ShippingRatesViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return ShippingRatesViewModel() as T
                }
            }
        )[ShippingRatesViewModel::class.java]
    }

    /**
     * Only read by the payment step's callback, through a safe call; while it is null that
     * callback does nothing.
     */
    var navController: NavController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list starts empty; each item is drawn with the first added row type whose match
        // accepts it, comparing exact classes, so a ShippingItem never gets the explanation
        // layout.
        ui.shippingRatesRecyclerView.binding(
            emptyList<ShippingModel>())
            .add<ShippingRatesItemBinding, ShippingModel.ShippingItem>(
                inflater = ShippingRatesItemBinding::inflate,
                match = { it.javaClass == ShippingModel.ShippingItem::class.java },
                block = {
                    val (ui, value) = this
                    ui.shippingRateNameTextView.text = value.name
                    ui.shippingRateEstimatedDaysTextView.text = value.estimatedDays
                    ui.shippingRatePriceTextView.text = value.price.formattedAmount(requireContext())

                    ui.shippingRateBackground.setOnClickListener {
                        // Selection is keyed by rateId, the same id that the continue button later
                        // sends to Cart.
                        viewModel.setSelected(value.rateId)
                    }
                }
            )
            .add<ShippingExplainItemBinding, ShippingModel>(
                inflater = ShippingExplainItemBinding::inflate,
                match = { it.javaClass == ShippingModel.ShippingExplain::class.java },
                block = {
                    val (ui, _) = this
                    val now = Calendar.getInstance().addHours(24).let { if (it.isInWeekend()) it.next(2) else it }
                    val then = now.addHours(48)

                    ui.shippingDateTextView.text = now.time.format("EEEE, MMMM d")
                    ui.deliveryDateTextView.text = then.time.format("EEEE, MMMM d")
                }
            )

        // Runs on every rates emission, not only after a fetch, so the price and total labels
        // follow both a new list and a new selection.
        observe(viewModel.rates) {
            ui.shippingRatesRecyclerView.updateItems(it)

            // update prices
            ui.shippingPriceTextView.text = viewModel.selectedShippingPrice(requireContext())
            ui.totalTextView.text = viewModel.subtotal(requireContext())

            // Treats a list without rate rows as a fetch failure only once loading is known to be false, so
            // the initial empty list shown during the fetch raises no dialog; a null loading value
            // also shows none.
            if (it.none { item -> item is ShippingModel.ShippingItem } && viewModel.loading.value == false)
                showRatesFetchError()
        }

        // Sets the spinner to the loading value directly.
        observe(viewModel.loading) {
            ui.swipeToRefreshLayout.isRefreshing = it
        }

        // The button click is logged for analytics before it is checked whether a rate has been
        // selected.
        ui.shippingButton.setOnClickListener {
            it as Button
            TalsabexApp.analytics.logEvent(CheckoutEvent.ShippingContinue)

            // With no selected rate, nothing is written to Cart and the user gets the no-rate
            // dialog instead of moving on.
            viewModel.selectedRateId?.let { id ->
                Cart.updateShippingRate(id)
                // When the payment step invokes this callback, it pops the back stack to
                // order_item while keeping that destination, because inclusive is false.
                val payment = PaymentFragment {
                    navController?.popBackStack(R.id.order_item, false)
                }
                navigationHook.addChild(payment)
            } ?: run {
                showNoRateError()
            }
        }

        ui.shippingBackButton.setOnClickListener {
            it as ImageView
            TalsabexApp.analytics.logEvent(CheckoutEvent.ShippingBack)
            // Going back is handed to the hook, which owns this child screen, rather than to
            // navController.
            navigationHook.goBack()
        }

        ui.swipeToRefreshLayout.setOnRefreshListener {
            print("IS REFRESH")
        }

        // update prices
        ui.shippingPriceTextView.text = viewModel.selectedShippingPrice(requireContext())
        ui.totalTextView.text = viewModel.subtotal(requireContext())

        // fetch rates
        viewModel.setup(requireContext())
    }

    /**
     * Try again reruns the same setup call used for the first fetch, and cancel leaves this screen
     * through the hook.
     */
    private fun showRatesFetchError() {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = getString(R.string.order_shipping_rates_fetch_error_message))
            positiveButton(text = getString(R.string.try_again)) {
                viewModel.setup(requireContext())
            }
            negativeButton(text = getString(android.R.string.cancel)) {
                navigationHook.goBack()
            }
        }
    }

    /**
     * Only informs the user: its single OK button just closes the dialog and leaves this screen as
     * it was.
     */
    fun showNoRateError() {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.order_shipping_no_rates_error_title))
            message(text = getString(R.string.order_shipping_no_rates_error_message))
            positiveButton(text = getString(android.R.string.ok))
        }
    }
}
