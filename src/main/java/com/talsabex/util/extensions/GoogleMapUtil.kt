/*
 * Holds one fixed map coordinate, USLatLng.
 */
package com.talsabex.util.extensions

import com.google.android.gms.maps.model.LatLng

val USLatLng = LatLng(36.86298316846277,  -97.54354018718004)
