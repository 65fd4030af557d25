/*
 * Builds the navigation requests that lead away from the settings screen. Each companion factory
 * returns a NavDirections, which pairs a navigation action id with a Bundle of arguments for a
 * NavController to follow. Actions without arguments use ActionOnlyNavDirections. Actions with
 * arguments use private data classes that copy their fields into a Bundle under fixed keys. Every
 * factory parameter has a default, so callers can omit any of them.
 */
package com.talsabex.ui.main.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.R

/**
 * The private constructor stops callers from creating instances, so navigation goes only through
 * the companion's factory functions.
 */
class SettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same selectedPage compare equal and share a hash code.
   */
  private data class ActionMoreFragmentToCookieReviewFragment(
    val selectedPage: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moreFragment_to_cookieReviewFragment

    /**
     * A new Bundle is built on each read, and the destination reads each value back by the same
     * key string.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedPage", this.selectedPage)
        return result
      }
  }

  private data class ActionMoreFragmentToPriveFenFragment(
    val tourId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moreFragment_to_priveFenFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle.putString accepts null, so a missing tourId is still written as a key that holds
        // null.
        result.putString("tourId", this.tourId)
        return result
      }
  }

  private data class ActionMoreFragmentToManageSubscriptionsScreenFragment(
    val orderSubscriptionId: String? = null,
    val createSubscription: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moreFragment_to_manageSubscriptionsScreenFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderSubscriptionId", this.orderSubscriptionId)
        // Both keys are always written, so the destination gets createSubscription = false even
        // when the caller passes nothing.
        result.putBoolean("createSubscription", this.createSubscription)
        return result
      }
  }

  private data class ActionSettingsFragmentToLocationsFragment(
    val selectedMap: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_settingsFragment_to_locationsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedMap", this.selectedMap)
        return result
      }
  }

  public companion object {
    public fun actionSettingsFragmentToPurchaseHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_purchaseHistoryFragment)

    public fun actionSettingsFragmentToAddressGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_address_graph)

    public fun actionSettingsFragmentToLocationsFragment(selectedMap: Int = 0): NavDirections =
        ActionSettingsFragmentToLocationsFragment(selectedMap)

    public fun actionSettingsFragmentToCardGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_card_graph)

    public fun actionMoreFragmentToAllergyNutritionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_allergyNutritionFragment)

    /**
     * With no arguments, this yields a Bundle holding orderSubscriptionId = null and
     * createSubscription = false.
     */
    public fun actionMoreFragmentToManageSubscriptionsScreenFragment(orderSubscriptionId: String? =
        null, createSubscription: Boolean = false): NavDirections =
        ActionMoreFragmentToManageSubscriptionsScreenFragment(orderSubscriptionId, createSubscription)

    public fun actionMoreFragmentToAccountDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_accountDetailsFragment)

    public fun actionMoreFragmentToCookieReviewFragment(selectedPage: Int = 0): NavDirections =
        ActionMoreFragmentToCookieReviewFragment(selectedPage)

    public fun actionMoreFragmentToVoucherFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_voucherFragment)

    public fun actionMoreFragmentToPaymentQRCodeScannerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_paymentQRCodeScannerFragment)

    /**
     * With no argument, tourId stays null and reaches the destination as a null entry under
     * "tourId".
     */
    public fun actionMoreFragmentToPriveFenFragment(tourId: String? = null): NavDirections =
        ActionMoreFragmentToPriveFenFragment(tourId)
  }
}
