/*
 * Holds the saved payment cards and turns them into a view state for the cards screen. Each load
 * or removal runs in viewModelScope. It first publishes Loading with the current cards, then
 * replaces the list from UserManager.paymentMethods, then publishes Empty or Cards.
 */
package com.talsabex.ui.main.cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.ScopedViewModel
import com.talsabex.util.extensions.detachPaymentMethod
import com.pos.fragment.CustomerPaymentMethod
import com.stripe.android.CustomerSession
import kotlinx.coroutines.launch

class CardsViewModel : ScopedViewModel() {
  private val cards = MutableLiveData<List<CustomerPaymentMethod>>()
  val state = MutableLiveData<CardsViewState>()

  init {
    state.value = currentState()
    fetchCards()
  }

  fun fetchCards() {
    viewModelScope.launch {
      state.value = loadingState()
      cards.value = UserManager.paymentMethods()
      state.value = currentState()
    }
  }

  /**
   * The index comes from a swiped row and is looked up in the current list. Nothing happens while
   * the list has not been loaded.
   */
  fun removeCard(index: Int) {
    cards.value?.get(index)?.let { removeCard(it) }
  }

  fun removeCard(paymentMethod: CustomerPaymentMethod) {
    viewModelScope.launch {
      state.value = loadingState()
      CustomerSession.getInstance().detachPaymentMethod(paymentMethod.id)
      cards.value = UserManager.paymentMethods()
      state.value = currentState()
    }
  }

  private fun currentState(): CardsViewState {
    val cards = cards.value

    return if (cards.isNullOrEmpty()) CardsViewState.Empty
    else CardsViewState.Cards(cards)
  }

  private fun loadingState(): CardsViewState.Loading {
    return CardsViewState.Loading(cards.value ?: emptyList())
  }
}
