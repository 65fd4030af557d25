/*
 * Small independent helpers on String: checking for an address-book marker, parsing JSON into a
 * map through the shared Gson instance, listing regex match ranges, UTF-8 URL encoding and
 * decoding, shortening person names for display, and reading a file extension from a URL.
 */
package com.talsabex.util.extensions

import android.webkit.MimeTypeMap

import com.talsabex.managers.GsonManager

import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun String.isAddressId(): Boolean {
    return contains("AddressBook", false)
}

fun String.toJsonMap(): Map<String, Any?> {
    val map: Map<String, Any?> = HashMap()
    return GsonManager.gson.fromJson(
        this,
        map.javaClass
    )
}

/**
 * The argument is compiled as a regular expression, so characters such as '.' or '(' act as
 * pattern syntax; for example "a.c" also matches "abc".
 */
fun String.getSubstrings(substring: String): List<IntRange> {
    return Regex(substring).findAll(this).map { it.range }.toList()
}

fun String.getSubstrings(regex: Regex): List<IntRange> {
    return regex.findAll(this).map { it.range }.toList()
}

fun String.urlEncode(): String = URLEncoder.encode(this, StandardCharsets.UTF_8.toString())
fun String.urlDecode(): String = URLDecoder.decode(this, StandardCharsets.UTF_8.toString())

fun String?.formattedName(): String {
    val nameSplit = this?.trim()?.split(" ")
    val formattedLastName =
        if (nameSplit?.size ?: 0 > 1) "${(nameSplit?.last()?.substring(0, 1))}." else ""
    return "${nameSplit?.first()} $formattedLastName"
}

fun String.firstNameOnly(): String {
    val nameSplit = trim().split(" ")
    // For a single word, the receiver is returned untrimmed rather than the trimmed word.
    return if (nameSplit.size > 1) nameSplit.first() else this
}

fun String.getExtensionFromUrl() = MimeTypeMap.getFileExtensionFromUrl(this)
