package com.talsabex.util.extensions

import app.data.GsonProvider
import com.pos.fragment.SentDigitalGiftCard

/**
 * Serializes through the shared Gson instance from GsonProvider.
 */
fun SentDigitalGiftCard.toJson(): String = GsonProvider.gson.toJson(this)
