/*
 * Moves a SourceType argument into and out of a navigation Bundle for the new order screen.
 * SourceType's class decides how it is stored: Parcelable is checked first, then Serializable. Any
 * other type throws UnsupportedOperationException on both write and read. fromBundle also throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.talsabex.ui.main.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.pos.type.SourceType
import java.io.Serializable

data class NewOrderFragmentArgs(
        val sourceType: SourceType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both checks test the declared class, not the value, so every instance takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(SourceType::class.java)) {
            result.putParcelable("sourceType", this.sourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
            result.putSerializable("sourceType", this.sourceType as Serializable)
        } else {
            throw UnsupportedOperationException(SourceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewOrderFragmentArgs {
            var tempSourceType : SourceType? = null
            bundle.classLoader = NewOrderFragmentArgs::class.java.classLoader
            if (bundle.containsKey("sourceType")) {
                if (!Parcelable::class.java.isAssignableFrom(SourceType::class.java) && !Serializable::class.java.isAssignableFrom(SourceType::class.java)) {
                    throw UnsupportedOperationException(SourceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // bundle.get returns whatever was stored, and the nullable cast lets a stored
                    // null reach the null check below instead of failing here.
                    tempSourceType = bundle.get("sourceType") as SourceType?
                }
                tempSourceType?.let { sourceType ->
                    return NewOrderFragmentArgs(sourceType)
                } ?: throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
            }

        }
    }
}
