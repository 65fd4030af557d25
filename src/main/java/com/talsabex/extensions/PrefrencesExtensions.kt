/*
 * Builds Kotpref property delegates that run a callback on each write. The generic variants
 * capture T's full type, including type arguments, through a Gson TypeToken and hand it to
 * ObservablePref. The nullable string variant returns ObservableStringNullablePref instead.
 */
package com.talsabex.extensions

import androidx.annotation.StringRes
import com.chibatching.kotpref.KotprefModel
import com.google.gson.reflect.TypeToken
import com.talsabex.util.extensions.ObservablePref
import kotlin.properties.ReadWriteProperty

inline fun <reified T : Any> KotprefModel.observablePref(
    default: T,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault,
    noinline changeDelegate: (T) -> Unit = {}
): ReadWriteProperty<KotprefModel, T> {
    // The anonymous TypeToken subclass needs reified T so that types such as List<String> keep
    // their argument.
    val type = object : TypeToken<T>() {}.type
    return ObservablePref(type, default, key, commitByDefault, changeDelegate)
}

inline fun <reified T : Any> KotprefModel.observablePref(
    default: T,
    @StringRes key: Int,
    commitByDefault: Boolean = commitAllPropertiesByDefault,
    noinline changeDelegate: (T) -> Unit = {}
): ReadWriteProperty<KotprefModel, T> {
    val type = object : TypeToken<T>() {}.type
    // The string resource id is resolved through the model's context when the delegate is created.
    return ObservablePref(type, default, context.getString(key), commitByDefault, changeDelegate)
}

fun KotprefModel.observableNullableStringPref(
    default: String? = null,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault,
    changeDelegate: (String?) -> Unit = {}
): ReadWriteProperty<KotprefModel, String?> {
    // A null key here makes the delegate fall back to the property name.
    return ObservableStringNullablePref(
        default,
        key,
        commitByDefault,
        changeDelegate
    )
}
