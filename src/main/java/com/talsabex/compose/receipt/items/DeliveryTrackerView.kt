/*
 * Shows a delivery-tracking receipt row by inflating a view-binding layout inside Compose and
 * filling it from a DeliveryTracker item. The step flags pick dark or gray circles with a
 * contrasting icon tint, and the progress fraction sets the bar's width. When a Lifecycle is
 * given, the embedded MapView is tied to it. Once the map is ready, it is redrawn with the
 * optional dashed route and the store, recipient and driver markers, and the camera is then fitted
 * to them.
 */
package com.talsabex.compose.receipt.items

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.talsabex.R
import com.talsabex.databinding.NewReceiptDeliveryTrackerItemBinding
import com.talsabex.ui.components.Util
import com.talsabex.ui.main.receipt.DeliveryTracker
import com.talsabex.extensions.addLifecycleObserver
import com.talsabex.util.extensions.driverLocation
import com.talsabex.util.extensions.recipientLocation
import com.talsabex.util.extensions.setTint
import com.talsabex.util.extensions.vectorToBitmap
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

@Composable
fun DeliveryTrackerView(item: DeliveryTracker, lifecycle: Lifecycle?) {
    val context = LocalContext.current
    AndroidViewBinding(NewReceiptDeliveryTrackerItemBinding::inflate) {
        deliveryTrackerTitleTextView.setText(item.title(context))
        deliveryTrackerStatusTextView.setText(item.status(context))

        // Each of first, second and third fills or grays its own step. progress is a fraction of
        // the parent width, so 0.5 makes the bar span half of it.
        val step = item.progress()
        deliveryStatusFirstWrapper.setBackgroundResource(if (step.first) R.drawable.dark_circle else R.drawable.circle_gray)
        deliveryStatusFirstImage.setTint(if (step.first) R.color.white else R.color.black)
        deliveryStatusSecondWrapper.setBackgroundResource(if (step.second) R.drawable.dark_circle else R.drawable.circle_gray)
        deliveryStatusSecondImage.setTint(if (step.second) R.color.white else R.color.black)
        deliveryStatusThirdWrapper.setBackgroundResource(if (step.third) R.drawable.dark_circle else R.drawable.circle_gray)
        deliveryStatusThirdImage.setTint(if (step.third) R.color.white else R.color.black)
        (deliveryStatusProgress.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
            step.progress
        // Changing the layout params in place does not trigger a new layout, so without this
        // request the bar keeps its old width.
        deliveryStatusProgress.requestLayout()
        // Without a lifecycle, the map is left untouched: no observer, route or markers.
        if (lifecycle != null) {
            mapView.addLifecycleObserver(lifecycle)
            // The update block can run again on recomposition, so the ready map is cleared first
            // to keep polylines and markers from stacking up.
            mapView.getMapAsync { map ->
                map.clear()
                // The route is optional. Its points are drawn as a 2dp black line of 4dp dashes
                // and 3dp gaps, with rounded joints and caps.
                if (item.deliveryRoute != null) {
                    val polylineOptions = PolylineOptions()
                    polylineOptions.addAll(item.deliveryRoute.points)
                    polylineOptions.color(Color.BLACK)
                    polylineOptions.width(Util.dpToPx(2f))
                    polylineOptions.jointType(JointType.ROUND)
                    polylineOptions.startCap(RoundCap())
                    polylineOptions.endCap(RoundCap())
                    polylineOptions.pattern(
                        listOf(
                            Gap(Util.dpToPx(3f)),
                            Dash(Util.dpToPx(4f))
                        )
                    )

                    map.addPolyline(polylineOptions)
                }

                // The store is always included, so the builder is never empty when build() runs.
                // Recipient and driver pins widen the bounds only when present.
                val bounds = LatLngBounds.Builder().include(item.store)
                map.addMarker(
                    MarkerOptions()
                        .position(item.store)
                        .icon(vectorToBitmap(context.resources, R.drawable.ic_store_location_pin))
                )
                // Zoom and scroll are turned off, so the map stays fixed on the computed bounds.
                map.uiSettings.isZoomControlsEnabled = false
                map.uiSettings.isZoomGesturesEnabled = false
                map.uiSettings.isScrollGesturesEnabled = false
                item.deliveryStatus.recipientLocation?.let { pin ->
                    bounds.include(pin)
                    map.addMarker(
                        MarkerOptions()
                            .position(pin)
                            .icon(vectorToBitmap(context.resources, R.drawable.ic_ticket_location_pin_home))
                    )
                }
                item.deliveryStatus.driverLocation?.let { pin ->
                    bounds.include(pin)
                    map.addMarker(
                        MarkerOptions()
                            .position(pin)
                            .icon(vectorToBitmap(context.resources, R.drawable.ic_ticket_location_car_pin))
                    )
                }
                // Fitting bounds with padding needs a laid-out map, so the move waits for the
                // first camera-idle event. The listener then removes itself, so later idle events
                // do not snap the camera back.
                map.setOnCameraIdleListener {
                    map.setOnCameraIdleListener(null)
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds.build(), Util.dpToPx(50f).toInt()
                        )
                    )
                }
            }
        }
    }
}
