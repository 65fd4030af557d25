/*
 * Serializes a sent digital gift card to JSON via the shared Gson instance; hidden from all
 * callers.
 */
package com.talsabex.util.extensions

import app.data.GsonProvider
import com.pos.fragment.SentDigitalGiftCard

@Deprecated("Repeat of toJson in SendDigitalGiftCard_ExtKt.kt", level = DeprecationLevel.HIDDEN)
fun SentDigitalGiftCard.toJson(): String = GsonProvider.gson.toJson(this)
