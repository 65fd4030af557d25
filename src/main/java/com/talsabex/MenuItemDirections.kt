/*
 * Builds the NavDirections for the showSubscriptionReceipt action; both the class and its data
 * holder are private, so callers must go through the companion factory.
 */
package com.talsabex

import android.os.Bundle
import androidx.navigation.NavDirections

public class MenuItemDirections private constructor() {
  private data class ShowSubscriptionReceipt(
    public val orderSubscriptionId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.showSubscriptionReceipt

    /**
     * Builds a new Bundle on every read, holding the id under orderSubscriptionId.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderSubscriptionId", this.orderSubscriptionId)
        return result
      }
  }

  public companion object {
    public fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
        ShowSubscriptionReceipt(orderSubscriptionId)
  }
}
