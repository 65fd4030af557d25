package x5

import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty
import pk.PropertyDelegate

/**
 * The template a preference delegate fills in: its key, how a value is read from the model's
 * preferences, staged in an editor that its owner commits, and saved at once. Reading the
 * property reads the model's preferences; setting it saves there.
 */
abstract class PreferenceBase : PropertyDelegate() {

    abstract fun getKey(): String?

    abstract fun readValue(property: KProperty<*>, preference: SharedPreferences): String?

    abstract fun writeValue(property: KProperty<*>, value: Any?, editor: SharedPreferences.Editor)

    abstract fun saveValue(property: KProperty<*>, value: Any?, preferences: SharedPreferences)

    override fun getValue(thisRef: KotprefModel, property: KProperty<*>): String? =
        readValue(property, thisRef.preferences)

    override fun setValue(thisRef: KotprefModel, property: KProperty<*>, value: String?) =
        saveValue(property, value, thisRef.preferences)
}
