/*
 * Gives a nullable UserAddressInput a DestinationsNavType built on a supplied
 * DestinationsNavTypeSerializer. Bundles and SavedStateHandles hold the plain route string,
 * whereas route text from serializeValue is Uri-encoded and uses a marker for null.
 */
package app.savedstate

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.backend.type.UserAddressInput

import android.net.Uri
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.DestinationsNavType

class UserAddressInputSerializer(private val customSerializer: DestinationsNavTypeSerializer<UserAddressInput>) : DestinationsNavType<UserAddressInput?>() {
    override fun get(bundle: Bundle, key: String): UserAddressInput? {
        return bundle.getString(key)?.let {
            parseValue(it)
        }
    }

    /**
     * Casts, then delegates to put; null passes the cast and is stored as a null string.
     */
    fun putUntyped(bundle: Bundle, key: String, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        this.put(bundle, key, value as UserAddressInput?)
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): UserAddressInput? {
        return savedStateHandle.get<String>(key)?.let {
            customSerializer.fromRouteString(it)
        }
    }

    // The decoded form of the null marker stands for a null value
    override fun parseValue(value: String): UserAddressInput? {
        // Only an exact match with the marker means null; any other text, even one containing the
        // marker, is parsed.
        return if (value == "\u0002null\u0003") null else customSerializer.fromRouteString(value)
    }

    override fun put(bundle: Bundle, key: String, value: UserAddressInput?) {
        bundle.putString(key, value?.let { customSerializer.toRouteString(it) })
    }

    // A null value is written as the encoded null marker
    override fun serializeValue(value: UserAddressInput?): String {
        // Encoding keeps route separators inside the serialized text from breaking the route.
        return value?.let {
            Uri.encode(customSerializer.toRouteString(it))
        } ?: "%02null%03"
    }
}
