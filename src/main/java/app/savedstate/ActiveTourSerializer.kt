package app.savedstate

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.customer.ActiveTourMarketingBanner

import encoding.Encoder
import serialization.CustomSerializer
import serialization.SavedStateSerializer

/**
 * A missing key yields null; no null-marker check runs in getValue.
 */
class ActiveTourSerializer(private val customSerializer: CustomSerializer) : SavedStateSerializer<ActiveTourMarketingBanner.ActiveTour?>() {
    override fun getValue(bundle: Bundle, key: String): ActiveTourMarketingBanner.ActiveTour? {
        return bundle.getString(key)?.let {
            deserialize(it)
        }
    }

    override fun putUntyped(bundle: Bundle, key: String, value: Any?) {
        // A non-null value of another type throws ClassCastException here; null passes the cast.
        @Suppress("UNCHECKED_CAST")
        this.putValue(bundle, key, value as ActiveTourMarketingBanner.ActiveTour?)
    }

    fun restoreFromHandle(savedStateHandle: SavedStateHandle, key: String): ActiveTourMarketingBanner.ActiveTour? {
        return savedStateHandle.get<String>(key)?.let {
            customSerializer.decode(it) as ActiveTourMarketingBanner.ActiveTour?
        }
    }

    // The decoded form of the null marker stands for a null value
    override fun deserialize(value: String): ActiveTourMarketingBanner.ActiveTour? {
        return if (value == "\u0002null\u0003") null else customSerializer.decode(value) as ActiveTourMarketingBanner.ActiveTour?
    }

    fun putValue(bundle: Bundle, key: String, value: ActiveTourMarketingBanner.ActiveTour?) {
        // A null value stores a null string, so getValue returns null without reaching deserialize
        // or the null marker.
        bundle.putString(key, value?.let { customSerializer.encode(it) })
    }

    // A null value is written as the encoded null marker
    fun serialize(value: ActiveTourMarketingBanner.ActiveTour?): String {
        return value?.let {
            // Only serialize applies Encoder.encode; putValue stores the customSerializer output
            // unencoded.
            Encoder.encode(customSerializer.encode(it))
        } ?: "%02null%03"
    }
}
