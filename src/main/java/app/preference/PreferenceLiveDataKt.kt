/*
 * Wraps a store property in a new PreferenceLiveData on every call.
 */
package app.preference

import androidx.lifecycle.LiveData
import app.preference.store.PropertyStore
import kotlin.reflect.KProperty0

fun PropertyStore.asLiveData(property: KProperty0<*>): LiveData<Any?> =
  PreferenceLiveData(this, property)
