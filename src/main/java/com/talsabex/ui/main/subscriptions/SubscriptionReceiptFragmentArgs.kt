/*
 * Carries the receipt fragment's single required, non-null argument, orderSubscriptionId. It
 * converts this argument to and from a Bundle or a SavedStateHandle under the same key
 * "orderSubscriptionId". Both readers reject input that lacks the key or holds null for it.
 */
package com.talsabex.ui.main.subscriptions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubscriptionReceiptFragmentArgs(
    val orderSubscriptionId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderSubscriptionId", this.orderSubscriptionId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["orderSubscriptionId"] = this.orderSubscriptionId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionReceiptFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = SubscriptionReceiptFragmentArgs::class.java.classLoader
            val __orderSubscriptionId : String?
            if (bundle.containsKey("orderSubscriptionId")) {
                __orderSubscriptionId = bundle.getString("orderSubscriptionId")
                if (__orderSubscriptionId == null) {
                    throw IllegalArgumentException("Argument \"orderSubscriptionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderSubscriptionId\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionReceiptFragmentArgs(__orderSubscriptionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SubscriptionReceiptFragmentArgs {
            val __orderSubscriptionId : String?
            if (savedStateHandle.contains("orderSubscriptionId")) {
                __orderSubscriptionId = savedStateHandle["orderSubscriptionId"]
                if (__orderSubscriptionId == null) {
                    throw
                    IllegalArgumentException("Argument \"orderSubscriptionId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"orderSubscriptionId\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionReceiptFragmentArgs(__orderSubscriptionId)
        }
    }
}
