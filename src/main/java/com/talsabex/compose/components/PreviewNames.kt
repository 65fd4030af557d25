package com.talsabex.compose.components

// Names and groups of the @Preview variants, so light and dark previews of one kind sit together.
const val LIGHT_THEME = "Light theme"
const val DARK_THEME = "Dark theme"
const val BUTTONS = "Buttons"
