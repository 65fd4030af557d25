/*
 * Carries the phone, name and request id passed to the code validation screen through navigation,
 * as Bundle-backed NavArgs. toBundle writes each value under a fixed key and fromBundle reads the
 * same three keys back, so the key strings in both methods must stay matched. A missing or null
 * value makes fromBundle throw instead of building the object.
 */
package com.talsabex.ui.onboarding.code

import android.os.Bundle
import androidx.navigation.NavArgs

data class CodeValidationFragmentArgs(
    val phone: String,
    val name: String,
    val requestId: String
) : NavArgs {
    @Suppress("CanBeVal", "RedundantSuppression")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("name", this.name)
        result.putString("requestId", this.requestId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodeValidationFragmentArgs {
            // Sets the class loader before any read, so the bundle unpacks with this app's
            // classes.
            bundle.classLoader = CodeValidationFragmentArgs::class.java.classLoader
            // Each argument is checked the same way: an absent key and a key present with a null
            // value are both rejected with IllegalArgumentException, so the result never holds
            // null.
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }

            val __requestId : String?
            if (bundle.containsKey("requestId")) {
                __requestId = bundle.getString("requestId")
                if (__requestId == null) {
                    throw IllegalArgumentException("Argument \"requestId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requestId\" is missing and does not have an android:defaultValue")
            }
            return CodeValidationFragmentArgs(__phone, __name, __requestId)
        }
    }
}
