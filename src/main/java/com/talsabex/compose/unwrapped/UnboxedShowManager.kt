/*
 * Persists whether unboxed content was seen, alongside a separate in-memory LiveData flag.
 */
package com.talsabex.compose.unwrapped

import androidx.lifecycle.MutableLiveData
import com.chibatching.kotpref.KotprefModel as PropertyStore

object UnboxedShowManager: PropertyStore() {
    var seenUnboxed: Boolean by booleanPref()
    /**
     * Not linked to seenUnboxed here, so it resets to false each process.
     */
    var seenUnboxedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
        private set
}
