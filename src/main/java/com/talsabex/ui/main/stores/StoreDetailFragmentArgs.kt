/*
 * Carries the required store id between navigation destinations as a Bundle. toBundle writes it
 * under the key storeId, and fromBundle reads the same key back, rejecting a bundle without a
 * usable value.
 */
package com.talsabex.ui.main.stores

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreDetailFragmentArgs(
    val storeId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("storeId", this.storeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoreDetailFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = StoreDetailFragmentArgs::class.java.classLoader
            val __storeId : String?
            if (bundle.containsKey("storeId")) {
                __storeId = bundle.getString("storeId")
                if (__storeId == null) {
                    throw IllegalArgumentException("Argument \"storeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"storeId\" is missing and does not have an android:defaultValue")
            }
            return StoreDetailFragmentArgs(__storeId)
        }
    }
}
