/*
 * Pairs two plural string resources for showing a distance, defaulting to the miles plural for
 * usResource and the km plural for otherResource.
 */
package com.talsabex.util.extensions

import androidx.annotation.PluralsRes
import com.talsabex.R

class DistanceResourceType (
        @PluralsRes val usResource: Int = R.plurals.distance_in_miles,
        @PluralsRes val otherResource: Int = R.plurals.distance_in_km,
)
