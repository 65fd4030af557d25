/*
 * Collects a pickup name and, when required, a pickup description for the current cart, then moves
 * checkout on to payment. Both fields are prefilled from Cart.metaData, and the two text watchers
 * keep the continue button's enabled state and opacity in step with canContinue. The back and
 * continue buttons both write the fields back through updatePickup before navigating. Continue
 * pushes a PaymentFragment through navigationHook, and that fragment's callback pops navController
 * back to order_item.
 */
package com.talsabex.ui.main.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.util.extensions.addTextWatcher
import com.talsabex.ui.main.setVisible
import com.talsabex.databinding.PickupInfoFragmentBinding

class PickupInfoFragment :
    LoadingFragment<PickupInfoFragmentBinding>(PickupInfoFragmentBinding::inflate),
    ChildNavFragment {

    /**
     * Carry-out orders need only a name, and every other order type needs both fields. For
     * example, a curbside order with name "A" and an empty description gives false.
     */
    private val canContinue: Boolean
        get() = if (Cart.isCarryOutOrder()) {
            ui.pickupNameEditText.text.toString().isNotEmpty()
        } else {
            ui.pickupNameEditText.text.toString().isNotEmpty() && ui.pickupDescriptionEditText.text.toString().isNotEmpty()
        }

    /**
     * This is only read inside the PaymentFragment callback, and while it is null that pop is
     * skipped.
     */
    var navController: NavController? = null

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment get() = this


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TalsabexApp.analytics.logEvent(CheckoutEvent.PickupOptionsViewed)
        ui.pickupInfoBackButton.setOnClickListener {
            TalsabexApp.analytics.logEvent(CheckoutEvent.PickupBack)
            updatePickup()
            navigationHook.goBack()
        }
        ui.continueButton.setOnClickListener {
            TalsabexApp.analytics.logEvent(CheckoutEvent.PickupContinue)
            // When the fields are incomplete, the click only logs the event and nothing is saved
            // or navigated.
            if (canContinue) {
                updatePickup()
                val nextFragment = PaymentFragment {
                    navController?.popBackStack(R.id.order_item, inclusive = false)
                }
                navigationHook.addChild(nextFragment)
            }
        }

        // The watchers are registered before the prefill below, so the setText calls also set the
        // button's initial state.
        ui.pickupNameEditText.addTextWatcher { _, _, _, _ ->
            ui.continueButton.alpha = if (canContinue) 1f else 0.3f
            ui.continueButton.isEnabled = canContinue
        }

        ui.pickupDescriptionEditText.addTextWatcher { _, _, _, _ ->
            ui.continueButton.alpha = if (canContinue) 1f else 0.3f
            ui.continueButton.isEnabled = canContinue
        }

        ui.pickupNameEditText.setText(Cart.metaData.value?.pickupName)
        ui.pickupDescriptionEditText.setText(Cart.metaData.value?.pickupDescription)
        ui.pickupSubtitleTextView.text = if (Cart.isCarryOutOrder()) {
            getString(R.string.order_carry_out_title)
        } else {
            getString(R.string.order_pickup_title)
        }
        ui.pickupDescriptionEditText.setVisible(Cart.isCurbsideOrder())

        // Only empty fields are filled, so later metadata updates never overwrite text the user
        // has already typed.
        Cart.metaData.observe(viewLifecycleOwner) { data ->
            if (ui.pickupNameEditText.text.toString().isEmpty()) {
                ui.pickupNameEditText.setText(data.pickupName)
            }
            if (ui.pickupDescriptionEditText.text.toString().isEmpty()) {
                ui.pickupDescriptionEditText.setText(data.pickupDescription)
            }
        }

        ui.pickupNameEditText.requestFocus()
        // Show the soft keyboard once the name field has focus
        if (ui.pickupNameEditText.requestFocus()) {
            val imm =
                ui.pickupNameEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    /**
     * This runs from both buttons, so leaving with back also saves valid entries.
     */
    private fun updatePickup() {
        val name = ui.pickupNameEditText.text.toString()
        val description = ui.pickupDescriptionEditText.text.toString()
        // The cart is written only when the fields this order type requires are non-empty;
        // otherwise it keeps its earlier values.
        if (canContinue) {
            Cart.updatePickup(name, description)
        }
    }



}
