/*
 * Holds the one required string argument, exitOnSelect, for the address screen and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. The from factories throw
 * IllegalArgumentException when the key is missing or holds null, so only non-null strings make
 * the round trip.
 */
package com.talsabex.ui.main.address

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddressFragmentArgs(

  val exitOnSelect: String

) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("exitOnSelect", this.exitOnSelect)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("exitOnSelect", this.exitOnSelect)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddressFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = AddressFragmentArgs::class.java.classLoader
      val __exitOnSelect : String?
      if (bundle.containsKey("exitOnSelect")) {
        __exitOnSelect = bundle.getString("exitOnSelect")
        if (__exitOnSelect == null) {
          throw IllegalArgumentException("Argument \"exitOnSelect\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exitOnSelect\" is missing and does not have an android:defaultValue")
      }
      return AddressFragmentArgs(__exitOnSelect)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddressFragmentArgs {
      val __exitOnSelect : String?
      if (savedStateHandle.contains("exitOnSelect")) {
        // This follows the same two-step check as fromBundle: contains() finds a missing key, and
        // the null check rejects a key that was stored with null.
        __exitOnSelect = savedStateHandle["exitOnSelect"]
        if (__exitOnSelect == null) {
          throw IllegalArgumentException("Argument \"exitOnSelect\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"exitOnSelect\" is missing and does not have an android:defaultValue")
      }
      return AddressFragmentArgs(__exitOnSelect)
    }
  }
}
