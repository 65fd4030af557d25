/*
 * Maps integer codes to screen modes: 0 is Video and 1 is Text, and any other code throws.
 */
package com.talsabex.compose.gifting.details.views

enum class GiftingMessageScreenMode(val value: Int) { Video(0), Text(1);

    companion object {
        fun fromInt(value: Int): GiftingMessageScreenMode =
            values().first { it.value == value }
    }
}
