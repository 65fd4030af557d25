/*
 * Shows a pull-to-refresh list of customer receipts taken from the view model and opens a receipt
 * screen when a row is tapped. The recycler view gets one row binder for CustomerReceipt items.
 * Each state the view model emits then sets the refresh spinner and pushes that state's receipt
 * list into the adapter. The pull gesture asks for a forced reload, while the load on view
 * creation uses the default flag. A tap logs an analytics event before navigating with the
 * receipt's order id.
 */
package com.talsabex.ui.main.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.databinding.PurchaseHistoryFragmentBinding
import com.talsabex.databinding.PurchaseHistoryItemBinding
import com.talsabex.models.events.analytics.SettingsEvent
import com.talsabex.ui.components.BindingItem
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.ui.main.history.PurchaseHistoryViewState.Empty
import com.talsabex.ui.main.history.PurchaseHistoryViewState.Error
import com.talsabex.ui.main.history.PurchaseHistoryViewState.Loading
import com.talsabex.ui.main.history.PurchaseHistoryViewState.Receipts
import com.talsabex.util.extensions.formattedAmount
import com.talsabex.util.extensions.formattedDate
import com.talsabex.util.extensions.observe
import com.pos.CustomerReceiptsSmall.CustomerReceipt
import com.pos.type.SourceType

class PurchaseHistoryFragment : LoadingFragment<PurchaseHistoryFragmentBinding>(PurchaseHistoryFragmentBinding::inflate) {

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it lasts across
     * configuration changes and is created on first access.
     */
    val viewModel by lazy { ViewModelProvider(this).get(PurchaseHistoryViewModel::class.java) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup recyclerview
        ui.purchaseHistoryRecyclerView.binding(emptyList()).add(PurchaseHistoryItemBinding::inflate, { it::class == CustomerReceipt::class }) { item, viewBinding ->
            val bindingItem = BindingItem(item as CustomerReceipt, viewBinding)
            // The predicate routes only items whose runtime class is exactly CustomerReceipt to
            // this row layout, so the casts here and above hold for every item this binder gets.
            val binding = bindingItem.ui as PurchaseHistoryItemBinding
            val order = bindingItem.value
            // Source types not listed fall to the generic order label; for example, SHIPPING shows
            // the shipping string, while any other type shows R.string.order.
            val receiptType = when (order.sourceType) {
                SourceType.DELIVERY -> getString(R.string.delivery)
                SourceType.PICKUP -> getString(R.string.pickup)
                SourceType.CARRY_OUT -> getString(R.string.pickup_type_carryout)
                SourceType.SHIPPING -> getString(R.string.shipping)
                SourceType.CORPORATE_GIFTING -> getString(R.string.gifting_order_title)
                else -> getString(R.string.order)
            }
            // A receipt without a name shows the generic customer label instead.
            binding.titleTextView.text = order.name ?: getString(R.string.customer)
            // The subtitle is the type label, a spaced hyphen, then the formatted receipt date.
            binding.subtitleTextView.text = receiptType + " - " + order.formattedDate()
            binding.amountTextView.text = order.formattedAmount(requireContext())

            // Navigate to order details
            binding.purchaseHistoryItem.setOnClickListener {
                // The event is logged before navigating, even when the receipt has no order id.
                TalsabexApp.analytics.logEvent(SettingsEvent.SelectReceipt)
                navigate(order)
            }
        }

        // Observe UI state
        observe(viewModel.state) { state ->
            when (state) {
                is Loading -> {
                }
                // Every state, Empty included, goes on to the spinner and list updates below,
                // which read state.receipts.
                Empty -> {
                }
                is Error -> TODO()
                is Receipts -> {
                }
            }

            // Update isLoading state
            ui.swipeToRefreshLayout.isRefreshing = state is Loading

            // Update receipts
            ui.purchaseHistoryRecyclerView.updateItems(state.receipts)
        }

        // Refresh on pull to refresh trigger and initial screen load
        ui.swipeToRefreshLayout.setOnRefreshListener { viewModel.fetchReceipts(refresh = true) }
        // The first load uses the default refresh = false, unlike the pull gesture above, which
        // passes true.
        viewModel.fetchReceipts()
    }

    fun navigate(receipt: CustomerReceipt) {
        // Receipts without an order id are ignored; otherwise the id reaches the receipt screen as
        // its "orderId" argument.
        receipt.orderId?.let { orderId ->
            findNavController().navigate(PurchaseHistoryFragmentDirections.actionPurchaseHistoryFragmentToReceiptScreenFragment(orderId))
        }
    }
}
