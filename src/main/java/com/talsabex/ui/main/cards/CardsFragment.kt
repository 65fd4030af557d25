/*
 * Shows the user's saved payment cards in a list and lets them add or remove cards. Tapping the
 * add button opens the Stripe add-payment-method screen with request code 6001. A successful
 * result marks the new method as the selected card, reloads the list and logs an analytics event.
 * The list is bound to the view model's state, so each state change pushes that state's cards into
 * the recycler view. A swipe on a row asks the view model to remove the card at that row's
 * position.
 */
package com.talsabex.ui.main.cards

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.talsabex.TalsabexApp
import com.talsabex.databinding.CardItemBinding
import com.talsabex.databinding.CardsFragmentBinding
import com.talsabex.managers.UserManager
import com.talsabex.ui.main.order.cart.selectedCardId
import com.talsabex.ui.components.LoadingFragment
import com.talsabex.ui.components.SwipeToDeleteCallback
import com.talsabex.ui.components.binding
import com.talsabex.ui.components.updateItems
import com.talsabex.util.extensions.observe
import com.talsabex.util.extensions.setImage
import com.pos.fragment.CustomerPaymentMethod
import com.stripe.android.view.AddPaymentMethodActivity
import com.stripe.android.view.AddPaymentMethodActivityStarter
import kotlin.collections.emptyList

class CardsFragment : LoadingFragment<CardsFragmentBinding>(CardsFragmentBinding::inflate) {
  val viewModel by lazy {
    ViewModelProvider(this).get(CardsViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ui.addCardButton.setOnClickListener {
      // Asks the Stripe screen to attach the created method to the current customer, not only to
      // create it.
      val args = AddPaymentMethodActivityStarter.Args.Builder()
        .setShouldAttachToCustomer(true)
        .build()

      val intent = Intent(activity, AddPaymentMethodActivity::class.java)
        .putExtra("extra_activity_args", args)
      // The same request code is matched in onActivityResult, so changing one without the other
      // means the result is dropped.
      startActivityForResult(intent, 6001)
    }

    ui.cardsRecyclerView.binding(emptyList<CustomerPaymentMethod>())
      .add(CardItemBinding::inflate,
        { it::class.java == CustomerPaymentMethod::class.java }) { value, binding ->
        val ui = binding as CardItemBinding
        ui.cardLastTextView.text = "•••• ${value.clientCard.card?.last4}"
        ui.cardBrandImageView.setImage(value)
      }

    observe(viewModel.state) { state ->
      ui.cardsRecyclerView.updateItems(state.cards)
    }

    // Handle swipe to delete card.
    val swipeHandler = object : SwipeToDeleteCallback(requireContext()) {
      override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // bindingAdapterPosition is used as an index into the view model's own card list, so both
        // lists must keep the same order.
        viewModel.removeCard(viewHolder.bindingAdapterPosition)
      }
    }
    ItemTouchHelper(swipeHandler).attachToRecyclerView(ui.cardsRecyclerView)
    viewModel.fetchCards()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      6001 -> {
        // A result with null data is ignored, and any result type other than Success falls into
        // the empty else branch.
        if (data != null) {
          when (val result = AddPaymentMethodActivityStarter.Result.fromIntent(data)) {
            is AddPaymentMethodActivityStarter.Result.Success -> {
              UserManager.selectedCardId = result.paymentMethod.id
              viewModel.fetchCards()
              TalsabexApp.analytics.logAddPaymentInfoEvent(true)
            }
            else -> {}
          }
        }
      }
    }
  }

  /**
   * Static data members
   * */
  companion object {
    const val RETURN_ON_SELECT_CARD_KEY = "RETURN_ON_SELECT_CARD_KEY"
  }
}
