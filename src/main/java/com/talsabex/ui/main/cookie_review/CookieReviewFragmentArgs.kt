/*
 * Holds the selectedPage navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "selectedPage". Both readers fall back to 0 when the key is
 * absent, matching the constructor default.
 */
package com.talsabex.ui.main.cookie_review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CookieReviewFragmentArgs(
  val selectedPage: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("selectedPage", this.selectedPage)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result["selectedPage"] = this.selectedPage
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CookieReviewFragmentArgs {
      // Attaches this class's loader to the bundle before any value is read from it.
      bundle.classLoader = CookieReviewFragmentArgs::class.java.classLoader
      val __selectedPage : Int
      if (bundle.containsKey("selectedPage")) {
        __selectedPage = bundle.getInt("selectedPage")
      } else {
        __selectedPage = 0
      }
      return CookieReviewFragmentArgs(__selectedPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CookieReviewFragmentArgs {
      val __selectedPage : Int?
      if (savedStateHandle.contains("selectedPage")) {
        __selectedPage = savedStateHandle["selectedPage"]
        // A present key holding null is rejected rather than defaulted, because the argument must
        // be a non-null Int.
        if (__selectedPage == null) {
          throw IllegalArgumentException("Argument \"selectedPage\" of type integer does not support null values")
        }
      } else {
        __selectedPage = 0
      }
      return CookieReviewFragmentArgs(__selectedPage)
    }
  }
}
