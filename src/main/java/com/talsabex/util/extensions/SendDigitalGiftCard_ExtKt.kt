/*
 * Serializes a sent digital gift card to JSON through GsonManager's shared Gson.
 */
package com.talsabex.util.extensions

import com.talsabex.managers.GsonManager
import com.pos.fragment.SentDigitalGiftCard

fun SentDigitalGiftCard.toJson(): String = GsonManager.gson.toJson(this)
