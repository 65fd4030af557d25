/*
 * Exposes one fixed LatLng, created once when the class loads. getDefaultLatLng returns that same
 * instance on every call.
 */
package com.talsabex.util.extensions;

import com.google.android.gms.maps.model.LatLng;

public abstract class DefaultLocationKt {
    @org.jetbrains.annotations.NotNull
    private static final LatLng defaultLatLng = new LatLng(36.86298316846277, -97.54354018718004);

    @org.jetbrains.annotations.NotNull
    public static final LatLng getDefaultLatLng() {
        return defaultLatLng;
    }
}
