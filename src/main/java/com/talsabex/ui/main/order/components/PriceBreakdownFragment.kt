/*
 * Shows an order's price breakdown in a dialog. The companion's show helper creates the fragment,
 * hands it the order totals and a dismiss callback, and commits it in a back-stack transaction.
 * Once the view exists, onViewCreated formats each amount in the total's currency and sets up one
 * row layout per breakdown item kind. It then builds the ordered row list and fills in the total
 * text and the close button. The close method couples dismissal with the caller's callback.
 */
package com.talsabex.ui.main.order.components

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.talsabex.R
import com.talsabex.databinding.PriceBreakdownFragmentBinding
import com.talsabex.databinding.PriceBreakdownMainItemBinding
import com.talsabex.databinding.PriceBreakdownSubItemBinding
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.util.extensions.money
import com.pos.fragment.OrderTotalFragment

class PriceBreakdownFragment: DialogFragment() {

    companion object {
        /**
         * Does nothing when orderTotals is null. Any fragment already tagged
         * "PriceBreakdownFragment" is removed in the same transaction that shows the new one, so
         * only one breakdown stays attached. addToBackStack(null) puts the transaction on the back
         * stack.
         */
        fun show(
            orderTotals: OrderTotalFragment?,
            fragmentManager: FragmentManager,
            dismiss: () -> Unit = {}
        ) {
            orderTotals ?: return
            val transaction = fragmentManager.beginTransaction().apply {
                fragmentManager.findFragmentByTag("PriceBreakdownFragment")?.let {
                    remove(it)
                }
                addToBackStack(null)
            }

            // Both fields are set on the instance before show, so onViewCreated can read them
            // later.
            PriceBreakdownFragment().apply {
                orderTotalFragment = orderTotals
                didDismiss = dismiss
            }.show(transaction, "PriceBreakdownFragment")
        }
    }

    lateinit var binding: PriceBreakdownFragmentBinding
    /**
     * show() assigns it, onViewCreated reads it; a dialog that the system restores without it closes.
     */
    lateinit var orderTotalFragment: OrderTotalFragment
    /**
     * Defaults to a no-op; in this code only close() invokes it.
     */
    var didDismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PriceBreakdownFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::orderTotalFragment.isInitialized) return dismiss()

        // Every amount, including subtotal, fees and tip, is formatted with the total's currency
        // code rather than any currency of its own.
        val currencyCode = orderTotalFragment.total.currency
        val subtotalMoney = orderTotalFragment.subtotal.amount.money(currencyCode)
        val totalMoney = orderTotalFragment.total.amount.money(currencyCode)

        val delivery = orderTotalFragment.deliveryFee
        val deliveryMoney = delivery?.let { it.amount.money(currencyCode) }

        val shipping = orderTotalFragment.shippingFee
        val shippingMoney = shipping?.let { it.amount.money(currencyCode) }

        val taxesAndFees = orderTotalFragment.taxesAndFeesBreakdown

        val taxesAndFeesItems = taxesAndFees?.items?.map { it.taxesAndFeesBreakdownItem }

        val tip = orderTotalFragment.tip
        val tipMoney = tip?.let { it.amount.money(currencyCode) }

        // The adapter starts with an empty list and picks the layout by item subtype: MainItem
        // rows use the main item binding, SubItem rows the sub item binding. Rows arrive later
        // through updateItems.
        binding.priceRecyclerView.binding(emptyList<BreakdownItem>())
            .map<BreakdownItem.MainItem, PriceBreakdownMainItemBinding>(PriceBreakdownMainItemBinding::inflate) {
                it.ui.apply {
                    mainPriceItemTitleTextView.text = it.value.title
                    mainPriceItemValueTextView.text = it.value.value
                    
                    // Assigning the flag replaces the value view's other paint flags instead of
                    // adding to them.
                    if (it.value.strikeThrough) {
                        mainPriceItemValueTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }
            .map<BreakdownItem.SubItem, PriceBreakdownSubItemBinding>(PriceBreakdownSubItemBinding::inflate) {
                it.ui.apply {
                    subPriceItemTitleTextView.text = it.value.title
                    subPriceItemValueTextView.text = it.value.value
                }
            }

        // Rows come in a fixed order: subtotal always first, then delivery, shipping, the
        // taxes-and-fees heading with its sub-rows, then tip. Delivery, shipping and tip are added
        // only when present and above 0, so a delivery fee of 0 gets no row.
        val priceBreakDownItems = mutableListOf<BreakdownItem>().apply {
            add(
                BreakdownItem.MainItem(
                    getString(R.string.subtotal_label),
                    subtotalMoney.formattedAmount(requireContext())
                )
            )
            deliveryMoney?.takeIf { it.amount > 0 }?.let {
                add(
                    BreakdownItem.MainItem(
                        getString(R.string.delivery_fee_label),
                        it.formattedAmount(requireContext())
                    )
                )
            }
            shippingMoney?.takeIf { it.amount > 0 }?.let {
                add(
                    BreakdownItem.MainItem(
                        getString(R.string.order_breakdown_item_shipping_and_handling),
                        it.formattedAmount(requireContext()))
                )
            }
            // The heading appears whenever a breakdown list exists, even an empty one, which shows
            // a total of 0. Entries without an amount count as 0: amounts 150 and 75 plus one
            // missing amount sum to 225.
            taxesAndFeesItems?.let { taxesAndFees ->
                val totalTaxesAndFees = taxesAndFees.fold(0) { partialSum, breakdown ->
                    partialSum + (breakdown.amount?.amount ?: 0)
                }
                val totalTaxesAndFeesMoney = totalTaxesAndFees.money(currencyCode)
                add(
                    BreakdownItem.MainItem(
                        getString(R.string.taxes_and_fees_label),
                        totalTaxesAndFeesMoney.formattedAmount(requireContext())
                    )
                )

                // Each entry gets a sub-row under the heading, in list order. An entry with no
                // amount shows an empty value text.
                for (taxesAndFeesItems in taxesAndFees) {
                    add(
                        BreakdownItem.SubItem(
                            taxesAndFeesItems.name, taxesAndFeesItems.amount?.let {
                                it.amount.money(currencyCode)
                            }?.formattedAmount(requireContext()) ?: ""
                        )
                    )
                }
            }
            tipMoney?.takeIf { it.amount > 0 }?.let {
                add(
                    BreakdownItem.MainItem(
                        getString(R.string.tip_label), it.formattedAmount(requireContext())
                    )
                )
            }
        }

        binding.priceRecyclerView.updateItems(priceBreakDownItems)

        // The total is taken straight from the order totals, not summed from the rows above.
        binding.totalsValueTextView.text = totalMoney.formattedAmount(requireContext())

        binding.closeBreakdownButton.setOnClickListener {
            close()
        }
    }

    /**
     * Dismisses the dialog first, then runs the caller's callback; the close button goes through
     * here.
     */
    fun close() {
        dismiss()
        didDismiss()
    }
}
