package com.talsabex.util.extensions

import pk.PropertyDelegate
import com.chibatching.kotpref.KotprefModel as PropertyStore

/** Returns a property delegate for nullable String preferences. */
fun PropertyStore.preferenceDelegate(
    defaultValue: String? = null,
    key: String? = null,
    applyImmediately: Boolean = commitAllPropertiesByDefault,
    onChange: (String?) -> Unit = {},
): PropertyDelegate = PreferenceStringDelegate(
    defaultValue = defaultValue,
    key = key,
    applyImmediately = applyImmediately,
    onChange = onChange
)
