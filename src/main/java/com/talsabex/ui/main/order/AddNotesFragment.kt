/*
 * Lets the user enter an optional order note at checkout and saves a non-empty note to Cart. It
 * then adds the next child screen through navigationHook according to Cart's order type. The
 * headings depend on whether Cart reports a catering order, and the action button's label tracks
 * whether the note field is empty. navigationHook is lateinit, so it must be set before either
 * button is clicked.
 */
package com.talsabex.ui.main.order

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talsabex.TalsabexApp
import com.talsabex.R
import com.talsabex.databinding.AddNotesFragmentBinding
import com.talsabex.models.events.analytics.CheckoutEvent
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.order.cart.Cart
import com.talsabex.ui.main.order.cart.PickupOrderType
import com.talsabex.ui.main.order.cart.ShippingOrderType
import com.talsabex.util.extensions.addTextWatcher

class AddNotesFragment : LoadingFragment<AddNotesFragmentBinding>(
    AddNotesFragmentBinding::inflate),
    ChildNavFragment {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TalsabexApp.analytics.logEvent(CheckoutEvent.AddNoteViewed)

        val layoutParams = ui.root.layoutParams
        // Sets the root to the full physical screen height in pixels, read from system resources
        // rather than from this fragment's context.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        ui.root.layoutParams = layoutParams

        ui.addNoteBackButton.setOnClickListener {
            TalsabexApp.analytics.logEvent(CheckoutEvent.NoteBack)
            navigationHook.goBack()
        }

        ui.noteButton.setOnClickListener {
            // Only a non-empty note is written, so an empty field leaves any note already in Cart
            // unchanged and logs a skip instead.
            if (ui.addNoteEditText.text.toString().isNotEmpty()) {
                Cart.updateNotes(ui.addNoteEditText.text.toString())
                TalsabexApp.analytics.logEvent(CheckoutEvent.AddNote)
            } else {
                TalsabexApp.analytics.logEvent(CheckoutEvent.SkipNote)
            }

            // Any order type other than pickup or shipping, including null, falls through to
            // payment.
            when (Cart.orderTypeData.value) {
                is PickupOrderType -> {
                    val fragment = PickupInfoFragment().apply { navController = this@AddNotesFragment.findNavController() }
                    navigationHook.addChild(fragment)
                }
                is ShippingOrderType -> {
                    val fragment = ShippingRatesFragment().apply { navController = this@AddNotesFragment.findNavController() }
                    navigationHook.addChild(fragment)
                }
                else -> {
                    val fragment = PaymentFragment {
                        // The payment callback pops the back stack down to the order_item
                        // destination and keeps that destination, since the inclusive flag is
                        // false.
                        findNavController().popBackStack(R.id.order_item, false)
                    }
                    navigationHook.addChild(fragment)
                }
            }
        }

        if (Cart.isCateringOrder()) {
            ui.noteTitleTextView.text = getString(R.string.order_notes_catering_title)
            ui.descTitleTextView.text = getString(R.string.order_notes_catering_description)
        } else {
            ui.noteTitleTextView.text = getString(R.string.order_notes_title)
            ui.descTitleTextView.text = getString(R.string.order_notes_description)
        }

        val addNoteButtonEmptyText = getString(R.string.order_notes_button_empty)
        val addNoteButtonNonEmptyText = getString(R.string.order_notes_button_non_empty)
        ui.noteButton.text = addNoteButtonEmptyText

        ui.addNoteEditText.addTextWatcher { text: CharSequence?, start: Int, before: Int, count: Int ->
            if (text?.isEmpty() != false) {
                ui.noteButton.text = addNoteButtonEmptyText
            } else {
                ui.noteButton.text = addNoteButtonNonEmptyText
            }
        }

        // Prefills any note already in Cart, and because the watcher is attached first, the button
        // label updates to match.
        ui.addNoteEditText.setText(Cart.metaData.value?.notes)
    }
}
