/*
 * A Kotpref delegate that stores any value as a JSON string through the Gson set on Kotpref, and
 * passes each written value to a callback. A missing key, or JSON that parses to null, reads back
 * as the default.
 */
package com.talsabex.util.extensions

import android.content.SharedPreferences
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.gsonpref.gson
import com.chibatching.kotpref.pref.AbstractPref
import java.lang.reflect.Type
import kotlin.reflect.KProperty

class ObservablePref<T : Any>(private val targetType: Type, private val default: T, override val key: String?, private val commitByDefault: Boolean, private val changeDelegate: (T) -> Unit = { }) : AbstractPref<T>() {

    // A null key falls back to the property name as the storage key.
    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): T =
            preference.getString(key ?: property.name, null)?.let { deserializeFromJson(it) ?: default } ?: default

    override fun setToPreference(property: KProperty<*>, value: T, preference: SharedPreferences){
        preference.edit().putString(key ?: property.name, serializeToJson(value)).execute(commitByDefault)
        changeDelegate(value)
    }

    // The editor is not committed here, so the callback runs before the value is saved.
    override fun setToEditor(property: KProperty<*>, value: T, editor: SharedPreferences.Editor) {
        editor.putString(key ?: property.name, serializeToJson(value))
        changeDelegate(value)
    }

    // Throws if Kotpref.gson is unset, so it must be assigned before the first write or the first
    // read of a stored key.
    private fun serializeToJson(value: T): String = (Kotpref.gson ?: throw IllegalStateException("Gson has not been set to Kotpref")).toJson(value)

    private fun deserializeFromJson(json: String): T? = (Kotpref.gson ?: throw IllegalStateException("Gson has not been set to Kotpref")).fromJson(json, targetType)
}
