/*
 * Carries the single navigation argument for the locations screen, an integer map index that
 * defaults to 0. It converts that value to and from a Bundle or a SavedStateHandle under the key
 * "selectedMap". Both readers fall back to 0 when the key is absent.
 */
package com.talsabex.ui.main.map_view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationsFragmentArgs(
  val selectedMap: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedMap", this.selectedMap)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("selectedMap", this.selectedMap)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationsFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(LocationsFragmentArgs::class.java.classLoader)
      val __selectedMap : Int
      // A missing key gives the default 0 rather than an error.
      if (bundle.containsKey("selectedMap")) {
        __selectedMap = bundle.getInt("selectedMap")
      } else {
        __selectedMap = 0
      }
      return LocationsFragmentArgs(__selectedMap)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationsFragmentArgs {
      val __selectedMap : Int?
      if (savedStateHandle.contains("selectedMap")) {
        __selectedMap = savedStateHandle["selectedMap"]
        // A key stored with a null value cannot fill the non-null Int, so it throws instead of
        // defaulting to 0.
        if (__selectedMap == null) {
          throw IllegalArgumentException("Argument \"selectedMap\" of type integer does not support null values")
        }
      } else {
        __selectedMap = 0
      }
      return LocationsFragmentArgs(__selectedMap)
    }
  }
}
