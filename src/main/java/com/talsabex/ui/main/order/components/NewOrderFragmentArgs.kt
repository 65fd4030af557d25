/*
 * Holds the arguments of the new-order destination and converts them to and from the Bundle that
 * navigation passes between screens. toBundle writes each value under a fixed key, and fromBundle
 * reads those keys back. fromBundle throws IllegalArgumentException when a required key is absent,
 * and fills the two flags with false and the address JSON with null when their keys are missing. A
 * round trip through toBundle and fromBundle keeps every value except cookieCount, which is not
 * written and is rebuilt from productName.
 */
package com.talsabex.ui.main.order.components

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsabex.models.data.ExternalClientOrder
import com.pos.type.SourceType
import java.io.Serializable

data class NewOrderFragmentArgs(
    val sourceType: SourceType,
    val productName: String?,
    val orderInProgress: ExternalClientOrder?,
    val orderDate: String?,
    val isCateringOrder: Boolean = false,
    val showBagFromActivity: Boolean = false,
    val clientUserAddressJson: String? = null,
    /** The voice link's menuItemName, handed in as productName: a box size, or -1 for any four cookies. */
    val cookieCount: String? = productName
) : NavArgs {
    /**
     * The suppression covers the casts inside the type tests, whose branch isAssignableFrom picks
     * at runtime. A SourceType that is neither Parcelable nor Serializable throws
     * UnsupportedOperationException rather than writing a bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
            result.putParcelable("sourceType", this.sourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
            result.putSerializable("sourceType", this.sourceType as Serializable)
        } else {
            throw UnsupportedOperationException(SourceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Nullable values such as productName, orderDate and clientUserAddressJson are stored even
        // when null, so the key stays present and the containsKey check in fromBundle passes.
        result.putString("productName", this.productName)
        // Passing orderInProgress to putParcelable without a cast compiles only if
        // ExternalClientOrder is a Parcelable type, which makes this the branch taken.
        if (Parcelable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
            result.putParcelable("orderInProgress", this.orderInProgress)
        } else if (Serializable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
            result.putSerializable("orderInProgress", this.orderInProgress as Serializable?)
        } else {
            throw UnsupportedOperationException(ExternalClientOrder::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isCateringOrder", this.isCateringOrder)
        result.putBoolean("showBagFromActivity", this.showBagFromActivity)
        result.putString("orderDate", this.orderDate)
        result.putString("clientUserAddressJson", this.clientUserAddressJson)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NewOrderFragmentArgs = with(bundle) {
            // Sets the bundle's class loader before any get, so Parcelable and Serializable values
            // are unmarshalled with the class loader that loaded this class.
            classLoader = NewOrderFragmentArgs::class.java.classLoader
            val __sourceType : SourceType?
            if (containsKey("sourceType")) {
                if (Parcelable::class.java.isAssignableFrom(SourceType::class.java) ||
                        Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
                    // A value of another type under this key makes the cast throw
                    // ClassCastException. A null value passes the cast and is rejected just below,
                    // because sourceType is the only required argument that must be non-null.
                    __sourceType = get("sourceType") as SourceType?
                } else {
                    throw UnsupportedOperationException(SourceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sourceType == null) {
                    throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
            }
            val __productName : String?
            if (containsKey("productName")) {
                __productName = getString("productName")
            } else {
                throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
            }
            val __orderInProgress : ExternalClientOrder?
            if (containsKey("orderInProgress")) {
                if (Parcelable::class.java.isAssignableFrom(ExternalClientOrder::class.java) ||
                        Serializable::class.java.isAssignableFrom(ExternalClientOrder::class.java)) {
                    __orderInProgress = get("orderInProgress") as ExternalClientOrder?
                } else {
                    throw UnsupportedOperationException(ExternalClientOrder::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderInProgress\" is missing and does not have an android:defaultValue")
            }
            val __isCateringOrder : Boolean
            // A missing boolean key falls back to false, matching the constructor defaults. For
            // example, a bundle holding only sourceType, productName, orderInProgress and
            // orderDate yields isCateringOrder false, showBagFromActivity false and
            // clientUserAddressJson null.
            if (containsKey("isCateringOrder")) {
                __isCateringOrder = getBoolean("isCateringOrder")
            } else {
                __isCateringOrder = false
            }
            val __showBagFromActivity : Boolean
            if (containsKey("showBagFromActivity")) {
                __showBagFromActivity = getBoolean("showBagFromActivity")
            } else {
                __showBagFromActivity = false
            }
            val __orderDate : String?
            if (containsKey("orderDate")) {
                __orderDate = getString("orderDate")
            } else {
                throw IllegalArgumentException("Required argument \"orderDate\" is missing and does not have an android:defaultValue")
            }
            val __clientUserAddressJson : String?
            if (containsKey("clientUserAddressJson")) {
                __clientUserAddressJson = getString("clientUserAddressJson")
            } else {
                __clientUserAddressJson = null
            }
            // productName is passed twice, so the restored cookieCount always equals productName,
            // whatever value the instance that produced the bundle held.
            NewOrderFragmentArgs(__sourceType, __productName, __orderInProgress,
                    __orderDate, __isCateringOrder, __showBagFromActivity, __clientUserAddressJson, __productName)
        }
    }
}
