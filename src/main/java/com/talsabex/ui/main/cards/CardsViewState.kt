/*
 * Screen states, each carrying the cards to show; Empty always holds none, and Loading carries the
 * cards known before the load starts.
 */
package com.talsabex.ui.main.cards

import com.pos.fragment.CustomerPaymentMethod

sealed class CardsViewState(
  val cards: List<CustomerPaymentMethod>
) {
  object Empty : CardsViewState(emptyList())

  class Loading(cards: List<CustomerPaymentMethod>) : CardsViewState(cards)

  class Cards(cards: List<CustomerPaymentMethod>) : CardsViewState(cards)

  class Error(cards: List<CustomerPaymentMethod>) : CardsViewState(cards)
}
