package app.savedstate

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.backend.type.UserAddressInput

import encoding.Encoder
import serialization.CustomSerializer
import serialization.SavedStateSerializer

class UserAddressInputSerializer(private val customSerializer: CustomSerializer) : SavedStateSerializer<UserAddressInput?>() {
    override fun getValue(bundle: Bundle, key: String): UserAddressInput? {
        return bundle.getString(key)?.let {
            deserialize(it)
        }
    }

    override fun putUntyped(bundle: Bundle, key: String, value: Any?) {
        // A non-null value of another type throws ClassCastException here; null passes the cast.
        @Suppress("UNCHECKED_CAST")
        this.putValue(bundle, key, value as UserAddressInput?)
    }

    fun restoreFromHandle(savedStateHandle: SavedStateHandle, key: String): UserAddressInput? {
        return savedStateHandle.get<String>(key)?.let {
            customSerializer.decode(it) as UserAddressInput?
        }
    }

    // The decoded form of the null marker stands for a null value
    override fun deserialize(value: String): UserAddressInput? {
        return if (value == "\u0002null\u0003") null else customSerializer.decode(value) as UserAddressInput?
    }

    fun putValue(bundle: Bundle, key: String, value: UserAddressInput?) {
        // A null value stores a null string, so getValue returns null without reaching deserialize
        // or the null marker.
        bundle.putString(key, value?.let { customSerializer.encode(it) })
    }

    // A null value is written as the encoded null marker
    fun serialize(value: UserAddressInput?): String {
        return value?.let {
            // Only serialize applies Encoder.encode; putValue stores the customSerializer output
            // unencoded.
            Encoder.encode(customSerializer.encode(it))
        } ?: "%02null%03"
    }
}
