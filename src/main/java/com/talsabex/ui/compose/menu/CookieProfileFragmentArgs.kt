/*
 * Carries the profile screen's single required string between a Bundle and a typed value.
 * `toBundle` writes it under the key "cookyString", and `fromBundle` reads that same key back.
 * `fromBundle` throws IllegalArgumentException rather than return an object without the string.
 */
package com.talsabex.ui.compose.menu

import android.os.Bundle
import androidx.navigation.NavArgs

data class CookieProfileFragmentArgs(val cookyString: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cookyString", this.cookyString)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CookieProfileFragmentArgs {
            bundle.classLoader = CookieProfileFragmentArgs::class.java.classLoader
            // Checking the key first separates an absent argument from one present but null, so
            // each case gets its own error message.
            return if (bundle.containsKey("cookyString")) {
                val cookyString = bundle.getString("cookyString")
                if (cookyString != null) {
                    CookieProfileFragmentArgs(cookyString)
                } else {
                    throw IllegalArgumentException("Argument \"cookyString\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cookyString\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
