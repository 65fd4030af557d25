package com.talsabex.ui.main.receipt

import com.talsabex.ui.components.Util
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

class BoundsCameraIdleListener(private val map: GoogleMap, private val builder: LatLngBounds.Builder) : GoogleMap.OnCameraIdleListener{
    override fun onCameraIdle() {
        // Refits once on the first idle event, padding the bounds by 50dp so edge markers stay visible.
        map.setOnCameraIdleListener(null)
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), Util.dpToPx(50f).toInt()))
    }
}
