/*
 * Small helpers for distances in miles, font-scale-free text sizes, nullable Int defaults, email
 * checks and phone numbers; both phone helpers use the app-wide phone utility with the device
 * locale's country as the default region.
 */
package com.talsabex.util.extensions

import android.content.res.Resources
import android.location.Location
import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.TalsabexApp
import com.google.android.gms.maps.model.LatLng
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

fun Location.distanceMilesFromLocation(
    startLatitude: Double,
    startLongitude: Double,
): Double? = LatLng(latitude, longitude)
    .distanceMiles(startLatitude, startLongitude)

/**
 * Location.distanceBetween writes the distance in metres into the one-slot array, and multiplying
 * by 0.000621371 turns it into miles, so 1609.34 m gives about 1.0.
 */
fun LatLng.distanceMiles(
    startLatitude: Double,
    startLongitude: Double,
): Double? = FloatArray(1).apply {
    Location.distanceBetween(
        startLatitude,
        startLongitude,
        this@distanceMiles.latitude,
        this@distanceMiles.longitude,
        this
    )
}.firstOrNull()?.let { it * 0.000621371 }

/**
 * Converts an Int to sp while ignoring system font scaling.
 * This ensures text size remains consistent regardless of user's font size settings.
 */
val Int.unScaledSp
    /**
     * Example: with fontScale 1.25, 20 becomes 16.sp, which the font scale then enlarges back to
     * the size 20.sp has at scale 1.
     */
    @Composable get() = (this / LocalDensity.current.fontScale).sp

fun Int?.isNullOrZero() = this == null || this == 0

fun String.isValidEmail(): Boolean {
    if (this.isBlank()) return false

    val pattern = android.util.Patterns.EMAIL_ADDRESS
    return pattern.matcher(this).matches()
}

fun String.parsePhoneNumber(): PhoneNumber? {
    val phoneUtil = TalsabexApp.phoneUtil
    return try {
        // Numbers without a leading plus are read as numbers of the device's region, and any parse
        // failure yields null.
        phoneUtil.parse(this, Locale.getDefault().country)
    } catch (e: Exception) {
        null
    }
}

fun String.formatNationalPhoneNumber(): String {
    val phoneUtil = TalsabexApp.phoneUtil
    return try {
        val phone = phoneUtil.parse(this, Locale.getDefault().country)
        phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
    } catch (e: Exception) {
        // Unparsable input is returned unchanged rather than thrown.
        this
    }
}

/**
 * Returns 1 for null or zero values, otherwise returns the original value.
 */
fun Int?.valueOrOne(): Int = if (isNullOrZero()) 1 else this!!

fun Int.pxToDp(): Dp {
    // Uses the system display density and truncates, so 5 px at density 2.0 gives 2.5 and then 2
    // dp.
    return (this / Resources.getSystem().displayMetrics.density).toInt().dp
}

@androidx.compose.runtime.Composable
fun Int.toDp(): Dp = with(androidx.compose.ui.platform.LocalDensity.current) { this@toDp.toDp() }
