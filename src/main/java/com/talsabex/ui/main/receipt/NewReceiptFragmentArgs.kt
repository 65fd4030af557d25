/*
 * Carries the receipt screen's navigation arguments and turns them into and out of a Bundle under
 * the keys "orderId" and "autoCheckIn". fromBundle reverses toBundle, so a round trip gives back
 * an equal object.
 */
package com.talsabex.ui.main.receipt

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewReceiptFragmentArgs(
    val orderId: String,
    val autoCheckIn: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", orderId)
        result.putBoolean("autoCheckIn", autoCheckIn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewReceiptFragmentArgs {
            bundle.setClassLoader(NewReceiptFragmentArgs::class.java.classLoader)
            val __orderId : String
            // A missing or null orderId throws IllegalArgumentException because it has no default,
            // while a missing autoCheckIn quietly becomes false.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                    ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            val __autoCheckIn : Boolean
            if (bundle.containsKey("autoCheckIn")) {
                __autoCheckIn = bundle.getBoolean("autoCheckIn")
            } else {
                __autoCheckIn = false
            }
            return NewReceiptFragmentArgs(__orderId, __autoCheckIn)
        }
    }
}
