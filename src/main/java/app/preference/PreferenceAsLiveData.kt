package app.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

/**
 * A LiveData of one Kotpref property: holds its value while observed and posts each change of its
 * stored key. Throws IllegalArgumentException if the property is not a preference of this model.
 */
fun <T> KotprefModel.preferenceAsLiveData(property: KProperty0<T>): LiveData<T> {
    val model = this
    val key = requireNotNull(model.getPrefKey(property)) { "${property.name} is not a preference of $model" }
    return object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {
        override fun onSharedPreferenceChanged(prefs: SharedPreferences, changedKey: String?) {
            if (changedKey == key) postValue(property.get())
        }

        override fun onActive() {
            model.preferences.registerOnSharedPreferenceChangeListener(this)
            if (value != property.get()) value = property.get()
        }

        override fun onInactive() {
            model.preferences.unregisterOnSharedPreferenceChangeListener(this)
        }
    }
}
