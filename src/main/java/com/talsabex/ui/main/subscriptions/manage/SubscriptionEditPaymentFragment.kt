/*
 * Shows an editable payment screen for an existing order subscription, where the user picks a tip
 * and a saved payment method and then saves. onViewCreated wires clicks and default labels, and
 * init then binds a SubscriptionEditPaymentViewModel whose LiveData drive the price summary, the
 * card row and the save button's loading state. Tip buttons and the custom tip dialog write
 * through viewModel.updateTip. The payment picker's result returns in onActivityResult and goes to
 * viewModel.updatePaymentMethod. The host receives the outcome only through the onClose and onSave
 * callbacks.
 */
package com.talsabex.ui.main.subscriptions.manage

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.TalsabexApp
import com.talsabex.R
import app.ui.components.ClassicAlertContainer
import app.ui.components.show
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.SecondaryButton
import com.talsabex.compose.components.forms.CurrencyTextField
import com.talsabex.databinding.PaymentFragmentOldBinding
import com.talsabex.models.data.Money
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.SingleSelectRetoggleGroup
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.order.cart.TipCalculator
import com.talsabex.ui.main.order.components.PriceBreakdownFragment
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setImage
import com.talsabex.ui.main.setVisible
import com.talsabex.util.extensions.subscriptionPaymentMethod
import com.pos.fragment.CustomerPaymentMethod
import com.pos.type.SourceType
import com.stripe.android.view.PaymentMethodsActivityStarter
import java.math.BigDecimal

/**
 * Fragment whose views exist from onViewCreated, but whose data arrives only once init supplies a
 * view model, so each later use of viewModel is null-safe.
 */
class SubscriptionEditPaymentFragment : BaseFragment<PaymentFragmentOldBinding>(
    PaymentFragmentOldBinding::inflate
) {

    var viewModel: SubscriptionEditPaymentViewModel? = null
    /**
     * Both callbacks default to no-ops, so back and save clicks do nothing until the host assigns
     * them.
     */
    var onClose: () -> Unit = { }
    /**
     * Receives the currently selected payment method, which may be null, and the tip amount.
     */
    var onSave: (CustomerPaymentMethod?, Int) -> Unit = { _, _ -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the loyalty, add-more and gift-card shipping rows, which this screen never fills.
        ui.loyaltyWrapper.setVisible(false)
        ui.loyaltySwitch.visibility = View.GONE
        ui.addMoreStuffTextView.setVisible(false)
        ui.txtGiftCardShipping.setVisible(false)

        // These labels show 1, 2 and 5 in the cart currency; setupTips, run from init, overwrites
        // them with choices computed from the subscription subtotal.
        ui.choice1.text = 1.money(Cart.currency).formattedAmount(requireContext(), truncateToWhole = true)
        ui.choice2.text = 2.money(Cart.currency).formattedAmount(requireContext(), truncateToWhole = true)
        ui.choice3.text = 5.money(Cart.currency).formattedAmount(requireContext(), truncateToWhole = true)
        ui.paymentBackButton.setOnClickListener { onClose() }
        ui.paymentTitleTextView.text = getString(R.string.order_payment_title)
        ui.paymentWrapper.setOnClickListener { choosePaymentMethod() }
        ui.txtPlaceOrder.text = getString(R.string.save)
        // Reads the view model at click time, so a null view model or tip sends a null method and
        // a tip of 0.
        ui.placeOrderView.setOnClickListener { onSave(viewModel?.paymentMethod?.value, viewModel?.tip?.value ?: 0) }
        ui.taxesItemWrapper.setOnClickListener { showTaxesFeesBreakdown() }
        // The spinner is started here, but its visibility is decided by updateSaveOrderButton once
        // isLoading emits.
        ui.progress.applyTint(R.color.white)
        ui.progress.showProgress()
    }

    fun init(viewModel: SubscriptionEditPaymentViewModel) {
        this.viewModel = viewModel
        observe(viewModel.state) {
            // setupState needs a non-null state, so every state emission must carry a value.
            setupState(it!!)
        }
        observe(viewModel.isLoading) {
            updateSaveOrderButton()
        }
        // Both branches enable the save button and the payment row; only a method with a client
        // card shows the brand icon and last four digits, otherwise the row prompts to add a
        // method.
        observe(viewModel.paymentMethod) {
            if (it?.clientCard != null) {
                ui.cardBrandIconImageView.setVisible(true)
                ui.cardBrandIconImageView.setImage(it)
                ui.txtPlaceOrder.setVisible(true)
                ui.cardTextView.text = getString(R.string.credit_card_full_last_4, it.clientCard?.card?.last4)
                ui.placeOrderView.alpha = 1.0F
                ui.placeOrderView.isEnabled = true
                ui.paymentWrapper.alpha  = 1.0F
                ui.paymentWrapper.isEnabled = true
            } else {
                ui.paymentWrapper.setVisible(true)
                ui.cardTextView.text = getString(R.string.order_payment_add_payment_method)
                ui.placeOrderView.alpha = 1.0F
                ui.placeOrderView.isEnabled = true
                ui.paymentWrapper.alpha  = 1.0F
                ui.paymentWrapper.isEnabled = true
            }
            // Clears any views left in paymentMethodsWrapper on every payment method change.
            ui.paymentMethodsWrapper.removeAllViews()
        }
        setupTips()
        // Delivery subscriptions get the delivery wording for the tip source label; every other
        // source type, including a null subscription, gets the generic one.
        ui.tipSourceTitleTextView.text = if (viewModel.orderSubscription?.sourceType == SourceType.DELIVERY) {
            getString(R.string.order_payment_tip_source_delivery)
        } else {
            getString(R.string.order_payment_tip_source)
        }
    }

    private fun updateSaveOrderButton() {
        // A null view model or loading value counts as not loading, which hides the spinner and
        // restores the save text.
        val isLoading = viewModel?.isLoading?.value == true
        ui.progress.showProgress()
        ui.progress.setVisible(isLoading)
        ui.txtPlaceOrder.text = if (isLoading) "" else getString(R.string.subscription_save_tip_payment)
    }

    private fun setupTips() {
        ui.tipWrapper.setVisible(true)
        ui.spacing.setVisible(false)
        // The three tip choices are derived from the subscription subtotal, which may be null.
        val tips = TipCalculator.tipsForTotal(viewModel?.orderSubscription?.orderTotals?.orderTotalFragment?.subtotal?.amount)
        // Preselects the button whose amount equals the existing tip, with a missing tip treated
        // as 0. If the tip is 200 and choice2 is also 200, choice2 is checked. A value matching no
        // choice checks the custom button.
        ui.tipToggleGroup.check(
            when(viewModel?.orderSubscription?.orderTotals?.orderTotalFragment?.tip?.amount ?: 0) {
                tips.choice1.amount() -> R.id.choice1
                tips.choice2.amount() -> R.id.choice2
                tips.choice3.amount() -> R.id.choice3
                else -> R.id.choiceCustom
            }
        )
        ui.choice1.text = tips.choice1.format(requireContext(), currency = Cart.currency)
        ui.choice2.text = tips.choice2.format(requireContext(), currency = Cart.currency)
        ui.choice3.text = tips.choice3.format(requireContext(), currency = Cart.currency)
        // The listener is attached only after the initial check, so the preselection is not logged
        // or sent to updateTip through it.
        ui.tipToggleGroup.setOnCheckedChangeListener(object : SingleSelectRetoggleGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(v: SingleSelectRetoggleGroup, checkedId: Int) {
                TalsabexApp.analytics.logEvent(CheckoutEvent.ChangeTip)
                when (checkedId) {
                    R.id.choice1 -> viewModel?.updateTip(tips.choice1.amount())
                    R.id.choice2 -> viewModel?.updateTip(tips.choice2.amount())
                    R.id.choice3 -> viewModel?.updateTip(tips.choice3.amount())
                    // The custom choice changes no tip by itself; updateTip runs only when the
                    // dialog's OK accepts a value.
                    R.id.choiceCustom -> showCustomTipDialog()
                }
            }
        })
    }

    /**
     * Renders a state emission; values that are null show as "-" except the total, which has no
     * fallback.
     */
    private fun setupState(it: SubscriptionEditState) {
        val currency = it.currency
        val transition = AutoTransition().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            duration = 200L
        }
        // Starting the delayed transition before the views change animates the resulting layout
        // changes together over 200 ms.
        TransitionManager.beginDelayedTransition(ui.allWrapper, transition)
        ui.subtotalTextView.text = it.subtotalWithoutDiscounts?.money(currency)?.formattedAmount(requireContext()) ?: "-"
        ui.taxesTextView.text = it.taxesAndFees?.money(currency)?.formattedAmount(requireContext()) ?: "-"
        ui.tipTextView.text = it.tip?.money(currency)?.formattedAmount(requireContext()) ?: "-"
        // Strike-through is added to the other paint flags of the original subtotal, next to the
        // subscription subtotal.
        ui.subtotalTextView.paintFlags = ui.subtotalTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        ui.subscriptionSubtotalItemWrapper.setVisible(true)
        // With no subscription schedule the text becomes null, yet the view is still made visible
        // below.
        ui.subscriptionScheduleTextView.text = viewModel?.orderSubscription?.schedule?.subscriptionSchedule?.let { schedule ->
            OrderSubscriptionUtil.formattedString(schedule, requireContext())
        }
        ui.subscriptionSubtotalTextView.text = it.subtotal?.money(currency)?.formattedAmount(requireContext()) ?: "-"
        ui.subscriptionScheduleTextView.setVisible(true)
        ui.totalTitleTextView.text = getString(R.string.order_payment_recurring_total_title)
        ui.totalTextView.text = it.total?.money(currency)?.formattedAmount(requireContext())
        ui.txtDisclaimerMessage.setVisible(true)
        ui.txtDisclaimerMessage.text = requireContext().getString(R.string.subscription_payment_message)
        // The fees row is hidden, while the taxes row stays tappable and opens the price
        // breakdown.
        ui.feesItemWrapper.setVisible(false)
    }

    /**
     * Opens the payment method picker with the current method preselected; its selection comes
     * back through onActivityResult.
     */
    internal fun choosePaymentMethod() {
        TalsabexApp.analytics.logEvent(CheckoutEvent.ChangePaymentMethod)
        PaymentMethodsActivityStarter(this).startForResult(
            PaymentMethodsActivityStarter.Args.Builder()
                .setInitialPaymentMethodId(viewModel?.paymentMethod?.value?.id)
                .build()
        )
    }

    fun showCustomTipDialog() {
        ClassicAlertContainer.show(parentFragmentManager) { dismiss ->
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // Holds the raw text typed into the field, remembered across recompositions of the
                // dialog content.
                var customTipInCents by remember { mutableStateOf("") }
                Text(
                    text = stringResource(R.string.order_payment_custom_tip_hint),
                    modifier = Modifier.padding(
                        bottom = 16.dp
                    ),
                    style = MaterialTheme.typography.h5
                )
                CurrencyTextField(
                    value = customTipInCents,
                    placeholder = "$2.00"
                ) { customTipInCents = it }
                Spacer(Modifier.height(32.dp))
                PrimaryButton(stringResource(android.R.string.ok).uppercase(), modifier = Modifier.fillMaxWidth()) {
                    // Text BigDecimal cannot parse, such as an empty field, throws and the catch
                    // below drops it, leaving the dialog open with no message.
                    try {
                        // abs turns a negative entry into a positive one, so "-3" is treated like
                        // "3".
                        val tip = Money.fromDouble(
                            BigDecimal(customTipInCents).abs().toDouble(),
                            SubscriptionCart.currency.rawValue
                        )
                        // Large tips are only accepted when they do not exceed the subtotal
                        if (tip.amount > 100000 && tip.amount > (viewModel?.state?.value?.subtotal ?: 0)) {
                            tipError()
                            // Clears the field after the error so the user starts over while the
                            // dialog stays open.
                            customTipInCents = ""
                        } else {
                            viewModel?.updateTip(tip.amount)
                            dismiss()
                        }
                    } catch (_: Exception) { }
                }
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(android.R.string.cancel).uppercase(),
                ) { dismiss() }
            }
        }
    }

    internal fun showTaxesFeesBreakdown() {
        // Passes the subscription's order totals, which may be null, and shows the breakdown in
        // this fragment's child manager.
        PriceBreakdownFragment.show(viewModel?.orderSubscription?.orderTotals?.orderTotalFragment,
            childFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result with request code 6000 and a non-null intent is read; any other result
        // leaves the payment method unchanged.
        if (requestCode == 6000 && data != null) {
            val result = PaymentMethodsActivityStarter.Result.fromIntent(data)
            result?.paymentMethod?.let {
                // The converted method goes to the view model, whose paymentMethod observer in
                // init then redraws the card row.
                viewModel?.updatePaymentMethod(it.subscriptionPaymentMethod())
            }
        }
    }

    /**
     * Shown on top of the custom tip dialog, which stays open for another attempt.
     */
    internal fun tipError() {
        MaterialDialog(requireContext())
            .title(text = getString(R.string.uh_oh))
            .message(text = "The custom tip you entered is too large. Please try again.")
            .positiveButton(text = getString(android.R.string.ok))
            .show()
    }

}
