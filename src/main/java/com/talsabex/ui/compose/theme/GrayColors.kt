package com.talsabex.ui.compose.theme

import androidx.compose.ui.graphics.Color

/** The greys the older compose screens name on Color (borders, hints, subtitles, field fills). */
val Color.Companion.andrewGray: Color get() = Color(0xFF999999)
val Color.Companion.andrewLightGray: Color get() = Color(0xFFE6E6E6)
val Color.Companion.subtitleGray: Color get() = Color(0xFF666666)
