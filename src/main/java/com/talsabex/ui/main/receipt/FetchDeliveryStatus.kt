/*
 * Loads the delivery status for an order's receipt through the Apollo client, then asks Mapbox
 * Directions for a driving route from the store to the recipient and stores it as a map polyline.
 * Each stage writes a view-model field and then calls resetup so the screen is rebuilt. Failures
 * in either stage are swallowed.
 */
package com.talsabex.ui.main.receipt

import android.content.Context
import com.backend.DeliveryStatus
import com.talsabex.BuildConfig
import com.talsabex.services.Service
import com.talsabex.util.extensions.await
import com.talsabex.util.extensions.recipientLocation
import com.talsabex.util.extensions.storeLocation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.pos.fragment.ClientOrder

suspend fun NewReceiptViewModel.fetchDeliveryStatus(order: ClientOrder, context: Context) {
    try {
        // A thrown error leaves the stored deliveryStatus unchanged, while a response without data
        // sets it to null.
        deliveryStatus = Service.apollo.query(DeliveryStatus(order.receiptId)).execute().data?.deliveryStatus
        resetup(context)
    } catch (e: Exception) {
        /* ignore */
    }

    // The route needs both endpoints, so without a store location, a status or a recipient
    // location the function stops after the status refresh.
    val storeLocation = order.storeLocation ?: return
    val receiptDeliveryStatus = deliveryStatus ?: return
    val recipientLocation = receiptDeliveryStatus.recipientLocation ?: return

    // Once a route is stored, later calls skip the directions request.
    if (deliveryRoute != null) {
        return
    }

    try {
        val direction = MapboxDirections.builder()
            .origin(Point.fromLngLat(storeLocation.longitude, storeLocation.latitude))
            .destination(Point.fromLngLat(recipientLocation.longitude, recipientLocation.latitude))
            .overview(DirectionsCriteria.OVERVIEW_FULL)
            .profile(DirectionsCriteria.PROFILE_DRIVING)
            .accessToken("pk.YOUR_MAPBOX_ACCESS_TOKEN")
            .baseUrl(BuildConfig.BACKEND_URL)
            .build()
            .await()
        // Without geometry, deliveryRoute stays null, so a later call tries again.
        val polyLine = direction.geometry() ?: return

        // The geometry is decoded as a polyline with six digits of precision, and each point is
        // turned from longitude/latitude into a LatLng.
        deliveryRoute = PolylineOptions()
            .addAll(LineString.fromPolyline(polyLine, 6).coordinates().map { LatLng(it.latitude(), it.longitude()) })

        resetup(context)
    } catch (e: Exception) {
        /* ignore */
    }
}
