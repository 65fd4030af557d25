/*
 * Builds typed navigation directions for every action leaving the account screen. Argument-free
 * actions use ActionOnlyNavDirections with just the action id. The two actions that carry
 * arguments use private data classes that write them into a new Bundle on each read, under keys
 * that the destination's arguments must use. Callers get only the NavDirections interface from the
 * companion factories.
 */
package com.talsabex.ui.main.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.R

class MyAccountFragmentDirections private constructor() {
  public companion object {
    public fun actionMyAccountFragmentToMyAccountQRCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_myAccountQRCodeFragment)

    /**
     * autoCheckIn defaults to false, so callers that pass only an order id open the receipt
     * without it.
     */
    public fun actionMyAccountFragmentToNewReceiptFragment3(orderId: String, autoCheckIn: Boolean =
        false): NavDirections = ActionMyAccountFragmentToNewReceiptFragment3(orderId, autoCheckIn)

    public fun actionMyAccountFragmentToLoyaltyProgramSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_loyaltyProgramSummaryFragment)

    public fun actionMyAccountFragmentToSentGiftCardReviewFragment(sentDigitalGiftCardJson: String):
        NavDirections = ActionMyAccountFragmentToSentGiftCardReviewFragment(sentDigitalGiftCardJson)

    public fun actionMyAccountFragmentToEarnLoyaltyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountFragment_to_earnLoyaltyFragment)
  }

  /**
   * As a data class, two directions with the same order id and flag compare equal.
   */
  private data class ActionMyAccountFragmentToNewReceiptFragment3(
    public val orderId: String,
    public val autoCheckIn: Boolean = false
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_myAccountFragment_to_newReceiptFragment3

    /**
     * A fresh Bundle is built each time it is read. The key strings must match the argument names
     * the receipt destination declares.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("autoCheckIn", this.autoCheckIn)
        return result
      }
  }

  private data class ActionMyAccountFragmentToSentGiftCardReviewFragment(
    public val sentDigitalGiftCardJson: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_myAccountFragment_to_sentGiftCardReviewFragment

    /**
     * Carries the gift card only as a JSON string under one key. The review screen has to parse it
     * back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("sentDigitalGiftCardJson", this.sentDigitalGiftCardJson)
        return result
      }
  }
}
