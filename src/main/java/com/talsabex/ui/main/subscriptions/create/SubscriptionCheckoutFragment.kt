/*
 * Drives the checkout screen for a recurring subscription, reusing the one-off payment layout with
 * the loyalty, gift-card and extra-items parts hidden. onViewCreated wires the click handlers and
 * the tip toggle, then observes the view model's state and loading flag before calling setup, so
 * the first state it emits is rendered. Each state redraws the price rows, the schedule label and
 * the card row, and updatePlaceOrderButtonState runs last so the place-order button follows
 * canPlaceOrder. Card selection returns through onActivityResult; subscription creation returns
 * through the processSubscription launcher, which clears SubscriptionCart on success.
 */
package com.talsabex.ui.main.subscriptions.create

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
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
import com.talsabex.managers.DeepLink
import com.talsabex.managers.UserManager
import com.talsabex.managers.subscriptions.SubscriptionsManager
import com.talsabex.models.data.Money
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.MainActivity
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.SubscriptionCart
import com.talsabex.ui.main.order.cart.selectedCardId
import com.talsabex.ui.main.order.components.PriceBreakdownFragment
import com.talsabex.util.OrderSubscriptionUtil
import com.talsabex.util.extensions.clientPaymentMethod
import com.talsabex.util.extensions.money
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setImage
import com.talsabex.ui.main.setVisible
import com.pos.type.SourceType
import com.stripe.android.view.PaymentMethodsActivityStarter
import java.math.BigDecimal

class SubscriptionCheckoutFragment : LoadingFragment<PaymentFragmentOldBinding>(PaymentFragmentOldBinding::inflate), ChildNavFragment {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this

    /**
     * Created lazily on first access and scoped to this fragment; the factory ignores the
     * requested class and always builds a SubscriptionCheckoutViewModel, so it only works for that
     * type.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return SubscriptionCheckoutViewModel() as T
                }
            }
        )[SubscriptionCheckoutViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.loyaltyWrapper.setVisible(false)
        ui.loyaltySwitch.isVisible = false
        ui.addMoreStuffTextView.setVisible(false)
        ui.txtGiftCardShipping.setVisible(false)

        ui.choice1.text = money(1, Cart.currency).formattedAmount(requireContext(), true)
        ui.choice1.text = money(2, Cart.currency).formattedAmount(requireContext(), true)
        ui.choice1.text = money(5, Cart.currency).formattedAmount(requireContext(), true)

        ui.paymentBackButton.setOnClickListener {
            TalsabexApp.analytics.logEvent(CheckoutEvent.PaymentBack)
            navigationHook.goBack()
        }
        ui.paymentTitleTextView.text = getString(R.string.order_payment_title)

        setupTips()
        // Reads viewModel.source, so the view model must be usable before setup is called; only
        // the DELIVERY type gets its own title.
        ui.tipSourceTitleTextView.text = when (viewModel.source?.type) {
            SourceType.DELIVERY -> getString(R.string.order_payment_tip_source_delivery)
            else -> getString(R.string.order_payment_tip_source)
        }

        ui.paymentWrapper.setOnClickListener { choosePaymentMethod() }
        ui.placeOrderView.setOnClickListener { createSubscription() }

        ui.taxesItemWrapper.setOnClickListener { showTaxesFeesBreakdown() }

        ui.progress.applyTint(R.color.white)
        ui.progress.showProgress()

        // Both observers are registered before viewModel.setup so no early emission is missed; the
        // state observer assumes the emitted value is never null.
        observe(viewModel.subscriptionLoading) { updatePlaceOrderButtonState() }
        observe(viewModel.state) { state -> this.setupState(state!!) }

        viewModel.setup(this)
    }

    private fun setupTips() {
        ui.tipWrapper.setVisible(true)
        ui.spacing.setVisible(false)

        // The tip is seeded with the first choice, and the toggle is checked before its listener
        // is attached, so this initial selection neither logs ChangeTip nor opens the custom tip
        // dialog.
        val tips = SubscriptionCart.tips()
        viewModel.tip(tips.choice1.amount())
        // Any tip that matches none of the three presets selects the custom button.
        ui.tipToggleGroup.check(
            when (viewModel.tip) {
                tips.choice1.amount() -> R.id.choice1
                tips.choice2.amount() -> R.id.choice2
                tips.choice3.amount() -> R.id.choice3
                else -> R.id.choiceCustom
            }
        )

        ui.choice1.text = tips.choice1.format(requireContext(), SubscriptionCart.currency)
        ui.choice2.text = tips.choice2.format(requireContext(), SubscriptionCart.currency)
        ui.choice3.text = tips.choice3.format(requireContext(), SubscriptionCart.currency)

        // Choosing the custom button only opens the dialog; the tip itself changes only when the
        // dialog's OK button accepts a value.
        ui.tipToggleGroup.setOnCheckedChangeListener { _, i ->
            TalsabexApp.analytics.logEvent(CheckoutEvent.ChangeTip)
            when (i) {
                R.id.choice1 -> viewModel.tip(tips.choice1.amount())
                R.id.choice2 -> viewModel.tip(tips.choice2.amount())
                R.id.choice3 -> viewModel.tip(tips.choice3.amount())
                R.id.choiceCustom -> showCustomTipDialog()
            }
        }
    }

    fun setupState(state: SubscriptionState) {
        val currency = state.currency

        // Begun before the views below change, so every text and visibility change in this pass
        // animates together over 200 ms.
        TransitionManager.beginDelayedTransition(
            ui.allWrapper,
            AutoTransition().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                duration = 200
            }
        )

        // Missing amounts show "-"; the total further down has no such fallback and shows nothing
        // when null.
        ui.subtotalTextView.text = state.originalSubtotal?.let { money(it, currency) }?.formattedAmount(requireContext()) ?: "-"
        ui.taxesTextView.text = state.taxesAndFees?.let { money(it, currency) }?.formattedAmount(requireContext()) ?: "-"
        ui.tipTextView.text = state.tip?.let { money(it, currency) }?.formattedAmount(requireContext()) ?: "-"

        // Strike-through is added to the paint flags already on this view.
        ui.subtotalTextView.paintFlags = ui.subtotalTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        ui.subscriptionSubtotalItemWrapper.setVisible(true)
        // When there is no delivery fee the fee row is left as it already was, not hidden.
        if (state.deliveryFee != null) {
            val formattedDeliveryFee = state.deliveryFee?.let { money(it, currency) }?.formattedAmount(requireContext())
            ui.feeItemWrapper.setVisible(true)
            ui.feeTitleTextView.text = context?.getString(R.string.delivery_fee_label)
            ui.feeTextView.text = formattedDeliveryFee
        }

        val orderSchedule = SubscriptionCart.orderSchedule
        // The label comes from the monthly info when the schedule is monthly, otherwise from the
        // weekly info; either is null when that frequency info is absent.
        ui.subscriptionSubtotalTitleTextView.text = if (OrderSubscriptionUtil.isMonthlySubscription(orderSchedule)) {
            SubscriptionsManager.monthlyFrequencyInfo?.getSubscribeAndSaveLabel(requireContext())
        } else {
            SubscriptionsManager.weeklyFrequencyInfo?.getSubscribeAndSaveLabel(requireContext())
        }
        ui.subscriptionScheduleTextView.text = orderSchedule?.let { OrderSubscriptionUtil.formattedString(it, requireContext()) }
        ui.subscriptionSubtotalTextView.text = state.subtotal?.let { money(it, currency) }?.formattedAmount(requireContext()) ?: "-"
        ui.subscriptionScheduleTextView.setVisible(true)

        ui.totalTitleTextView.text = getString(R.string.order_payment_recurring_total_title)
        ui.totalTextView.text = state.total?.let { money(it, currency) }?.formattedAmount(requireContext())

        ui.txtDisclaimerMessage.setVisible(true)
        ui.txtDisclaimerMessage.text = requireContext().getString(R.string.subscription_payment_message)

        ui.feesItemWrapper.setVisible(false)

        // With a card, the brand icon and last four digits are shown; without one, the row prompts
        // to add a payment method. Both branches enable the place-order view, but the call at the
        // end of this method may disable it again.
        state.card?.let { card ->
            ui.cardBrandIconImageView.setVisible(true)
            ui.cardBrandIconImageView.setImage(card)
            ui.txtPlaceOrder.setVisible(true)
            ui.cardTextView.text = getString(R.string.credit_card_full_last_4, card.clientCard.card?.last4)
            ui.placeOrderView.alpha = 1F
            ui.placeOrderView.isEnabled = true
            ui.paymentWrapper.alpha = 1F
            ui.paymentWrapper.isEnabled = true
        } ?: run {
            ui.paymentWrapper.setVisible(true)
            ui.cardTextView.text = getString(R.string.order_payment_add_payment_method)
            ui.placeOrderView.alpha = 1F
            ui.placeOrderView.isEnabled = true
            ui.paymentWrapper.alpha = 1F
            ui.paymentWrapper.isEnabled = true
        }

        ui.paymentMethodsWrapper.removeAllViews()

        // Runs last so canPlaceOrder has the final say over the enabled state set above.
        updatePlaceOrderButtonState()
    }

    private fun updatePlaceOrderButtonState() {
        // While loading, the spinner shows and the button label is blanked so the two do not
        // overlap.
        ui.progress.setVisible(viewModel.isLoading())
        ui.txtPlaceOrder.text = if (viewModel.isLoading()) "" else getString(R.string.order_payment_place_order)
        if (!viewModel.canPlaceOrder) {
            ui.placeOrderView.alpha = 0.2F
            ui.placeOrderView.isEnabled = false
        } else {
            ui.placeOrderView.alpha = 1F
            ui.placeOrderView.isEnabled = true
        }
    }

    internal fun createSubscription() {
        // Repeats the check done for the button so a direct call cannot start checkout while the
        // order is not allowed.
        if (!viewModel.canPlaceOrder) return

        TalsabexApp.analytics.logEvent(CheckoutEvent.CreateSubscription)
        processSubscription.launch(Intent(requireContext(), ProcessSubscriptionActivity::class.java))
    }

    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val processSubscription = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val subscriptionID = result.data?.getStringExtra("SubscriptionId")
        // Both an OK result and a subscription id are needed; a cancelled result or a missing
        // extra leaves the screen and cart untouched.
        if (result.resultCode == Activity.RESULT_OK && subscriptionID != null) {
            // Pops back to order_item while keeping it, opens the receipt for the new id,
            // dismisses this flow, and only then empties the cart.
            findNavController().popBackStack(R.id.order_item, false)
            (requireActivity() as MainActivity).executeDeeplink(DeepLink.SubscriptionReceipt(subscriptionID))
            navigationHook.dismiss()
            SubscriptionCart.clear()
        }
    }

    internal fun choosePaymentMethod() {
        TalsabexApp.analytics.logEvent(CheckoutEvent.ChangePaymentMethod)
        // The chosen method does not come back through a launcher; it arrives in onActivityResult
        // below.
        val paymentMethodsActivityStarter = PaymentMethodsActivityStarter(this)
        paymentMethodsActivityStarter.startForResult(
            PaymentMethodsActivityStarter.Args.Builder()
                .setInitialPaymentMethodId(UserManager.selectedCardId)
                .build()
        )
    }

    fun showCustomTipDialog() {
        ClassicAlertContainer.show(parentFragmentManager) { dismiss ->
            val text = remember { mutableStateOf("") }
            Text(
                text = stringResource(R.string.order_payment_custom_tip_hint),
                modifier = Modifier.padding(bottom = 16.dp),
                style = MaterialTheme.typography.h5
            )
            CurrencyTextField(value = text.value, placeholder = "$2.00", onValueChange = { text.value = it })

            Spacer(modifier = Modifier.height(32.dp))

            PrimaryButton(
                text = stringResource(android.R.string.ok).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    try {
                        // Text that is not a number makes BigDecimal throw, which the catch below
                        // swallows, leaving the dialog open; a negative entry such as "-3" becomes
                        // 3.
                        val value = BigDecimal(text.value).abs()

                        // Convert the entered amount to Money
                        val money = Money.fromDouble(value.toDouble(), SubscriptionCart.currency.rawValue)

                        // Reject tips above the hard limit that also exceed the subtotal
                        if (money.amount > 100000 && money.amount > viewModel.state.value?.subtotal ?: 0) {
                            tipError()
                            // Clears the field so the user starts over after the error dialog.
                            text.value = ""
                            return@PrimaryButton
                        }

                        // The dialog closes only after the tip reaches the view model.
                        viewModel.tip(money.amount)
                        dismiss()
                    } catch (e: Exception) {
                    }
                }
            )

            SecondaryButton(
                text = stringResource(android.R.string.cancel).uppercase(),
                modifier = Modifier.fillMaxWidth(),
                onClick = { dismiss() }
            )
        }
    }

    internal fun showTaxesFeesBreakdown() {
        // Passes the current totals as they stand, which may be null if none have been loaded yet.
        PriceBreakdownFragment.show(viewModel.subscriptionTotals.value, childFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 6000 and a non-null intent are read; any other result is
        // ignored.
        if (requestCode == 6000 && data != null) {
            val result = PaymentMethodsActivityStarter.Result.fromIntent(data)
            // A result without a payment method, such as a cancelled picker, leaves the selected
            // card unchanged.
            result?.paymentMethod?.let {
                viewModel.setPaymentMethod(it.clientPaymentMethod())
            }
        }
    }

    /**
     * Shown when a custom tip is rejected; the dialog only informs, and the tip dialog stays open
     * for another try.
     */
    internal fun tipError() {
        MaterialDialog(requireContext()).show {
            title(text = getString(R.string.uh_oh))
            message(text = "The custom tip you entered is too large. Please try again.")
            positiveButton(text = getString(android.R.string.ok))
        }
    }
}
