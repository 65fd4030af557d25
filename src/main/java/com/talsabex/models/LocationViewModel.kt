package com.talsabex.models

import android.location.Location
import androidx.lifecycle.ViewModel

abstract class LocationViewModel : ViewModel() {
    // Only the first location set is kept.
    var lastLocation: Location? = null
        set(value) {
            // Once set, this can never be replaced or cleared.
            if (field == null) field = value
        }
}
