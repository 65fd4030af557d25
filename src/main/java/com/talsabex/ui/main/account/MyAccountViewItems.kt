/*
 * Defines the row kinds of the account screen; the view model builds its list from these in
 * display order.
 */
package com.talsabex.ui.main.account

import com.pos.fragment.Transaction
import com.pos.type.Currency

sealed class MyAccountViewItems {
  object SummaryHeader : MyAccountViewItems()

  /**
   * animationAmount is mutable, and the next rebuild reads it back so it carries over.
   */
  data class UserAccountSummary(
    val balance: Int,
    val currency: Currency,
    val loyaltyPoints: Int,
    val loyaltyPointsRedemption: Int,
    val redemptionValue: Int,
    var animationAmount: Int? = null
  ) : MyAccountViewItems()

  object EarnLoyalty : MyAccountViewItems()

  object TransactionHeader : MyAccountViewItems()

  data class TransactionItem(
    val transaction: Transaction
  ) : MyAccountViewItems()

  object EmptyFooter : MyAccountViewItems()
}
