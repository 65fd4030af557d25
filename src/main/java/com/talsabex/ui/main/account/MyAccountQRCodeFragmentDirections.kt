/*
 * Gives the QR screen its single argument-free direction, which opens the loyalty program summary.
 */
package com.talsabex.ui.main.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.R

class MyAccountQRCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionMyAccountQRCodeFragmentToLoyaltyProgramSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAccountQRCodeFragment_to_loyaltyProgramSummaryFragment)
  }
}
