/*
 * Narrows map markers to those within a fixed radius of a center point. When the caller's position
 * is known, it orders them by distance in miles from that point. The center is the position's
 * LatLng or, without one, the shared default from DefaultLocationKt. Marker coordinates come as
 * strings and are parsed to doubles for the distance.
 */
package com.talsabex.util.extensions;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import app.privefen.marker.CurrentLocationPosition;
import app.privefen.marker.MapMarker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

public abstract class LocationSortKt {
    /**
     * Keeps the markers near the given position, or near the default location when there is none,
     * and sorts them by distance when a position is known.
     */
    @org.jetbrains.annotations.NotNull
    public static final List<MapMarker> filterNearby(@Nullable List<MapMarker> $this$filterNearby, @Nullable CurrentLocationPosition position) {
        LatLng latLng;
        // Falls back to the default when either the position or its LatLng is null.
        LatLng center = position != null && (latLng = position.getPosition()) != null ? latLng : DefaultLocationKt.getDefaultLatLng();
        // A null list skips filtering and returns CollectionsKt.emptyList().
        List<MapMarker> filtered = $this$filterNearby != null ? new ArrayList<>() : CollectionsKt.emptyList();
        if ($this$filterNearby != null) {
            for (MapMarker mapMarker : $this$filterNearby) {
                MapMarker marker = mapMarker;
                // The radius passed to isWithinRadius is 300_000f, in whatever unit that function
                // uses. Markers outside it are dropped.
                if (LocationUtilsKt.isWithinRadius(marker.getLatitude(), marker.getLongitude(), center.latitude, center.longitude, 300_000f)) {
                    filtered.add(mapMarker);
                }
            }
        }
        // Without a real position the default-centered result is returned in input order,
        // unsorted.
        if ((position != null ? position.getPosition() : null) == null) {
            return filtered;
        }
        // The provider name is empty; only latitude and longitude matter for
        // distanceMilesFromLocation.
        final Location location = new Location("");
        location.setLatitude(center.latitude);
        location.setLongitude(center.longitude);
        return CollectionsKt.sortedWith((Iterable) filtered, (Comparator) new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // A marker with a null latitude or longitude scores Double.MAX_VALUE and sorts
                // last, while a non-numeric string makes Double.parseDouble throw. sortedWith is
                // stable and returns a new list, so markers at 2 miles, 5 miles and one with a
                // null longitude come out in that order.
                return kotlin.comparisons.ComparisonsKt.compareValues(!(((MapMarker) first).getLatitude() == null || ((MapMarker) first).getLongitude() == null) ? OtherExtensionsKt.distanceMilesFromLocation(location, Double.parseDouble(((MapMarker) first).getLatitude()), Double.parseDouble(((MapMarker) first).getLongitude())) : Double.MAX_VALUE, !(((MapMarker) second).getLatitude() == null || ((MapMarker) second).getLongitude() == null) ? OtherExtensionsKt.distanceMilesFromLocation(location, Double.parseDouble(((MapMarker) second).getLatitude()), Double.parseDouble(((MapMarker) second).getLongitude())) : Double.MAX_VALUE);
            }
        });
    }
}
