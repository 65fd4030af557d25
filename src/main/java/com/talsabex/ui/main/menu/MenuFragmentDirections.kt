/*
 * Builds the navigation actions that lead away from the products screen. Each companion factory
 * returns a NavDirections that pairs a fixed action resource id with a Bundle of arguments, ready
 * to hand to a NavController. Actions that take arguments are private data classes whose arguments
 * getter builds a new Bundle on every read. Actions without arguments use ActionOnlyNavDirections,
 * and the subscription receipt action is delegated to MenuItemDirections.
 */
package com.talsabex.ui.main.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsabex.MenuItemDirections
import com.talsabex.R
import com.talsabex.models.data.ExternalClientOrder
import com.pos.type.SourceType
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion object.
 */
class MenuFragmentDirections private constructor() {
  private data class ActionProductsFragmentToNewOrderFragment(
    val sourceType: SourceType,
    val productName: String?,
    val orderInProgress: ExternalClientOrder?,
    val isSubscription: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_newOrderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage call is chosen at runtime by checking whether SourceType implements
        // Parcelable, then Serializable. If it implements neither, the exception is thrown only
        // when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
          result.putParcelable("sourceType", this.sourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
          result.putSerializable("sourceType", this.sourceType as Serializable)
        } else {
          throw UnsupportedOperationException(SourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // productName is nullable, and putString stores a null value under the key as it is.
        result.putString("productName", this.productName)
        if (Parcelable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
          // The cast is to a nullable type, so a null orderInProgress is stored as null instead of
          // failing the cast, unlike the non-null sourceType above.
          result.putParcelable("orderInProgress", this.orderInProgress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
          result.putSerializable("orderInProgress", this.orderInProgress as Serializable?)
        } else {
          throw UnsupportedOperationException(ExternalClientOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is false unless the factory caller passes true.
        result.putBoolean("isSubscription", this.isSubscription)
        return result
      }
  }

  private data class ActionProductsFragmentToCookieProfileFragment(
    val cookyString: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_cookieProfileFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cookyString", this.cookyString)
        return result
      }
  }

  private data class ActionProductsFragmentToReceiptScreenFragment2(
    val orderId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_productsFragment_to_receiptScreenFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
      }
  }

  companion object {
    public fun actionProductsFragmentToNewOrderFragment(
      sourceType: SourceType,
      productName: String?,
      orderInProgress: ExternalClientOrder?,
      isSubscription: Boolean = false
    ): NavDirections =
        ActionProductsFragmentToNewOrderFragment(sourceType, productName, orderInProgress,
        isSubscription)

    public fun actionProductsFragmentToCookieProfileFragment(cookyString: String): NavDirections =
        ActionProductsFragmentToCookieProfileFragment(cookyString)

    public fun actionProductsFragmentToReceiptScreenFragment2(orderId: String): NavDirections =
        ActionProductsFragmentToReceiptScreenFragment2(orderId)

    /**
     * This action carries no arguments, so its Bundle holds only what the destination defines by
     * default.
     */
    public fun actionProductsFragmentToLocationsScreenFragment2(): NavDirections =
        androidx.navigation.ActionOnlyNavDirections(R.id.action_productsFragment_to_locationsScreenFragment2)

    public fun actionProductsFragmentToAllergyNutritionScreenFragment(): NavDirections =
        androidx.navigation.ActionOnlyNavDirections(R.id.action_productsFragment_to_allergyNutritionScreenFragment)

    /**
     * The action id and arguments for this action are set by MenuItemDirections, not by this
     * class.
     */
    public fun showSubscriptionReceipt(orderSubscriptionId: String): NavDirections =
        MenuItemDirections.showSubscriptionReceipt(orderSubscriptionId)
  }
}
