/*
 * Holds the cookie's JSON string passed to the profile screen and moves it into and out of a
 * Bundle or SavedStateHandle under the key "cookyString". Both read paths accept only a present,
 * non-null value and otherwise throw IllegalArgumentException. Any instance they return therefore
 * holds a usable string.
 */
package com.talsabex.compose.menu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CookieProfileFragmentArgs(
  val cookyString: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cookyString", this.cookyString)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cookyString", this.cookyString)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromBundle(bundle: Bundle): CookieProfileFragmentArgs {
      // Sets the loader before the first read because Bundle unpacks its contents lazily on first
      // access.
      bundle.setClassLoader(CookieProfileFragmentArgs::class.java.classLoader)
      val __cookyString : String?
      if (bundle.containsKey("cookyString")) {
        __cookyString = bundle.getString("cookyString")
        if (__cookyString == null) {
          throw IllegalArgumentException("Argument \"cookyString\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cookyString\" is missing and does not have an android:defaultValue")
      }
      return CookieProfileFragmentArgs(__cookyString)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CookieProfileFragmentArgs {
      val __cookyString : String?
      if (savedStateHandle.contains("cookyString")) {
        // The indexed get is an unchecked read typed by the String? declaration, so a wrong stored
        // type is not caught here.
        __cookyString = savedStateHandle["cookyString"]
        if (__cookyString == null) {
          throw IllegalArgumentException("Argument \"cookyString\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cookyString\" is missing and does not have an android:defaultValue")
      }
      return CookieProfileFragmentArgs(__cookyString)
    }
  }
}
