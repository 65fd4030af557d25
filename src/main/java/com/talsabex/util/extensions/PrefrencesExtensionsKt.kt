/*
 * Declares KotprefModel delegates backed by ObservablePref or ObservableStringNullablePref. Each
 * takes a default, an optional key, a commit flag and a change callback. The Int overload resolves
 * a string resource through the model's context to get the key name.
 */
package com.talsabex.util.extensions

import com.chibatching.kotpref.KotprefModel
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty

inline fun <reified T : Any> KotprefModel.observablePref(
    default: T,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault,
    noinline changeDelegate: (T) -> Unit = {}
): ReadWriteProperty<KotprefModel, T> {
    // An anonymous TypeToken subclass keeps the full generic type, such as List<String>, which
    // erasure would otherwise drop.
    val type = object : TypeToken<T>() {}.type
    return ObservablePref(
        type,
        default,
        key,
        commitByDefault,
        changeDelegate
    ) as ReadWriteProperty<KotprefModel, T>
}

inline fun <reified T : Any> KotprefModel.observablePref(
    default: T,
    key: Int,
    commitByDefault: Boolean = commitAllPropertiesByDefault,
    noinline changeDelegate: (T) -> Unit = {}
): ReadWriteProperty<KotprefModel, T> {
    val type = object : TypeToken<T>() {}.type
    val keyName = context.getString(key)

    return ObservablePref(
            type, default, keyName, commitByDefault, changeDelegate
    ) as ReadWriteProperty<KotprefModel, T>
}

fun KotprefModel.observableNullableStringPref(
    default: String? = null,
    key: String? = null,
    commitByDefault: Boolean = commitAllPropertiesByDefault,
    changeDelegate: (String?) -> Unit = {}
): ReadWriteProperty<KotprefModel, String?> {
    return ObservableStringNullablePref(default, key, commitByDefault, changeDelegate) as ReadWriteProperty<KotprefModel, String?>
}
