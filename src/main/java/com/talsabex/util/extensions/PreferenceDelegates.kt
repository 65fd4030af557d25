package com.talsabex.util.extensions

import pk.PropertyDelegate
import u5.PropertyStore

/** Returns a property delegate for nullable String preferences. */
fun PropertyStore.preferenceDelegate(
    defaultValue: String? = null,
    key: String? = null,
    applyImmediately: Boolean = applyImmediatelyByDefault(),
    onChange: (String?) -> Unit = {},
): PropertyDelegate = PreferenceStringDelegate(
    defaultValue = defaultValue,
    key = key,
    applyImmediately = applyImmediately,
    onChange = onChange
)
