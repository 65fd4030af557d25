/*
 * Converts the single required sourceType argument between this data class and a Bundle or
 * SavedStateHandle, in both directions. The writers choose the Parcelable or Serializable form by
 * checking SourceType's class at run time. The readers reject a missing key or a null value with
 * IllegalArgumentException. All four paths repeat the same class check, so a SourceType that
 * implements neither interface makes every conversion throw UnsupportedOperationException.
 */
package com.talsabex.ui.main.subscriptions.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pos.type.SourceType
import java.io.Serializable

data class NewSubscriptionFragmentArgs(
  val sourceType: SourceType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type that implements both interfaces is stored through
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
      result.putParcelable("sourceType", this.sourceType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
      result.putSerializable("sourceType", this.sourceType as Serializable)
    } else {
      throw UnsupportedOperationException(SourceType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This branch order matches toBundle, so both containers hold the value in the same form.
    if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
      result.set("sourceType", this.sourceType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
      result.set("sourceType", this.sourceType as Serializable)
    } else {
      throw UnsupportedOperationException(SourceType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewSubscriptionFragmentArgs {
      // The bundle needs this class's loader before reading, so that a Parcelable SourceType can
      // be unmarshalled from the app's classes.
      bundle.setClassLoader(NewSubscriptionFragmentArgs::class.java.classLoader)
      val __sourceType : SourceType?
      if (bundle.containsKey("sourceType")) {
        if (Parcelable::class.java.isAssignableFrom(SourceType::class.java) ||
            Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
          // The stored value is cast directly to SourceType. A value of another type under this
          // key raises ClassCastException here instead of the IllegalArgumentException below.
          __sourceType = bundle.get("sourceType") as SourceType?
          if (__sourceType == null) {
            throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
      }
      return NewSubscriptionFragmentArgs(__sourceType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewSubscriptionFragmentArgs {
      // Unlike fromBundle, no class loader is set before reading from the handle.
      val __sourceType : SourceType?
      if (savedStateHandle.contains("sourceType")) {
        if (Parcelable::class.java.isAssignableFrom(SourceType::class.java) ||
            Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
          __sourceType = savedStateHandle.get<SourceType?>("sourceType")
          if (__sourceType == null) {
            throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(SourceType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
      }
      return NewSubscriptionFragmentArgs(__sourceType)
    }
  }
}
