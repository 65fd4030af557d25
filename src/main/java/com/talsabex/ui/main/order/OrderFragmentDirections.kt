/*
 * Builds the navigation requests that leave the order-type selection screen for the new-order,
 * delivery-info and store-pickup destinations, plus one action that carries no arguments. Each
 * private data class pairs a fixed action id with its values and packs them into a Bundle whenever
 * arguments is read. The companion functions are the only way to get one, since the outer
 * constructor and the nested classes are private. The new-order action writes the same keys that
 * NewOrderFragmentArgs.fromBundle reads back, so renaming a key on one side alone breaks the
 * destination.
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

class OrderFragmentDirections private constructor() {
    /**
     * Carries every argument of the new-order destination. Equality and hashCode come from these
     * constructor values, while actionId is fixed in the body.
     */
    private data class SelectOrderTypeToNewOrderAction(
        val sourceType: SourceType,
        val productName: String?,
        val orderInProgress: ExternalClientOrder?,
        val orderDate: String?,
        val isCateringOrder: Boolean,
        val showBagFromActivity: Boolean,
        val clientUserAddressJson: String?
    ) : NavDirections {
        override val actionId = R.id.action_selectOrderType_to_newOrderFragment2
        
        /**
         * A new Bundle is built on each read, so edits a caller makes to an earlier Bundle never
         * show up in later reads. Nullable strings are still put under their keys with a null
         * value, which keeps the keys present for the required-argument checks in fromBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type test runs on every read. A Parcelable SourceType is put as Parcelable,
                // otherwise a Serializable one is put as Serializable, and a type that is neither
                // makes reading arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
                    result.putParcelable("sourceType", this.sourceType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
                    result.putSerializable("sourceType", this.sourceType as Serializable)
                } else {
                    throw UnsupportedOperationException(SourceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("productName", this.productName)
                result.putBoolean("isCateringOrder", this.isCateringOrder)
                // orderInProgress is passed to putParcelable without a cast, which compiles only
                // when ExternalClientOrder is a Parcelable type, so this branch is the one taken.
                // A null order is stored as a null value under the key.
                if (Parcelable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
                    result.putParcelable("orderInProgress", this.orderInProgress)
                } else if (Serializable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
                    result.putSerializable("orderInProgress", this.orderInProgress as Serializable?)
                } else {
                    throw UnsupportedOperationException(ExternalClientOrder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("showBagFromActivity", this.showBagFromActivity)
                result.putString("orderDate", this.orderDate)
                result.putString("clientUserAddressJson", this.clientUserAddressJson)
                return result
            }

        override fun toString(): String =
            "ActionSelectOrderTypeFragmentToNewOrderFragment2(sourceType=" + sourceType + ", productName=" + productName +
                ", orderInProgress=" + orderInProgress + ", orderDate=" + orderDate + ", isCateringOrder=" + isCateringOrder +
                ", showBagFromActivity=" + showBagFromActivity + ", clientUserAddressJson=" + clientUserAddressJson + ")"
        
    }

    private data class SelectOrderTypeToDeliveryInfoAction(
        val orderDate: String?,
        val isCateringOrder: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_selectOrderType_to_deliveryInfo
        
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderDate", this.orderDate)
                result.putBoolean("isCateringOrder", this.isCateringOrder)
                return result
            }

        override fun toString(): String =
            "ActionSelectOrderTypeFragmentToDeliveryInfoFragment(orderDate=" + orderDate + ", isCateringOrder=" + isCateringOrder + ")"
        
    }

    private data class SelectOrderTypeToStorePickupAction(
        val orderDate: String?,
        val isCateringOrder: Boolean
    ) : NavDirections {
        override val actionId = R.id.action_selectOrderType_to_storePickup
        
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("orderDate", this.orderDate)
                result.putBoolean("isCateringOrder", this.isCateringOrder)
                return result
            }

        override fun toString(): String =
            "ActionSelectOrderTypeFragmentToStorePickupSelectionFragment(orderDate=" + orderDate + ", isCateringOrder=" + isCateringOrder + ")"
        
    }

    companion object {
        /**
         * Uses the library's action-only directions, whose argument Bundle is empty.
         */
        public fun actionWithoutArguments(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectOrderType_null)

        /**
         * The defaults for the last three parameters match the fallbacks in
         * NewOrderFragmentArgs.fromBundle (false, false, null). Leaving them out therefore gives
         * the same values as omitting those keys from the bundle.
         */
        public fun actionToNewOrder(
            sourceType: SourceType,
            productName: String?,
            orderInProgress: ExternalClientOrder?,
            orderDate: String?,
            isCateringOrder: Boolean = false,
            showBagFromActivity: Boolean = false,
            clientUserAddressJson: String? = null
        ): NavDirections =
            SelectOrderTypeToNewOrderAction(sourceType, productName, orderInProgress,
                orderDate, isCateringOrder, showBagFromActivity, clientUserAddressJson)

        public fun actionToDeliveryInfo(orderDate: String?, isCateringOrder: Boolean = false):
                NavDirections = SelectOrderTypeToDeliveryInfoAction(orderDate, isCateringOrder)

        /**
         * Unlike actionToDeliveryInfo, isCateringOrder has no default here, so every caller passes
         * it explicitly.
         */
        public fun actionToStorePickup(orderDate: String?, isCateringOrder: Boolean):
                NavDirections = SelectOrderTypeToStorePickupAction(orderDate, isCateringOrder)
    }
}
