/*
 * Shows a fixed, non-interactive map of one delivery with pins for the pickup point, the recipient
 * and, when its coordinates parse, the driver. The MapView and driver Marker are kept in the view
 * model's pendingTasks and pendingMessage, so later recompositions reuse them. The first
 * AndroidView update builds the map and its camera bounds, and later updates only move the driver
 * pin. Until routeLoading reports false, only the rounded background is drawn.
 */
package app.receipt.delivery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.animation.Crossfade
import com.google.android.gms.maps.model.Marker
import app.receipt2.DeliveryTrackerItem
import app.receipt2.ReceiptViewModel
import com.talsabex.R
import com.talsabex.util.extensions.bindMapViewLifecycle
import com.talsabex.util.extensions.findAppCompatActivity
import com.talsabex.util.extensions.toBitmapDescriptor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.pos.type.FormattedOrderReceiptDeliveryProviderType

@Composable
fun DeliveryMapView(item: DeliveryTrackerItem, viewModel: ReceiptViewModel) {
    val context = LocalContext.current
    // pendingTasks holds the MapView built below; null means the map has not been set up yet.
    val mapView = viewModel.pendingTasks.observeAsState()
    // pendingMessage holds the driver Marker, so a later update can move it instead of adding
    // another pin.
    val driverMarker = viewModel.pendingMessage.observeAsState()
    // Because the initial value is true, the map is not created until routeLoading has reported
    // false.
    val isLoading: Boolean by viewModel.routeLoading.observeAsState(initial = true)
    // The held MapView and driver marker belong to this activity's context, so they are dropped
    // when this composition leaves and a recreated screen builds its own map.
    DisposableEffect(context) {
        onDispose {
            viewModel.pendingTasks.value = null
            viewModel.pendingMessage.value = null
        }
    }

    // Location data
    val storeLocation = LatLng(
        item.deliveryInfo.pickupLatitude?.toDouble() ?: 0.0,
        item.deliveryInfo.pickupLongitude?.toDouble() ?: 0.0
    )
    // As with the pickup point, a null recipient coordinate becomes 0.0 rather than skipping the
    // pin.
    val recipientLocation = LatLng(
        item.deliveryInfo.recipientLatitude?.toDouble() ?: 0.0,
        item.deliveryInfo.recipientLongitude?.toDouble() ?: 0.0
    )
    val driverLatitude = item.deliveryInfo.driverLatitude?.toDoubleOrNull()
    val driverLongitude = item.deliveryInfo.driverLongitude?.toDoubleOrNull()
    // A driver point exists only when both parts parse; for example, a latitude with no longitude
    // gives no driver pin and no driver in the bounds.
    val driverLocation = if (driverLatitude != null && driverLongitude != null) {
        LatLng(driverLatitude, driverLongitude)
    } else null

    // Map config
    val providerType = item.deliveryInfo.providerType
    // DoorDash has its own pin, both Uber types share one, and any other provider falls back to
    // the generic driver pin.
    val driverIcon = when (providerType) {
        FormattedOrderReceiptDeliveryProviderType.DOORDASH -> R.drawable.pin_driver_door_dash
        FormattedOrderReceiptDeliveryProviderType.UBEREATS, FormattedOrderReceiptDeliveryProviderType.UBER_DIRECT -> R.drawable.pin_driver_uber
        else -> R.drawable.pin_driver

    }
    Crossfade(targetState = isLoading, modifier = Modifier
        .fillMaxWidth()
        .height(219.dp)
        .background(
            color = MaterialTheme.colors.background,
            shape = MaterialTheme.shapes.medium
        )
        .clip(MaterialTheme.shapes.medium), label = "loading map")  { loading->
        if (!loading) {
            // Reusing the held MapView lets the map survive leaving and re-entering the loaded
            // state; a new one is built only when none is held.
            AndroidView(factory = {
                mapView.value ?: MapView(it)
            }, modifier = Modifier.fillMaxSize(), update = {
                // The first update sets the map up; later ones only move the driver marker
                if (mapView.value == null) {
                    // If no AppCompatActivity is found from the context, bindMapViewLifecycle is
                    // not called.
                    context.findAppCompatActivity()?.lifecycle?.let { lifecycle ->
                        it.bindMapViewLifecycle(lifecycle)
                    }
                    it.getMapAsync { map ->
                        val builder = LatLngBounds.Builder()
                            .include(storeLocation)
                        map.addMarker(MarkerOptions().position(storeLocation).icon(
                            toBitmapDescriptor(context.resources, R.drawable.pin_pickup)
                        ))
                        builder.include(recipientLocation)
                        map.addMarker(MarkerOptions().position(recipientLocation).icon(
                            toBitmapDescriptor(context.resources, R.drawable.pin)
                        ))
                        // The driver is added only when no marker is held yet, so a repeated setup
                        // never puts a second driver pin on the map.
                        if (driverLocation != null && driverMarker.value == null) {
                            builder.include(driverLocation)
                            val marker = map.addMarker(
                                MarkerOptions().position(driverLocation).icon(
                                    toBitmapDescriptor(context.resources, driverIcon)
                                )
                            )
                            viewModel.pendingMessage.value = marker
                        }

                        // The camera is refitted every time it goes idle, so it snaps back to the
                        // points included during setup; driver moves made later do not widen these
                        // bounds.
                        map.setOnCameraIdleListener {
                            val bounds = builder.build()
                            // The padding is 50dp converted to pixels; for example, density 2.0
                            // gives 100px.
                            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, (50f * context.resources.displayMetrics.density).toInt()))
                        }
                        // With every gesture off, the user cannot move the camera away from the
                        // fitted bounds.
                        map.uiSettings.isScrollGesturesEnabled = false
                        map.uiSettings.isZoomGesturesEnabled = false
                        map.uiSettings.isRotateGesturesEnabled = false
                        map.uiSettings.isTiltGesturesEnabled = false
                    }
                    // The view is stored right after requesting the map, before the callback runs,
                    // so the next update takes the else branch.
                    viewModel.pendingTasks.value = it
                } else {
                    // When there is no driver location, later updates change nothing.
                    driverLocation?.let { dLocation ->
                        mapView.value?.getMapAsync { map ->
                            val marker = driverMarker.value
                            // The held marker is moved; if none exists yet, for example because
                            // the driver had no coordinates at setup, one is added now and kept
                            // for the next update.
                            if (marker != null) {
                                marker.position = dLocation
                            } else {
                                viewModel.pendingMessage.value = map.addMarker(
                                    MarkerOptions().position(dLocation).icon(
                                        toBitmapDescriptor(context.resources, driverIcon)
                                    )
                                )
                            }
                            // Here `it` is the AndroidView's MapView, not the map, so the same
                            // view is written back.
                            viewModel.pendingTasks.value = it
                        }
                    }
                }
            })
        }
    }
}
