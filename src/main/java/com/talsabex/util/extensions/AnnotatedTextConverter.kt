package com.talsabex.util.extensions

import androidx.compose.ui.text.AnnotatedString
import app.media.PhoneNumberFormatter

object AnnotatedTextConverter {
    /**
     * Returns only the plain text produced by PhoneNumberFormatter.
     */
    fun String.toPlainText(): String {
        return PhoneNumberFormatter().filter(AnnotatedString(this)).text.text
    }
}
