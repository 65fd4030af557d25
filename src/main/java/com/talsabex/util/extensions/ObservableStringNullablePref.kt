/*
 * A Kotpref delegate for a nullable string that returns a default when the key is absent and
 * reports each write to a callback.
 */
package com.talsabex.util.extensions

import android.content.SharedPreferences
import com.chibatching.kotpref.execute
import com.chibatching.kotpref.pref.AbstractPref
import kotlin.reflect.KProperty

class ObservableStringNullablePref(val default: String?,
               override val key: String?,
               private val commitByDefault: Boolean,
               private val changeDelegate: (String?) -> Unit = { }) : AbstractPref<String?>() {

    override fun getFromPreference(property: KProperty<*>, preference: SharedPreferences): String?{
        return preference.getString(key ?: property.name, default)
    }

    override fun setToPreference(property: KProperty<*>, value: String?, preference: SharedPreferences){
        // In SharedPreferences, putting null removes the key, so a later read returns the default
        // rather than null.
        preference.edit().putString(key ?: property.name, value).execute(commitByDefault)
        changeDelegate(value)
    }

    override fun setToEditor(property: KProperty<*>, value: String?, editor: SharedPreferences.Editor) {
        // The callback fires before this editor is committed.
        editor.putString(key ?: property.name, value)
        changeDelegate(value)
    }
}
