/*
 * Kotpref delegate for a nullable string preference that reports every written value to a
 * callback. Reads and writes use the given key, or the property name when the key is null. Both
 * write paths invoke changeDelegate after storing the value.
 */
package com.talsabex.extensions

import android.content.SharedPreferences
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KProperty

class ObservableStringNullablePref(
    val default: String?,
    override val key: String?,
    private val commitByDefault: Boolean,
    private val changeDelegate: (String?) -> Unit = {}
) : AbstractPref<String?>() {

    override fun getFromPreference(
        property: KProperty<*>,
        preference: SharedPreferences
    ): String? {
        return preference.getString(key ?: property.name, default)
    }

    override fun setToPreference(
        property: KProperty<*>,
        value: String?,
        preference: SharedPreferences
    ) {
        // The commitByDefault flag passed to execute decides how this single edit is saved.
        preference.edit().putString(key ?: property.name, value).execute(commitByDefault)

        changeDelegate(value)
    }

    override fun setToEditor(
        property: KProperty<*>,
        value: String?,
        editor: SharedPreferences.Editor
    ) {
        // The value is only staged on the supplied editor here, yet the callback still runs at
        // once.
        editor.putString(key ?: property.name, value)

        changeDelegate(value)
    }
}
