/*
 * Turns a delegated preference property into LiveData that listens to SharedPreferences only while
 * observed and re-reads the property when its key changes or all keys are cleared.
 */
package app.preference

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import app.preference.store.PropertyStore
import kotlin.reflect.KProperty0

internal class PreferenceLiveData constructor(
  private val store: PropertyStore,
  private val property: KProperty0<*>
) : LiveData<Any?>(), SharedPreferences.OnSharedPreferenceChangeListener {

  /**
   * The key is resolved once at construction, so a property the store cannot map fails
   * immediately.
   */
  private val key =
    store.keyFor(property)
      ?: throw IllegalArgumentException(
        "Failed to get preference key, check property "
            + property.name
            + " is delegated to Kotpref"
      )

  override fun onActive() {
    store.sharedPreferences.registerOnSharedPreferenceChangeListener(
    this
  )
    // Changes made while inactive went unheard, so the value is re-read here, and the comparison
    // avoids emitting an unchanged value.
    if (value != property.get()) {
      value = property.get()
    }
  }

  override fun onInactive() {
    store
      .sharedPreferences
      .unregisterOnSharedPreferenceChangeListener(
        this
      )
  }

  override fun onSharedPreferenceChanged(prefs: SharedPreferences, s: String?) {
    // A null key is reported when the preferences are cleared, so that case also refreshes.
    if (s == null || s == key) {
      postValue(property.get())
    }
  }
}
