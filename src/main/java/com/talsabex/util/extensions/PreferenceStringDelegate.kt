/*
 * Stores one nullable String preference under the given key, or under the property name when that
 * key is null, and reports each write through onChange.
 */
package com.talsabex.util.extensions

import android.content.SharedPreferences
import com.chibatching.kotpref.execute
import x5.PreferenceBase
import kotlin.reflect.KProperty

/**
 * Property delegate for a nullable [String] preference, built on the shared [PreferenceBase] template.
 */
class PreferenceStringDelegate(
    private val defaultValue: String?,
    private val key: String?,
    private val applyImmediately: Boolean,
    private val onChange: (String?) -> Unit
) : PreferenceBase() {

    override fun getKey(): String? = key

    override fun readValue(property: KProperty<*>, preference: SharedPreferences): String? =
        preference.getString(getKey() ?: property.name, defaultValue)

    /**
     * Both casts throw if a non-String value arrives.
     */
    override fun writeValue(property: KProperty<*>, value: Any?, editor: SharedPreferences.Editor) =
        writeToEditor(property, value as String?, editor)

    override fun saveValue(property: KProperty<*>, value: Any?, preferences: SharedPreferences) =
        saveToPreferences(property, value as String?, preferences)

    /**
     * Only stages the change in an editor the caller owns, so onChange fires before that editor is
     * committed.
     */
    fun writeToEditor(property: KProperty<*>, value: String?, editor: SharedPreferences.Editor) {
        editor.putString(getKey() ?: property.name, value)
        onChange(value)
    }

    /**
     * Opens and finishes its own edit through execute, with applyImmediately choosing the mode,
     * then calls onChange.
     */
    fun saveToPreferences(property: KProperty<*>, value: String?, preference: SharedPreferences) {
        preference
            .edit()
            .putString(getKey() ?: property.name, value)
            .execute(applyImmediately)
        onChange(value)
    }
}
