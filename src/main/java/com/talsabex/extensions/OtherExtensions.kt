/*
 * Small string, place and location helpers covering text cleanup, address splitting, distance,
 * HTML spans, and phone and email checks. Phone helpers parse through the shared PhoneNumberUtil
 * on TalsabexApp, with the device locale's country as the default region, and fall back to a value
 * instead of throwing.
 */
package com.talsabex.extensions

import android.location.Location
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import com.talsabex.TalsabexApp
import com.google.android.libraries.places.api.model.Place
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

fun String.alphanumeric(): String {
    return this.replace("[^a-zA-Z0-9]".toRegex(), "")
}

/**
 * The first comma piece becomes the key; the value rejoins pieces from the second up to but
 * excluding the last, keeping leading spaces. For example, "A, B, C, D" gives ("A", " B, C"), "A,
 * B" gives ("A", ""), and text without commas gives (whole text, "").
 */
fun Place.splitAddress(): Pair<String, String> {
    val list = formattedAddress.toString().split(",")
    return if (list.size > 1) {
        val key = list.first()
        val value = list.subList(1, list.size - 1).joinToString(",")
        Pair(key, value)
    } else {
        Pair(formattedAddress.toString(), "")
    }
}

fun Location.distanceFrom(lat: Double, lng: Double): Double? {
    val results = FloatArray(1)
    // The distance in meters lands in results[0]; the factor converts it to miles, so 1609 m gives
    // about 1.0.
    Location.distanceBetween(lat, lng, this.latitude, this.longitude, results)
    // meters to miles
    return results.firstOrNull()?.times(0.000621371)
}

fun String.toSpanned(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun String.strikeThrough(apply: Boolean): Spanned {
    return if (apply) "<strike>$this</strike>".toSpanned() else this.toSpanned()
}

fun String.parsePhoneToNational(): String {
    val phoneNumberUtil = TalsabexApp.phoneUtil
    return try {
        phoneNumberUtil.format(
            phoneNumberUtil.parse(
                this,
                Locale.getDefault().country
            ),
            PhoneNumberUtil.PhoneNumberFormat.NATIONAL
        )
    } catch (e: java.lang.Exception) {
        // Unparseable input is returned unchanged.
        this
    }
}

fun String.isValidPhone(): Boolean {
    val phoneNumberUtil = TalsabexApp.phoneUtil
    return try {
        return phoneNumberUtil.isValidNumber(
            phoneNumberUtil.parse(this, Locale.getDefault().country)
        )
    } catch (e: java.lang.Exception) {
        // Any parse failure counts as invalid.
        return false
    }
}

fun String.isValidEmail() = this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
