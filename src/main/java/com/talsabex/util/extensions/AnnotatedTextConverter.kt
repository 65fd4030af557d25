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

    /** The same, called with the text as an argument. */
    @JvmName("toPlainTextOf")
    fun toPlainText(text: String): String = text.toPlainText()
}
