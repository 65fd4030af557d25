/*
 * Base AndroidViewModel holding a write-once lastLocation; assigning null while it is empty keeps
 * it empty, so the first non-null location still sticks.
 */
package com.talsabex.models

import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel

abstract class LocationAndroidViewModel(application: Application) : AndroidViewModel(application) {
    // Only the first location set is kept.
    var lastLocation: Location? = null
        set(value) {
            if (field == null) field = value
        }
}
