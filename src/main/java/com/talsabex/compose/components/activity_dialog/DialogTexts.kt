package com.talsabex.compose.components.activity_dialog

// Label of the button that closes a dialog without acting.
const val PROFILE_ZEDITOR_DISCARD_VIEW_CANCEL_BUTTON = "Cancel"
