package app.savedstate

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.pos.fragment.SentDigitalGiftCard

import encoding.Encoder
import serialization.CustomSerializer
import serialization.SavedStateSerializer

class SentDigitalGiftCardSerializer(private val customSerializer: CustomSerializer) : SavedStateSerializer<SentDigitalGiftCard?>() {
    override fun getValue(bundle: Bundle, key: String): SentDigitalGiftCard? {
        return bundle.getString(key)?.let {
            deserialize(it)
        }
    }

    override fun putUntyped(bundle: Bundle, key: String, value: Any?) {
        // A non-null value of another type throws ClassCastException here; null passes the cast.
        @Suppress("UNCHECKED_CAST")
        this.putValue(bundle, key, value as SentDigitalGiftCard?)
    }

    fun restoreFromHandle(savedStateHandle: SavedStateHandle, key: String): SentDigitalGiftCard? {
        return savedStateHandle.get<String>(key)?.let {
            customSerializer.decode(it) as SentDigitalGiftCard?
        }
    }

    // The decoded form of the null marker stands for a null value
    override fun deserialize(value: String): SentDigitalGiftCard? {
        return if (value == "\u0002null\u0003") null else customSerializer.decode(value) as SentDigitalGiftCard?
    }

    fun putValue(bundle: Bundle, key: String, value: SentDigitalGiftCard?) {
        // A null value stores a null string, so getValue returns null without reaching deserialize
        // or the null marker.
        bundle.putString(key, value?.let { customSerializer.encode(it) })
    }

    // A null value is written as the encoded null marker
    fun serialize(value: SentDigitalGiftCard?): String {
        return value?.let {
            // Only serialize applies Encoder.encode; putValue stores the customSerializer output
            // unencoded.
            Encoder.encode(customSerializer.encode(it))
        } ?: "%02null%03"
    }
}
