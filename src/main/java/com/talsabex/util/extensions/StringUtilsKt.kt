/*
 * Small string helpers for names, file extensions, keyword checks and parsing JSON into a map.
 */
package com.talsabex.util.extensions

import android.webkit.MimeTypeMap
import app.data.GsonProvider
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Splits the trimmed text on single spaces. With two or more parts it returns the first, so "Ann
 * Lee" gives "Ann"; otherwise it returns the original untrimmed text.
 */
fun String.firstWord(): String =
    this
        .trim()
        .split(" ")
        .let {
            if (it.size > 1)
                it[0]

            else
                this
        }

fun String?.shortName(): String =
    this
        ?.trim()
        ?.split(" ")
        .let {
            // "Ann Marie Lee" gives "Ann L.", made of the first word, a space, the first letter of
            // the last word and a period; a single word "Ann" gives "Ann ".
            if (it != null && it.size > 1)
                "${it[0]} "+(it[it.size -1]).substring(0,1)+"."

            else
                "${it?.get(0)} "
        }

fun String.getFileExtension(): String? =
    MimeTypeMap.getFileExtensionFromUrl(this)

fun String.containsAddressBook(): Boolean =
    this.contains("AddressBook")

/**
 * The match ignores case; a null string gives false.
 */
fun String?.containsChilled(): Boolean =
    this.let { it?.contains("chilled",true) } ?: false

fun String.isTenCharacters(): Boolean =
    this.length == 10

/**
 * Deserializes the text into a HashMap through the shared Gson instance.
 */
fun String.parseJsonMap(): Map<*, *> =
        GsonProvider
                .gson
                .fromJson(
                        this,
                        hashMapOf<String, Any>()
                                .javaClass
                )

/**
 * URL encodes a string using UTF-8
 */
@Deprecated("Repeat of urlEncode in StringExtensions.kt", level = DeprecationLevel.HIDDEN)
fun String.urlEncode(): String {
    return URLEncoder.encode(this, StandardCharsets.UTF_8.toString())
}
