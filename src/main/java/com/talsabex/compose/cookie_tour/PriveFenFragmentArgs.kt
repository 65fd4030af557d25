/*
 * Holds the single optional tourId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "tourId". When either source lacks the key, reading it
 * back gives a null tourId.
 */
package com.talsabex.compose.cookie_tour

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PriveFenFragmentArgs(
    public val tourId: String? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tourId", this.tourId)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tourId", this.tourId)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PriveFenFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(PriveFenFragmentArgs::class.java.getClassLoader())
            val __tourId : String?
            if (bundle.containsKey("tourId")) {
                __tourId = bundle.getString("tourId")
            } else {
                __tourId = null
            }
            return PriveFenFragmentArgs(__tourId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PriveFenFragmentArgs {
            val __tourId : String?
            if (savedStateHandle.contains("tourId")) {
                __tourId = savedStateHandle["tourId"]
            } else {
                __tourId = null
            }
            return PriveFenFragmentArgs(__tourId)
        }
    }
}
