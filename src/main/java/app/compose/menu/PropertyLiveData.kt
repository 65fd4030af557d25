package app.compose.menu

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

/**
 * A LiveData of one preference property of a KotprefModel (e.g. `UserManager::displayGoogleVoiceReminder`):
 * it holds the property's value while observed and follows every change of the property's key.
 */
fun <T> KotprefModel.propertyLiveData(property: KProperty0<T>): LiveData<T> {
    val model = this
    return object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {
        private val key: String = model.getPrefKey(property) ?: property.name

        override fun onSharedPreferenceChanged(prefs: SharedPreferences, changedKey: String?) {
            // A null key means the file was cleared, so every property may have changed.
            if (changedKey == null || changedKey == key) {
                postValue(property.get())
            }
        }

        override fun onActive() {
            value = property.get()
            model.preferences.registerOnSharedPreferenceChangeListener(this)
        }

        override fun onInactive() {
            model.preferences.unregisterOnSharedPreferenceChangeListener(this)
        }
    }
}
