/*
 * Builds navigation directions out of the order-type selection screen: each companion factory
 * returns a NavDirections pairing a destination action id with a Bundle of arguments. The two
 * actions that take arguments use private data classes whose arguments getter builds a fresh
 * Bundle on every read, while the catering action carries none. Each argument object is stored as
 * Parcelable when its class implements that interface, otherwise as Serializable, and otherwise
 * the getter throws.
 */
package com.talsabex.ui.main.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talsabex.R
import com.talsabex.models.data.ExternalClientOrder
import com.pos.type.SourceType
import java.io.Serializable

class SelectOrderTypeFragmentDirections private constructor() {
  private data class ActionSelectOrderTypeFragmentToNewOrderFragment2(
    val sourceType: SourceType,
    val productName: String?,
    val orderInProgress: ExternalClientOrder?
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectOrderTypeFragment_to_newOrderFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is always written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
          result.putParcelable("sourceType", this.sourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
          result.putSerializable("sourceType", this.sourceType as Serializable)
        } else {
          // Reached only when the type implements neither interface; the failure happens when
          // arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(SourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is written even when productName is null, so it is always present in the Bundle.
        result.putString("productName", this.productName)
        result.putString("orderDate", null) // the builder's orderDate has no default: none is chosen yet
        if (Parcelable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
          // The check is on the declared class, not the value, so a null orderInProgress still
          // takes this branch and is stored as a null entry rather than left out.
          result.putParcelable("orderInProgress", this.orderInProgress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
          result.putSerializable("orderInProgress", this.orderInProgress as Serializable?)
        } else {
          throw UnsupportedOperationException(ExternalClientOrder::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSelectOrderTypeFragmentToSubscriptions(
    val sourceType: SourceType
  ) : NavDirections {
    override val actionId: Int = R.id.action_selectOrderTypeFragment_to_subscriptions

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
          result.putParcelable("sourceType", this.sourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
          result.putSerializable("sourceType", this.sourceType as Serializable)
        } else {
          throw UnsupportedOperationException(SourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Both nullable parameters have no defaults, so callers must pass them explicitly, even as
     * null.
     */
    fun actionSelectOrderTypeFragmentToNewOrderFragment2(
      sourceType: SourceType,
      productName: String?,
      orderInProgress: ExternalClientOrder?
    ): NavDirections =
        ActionSelectOrderTypeFragmentToNewOrderFragment2(sourceType, productName, orderInProgress)

    /**
     * Action for Catering Order
     */
    fun actionSelectOrderTypeFragmentToCateringOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectOrderTypeFragment_to_cateringOrderFragment)

    fun actionSelectOrderTypeFragmentToSubscriptions(sourceType: SourceType): NavDirections =
        ActionSelectOrderTypeFragmentToSubscriptions(sourceType)
  }
}
