/*
 * Formats phone number input in a Compose text field as the user types, using an as-you-type
 * formatter for the default locale's country. Each filter pass clears the one shared formatter and
 * feeds it every non-separator character of the raw text again. It then builds two index tables
 * that map positions between the digits and the formatted string. PhoneOffsetMapping reads these
 * tables so that the cursor stays on the same digit across inserted separators.
 */
package app.media

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import android.telephony.PhoneNumberUtils
import android.text.Selection
import androidx.compose.ui.text.AnnotatedString
import com.talsabex.CoreApplication
import java.util.Locale
import app.di2.BaseApplication

class PhoneNumberFormatter : VisualTransformation {

    private data class FormatResult(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>) {

        override fun toString(): String =
            "Transformation(formatted=$formatted, originalToTransformed=$originalToTransformed, transformedToOriginal=$transformedToOriginal)"
    }

    private class PhoneOffsetMapping(val result: FormatResult) : OffsetMapping {
        /**
         * A negative entry comes only from leading separators, so the next entry is used: for
         * "(650" the table is [-1,0,1,2,3], and location 0 maps to 0.
         */
        override fun transformedToOriginal(location: Int): Int {
            val trans = result.transformedToOriginal[location]
            if (trans < 0) {
                return result.transformedToOriginal[location + 1]
            }
            return trans
        }

        override fun originalToTransformed(location: Int): Int {
            // Past the table, locations clamp to its last entry, which points one past the last
            // formatted digit.
            return if (location < result.originalToTransformed.size) {
                result.originalToTransformed[location]
            } else {
                result.originalToTransformed[result.originalToTransformed.size - 1]
            }
        }
    }

    private val formatter = CoreApplication.phoneUtil
            .getAsYouTypeFormatter(Locale.getDefault().country)

    private fun formatDigit(c: Char, last: Boolean): String {
        return if (last) {
            formatter.inputDigitAndRememberPosition(c)
        } else {
            formatter.inputDigit(c)
        }
    }

    private fun computeMapping(phoneNumber: CharSequence, cursorPosition: Int): FormatResult {
        formatter.clear()
        // Shifted by one so the flag is raised while scanning the char the cursor sits right
        // after.
        val cursorPosition = cursorPosition - 1
        var formatted: String? = null
        var c: Char = 0.toChar() // the current char, when non-0
        var lastChar = false // whether the cursor sits right after c
        for ((i, cur) in phoneNumber.withIndex()) {
            if (PhoneNumberUtils.isNonSeparator(cur)) {
                // Each digit is fed one step late, so it can go through
                // inputDigitAndRememberPosition when the cursor follows it.
                if (c.code != 0) { // on the next digit, output format for previous
                    formatted = formatDigit(c, lastChar)
                    lastChar = false
                }
                c = cur
            }
            if (i == cursorPosition) {
                lastChar = true
            }
        }
        // Feeds the final held-back char; formatted stays null when the text has no non-separator
        // chars.
        if (c.code != 0) {
            formatted = formatDigit(c, lastChar)
        }
        val transformations = mutableListOf<Int>()
        val reverse = mutableListOf<Int>()
        var numSeparators = 0
        // For "650-1" this gives transformations [0,1,2,4] and reverse [0,1,2,2,3]; a separator
        // maps to the digit before it.
        formatted?.forEachIndexed { index, d ->
            if (!PhoneNumberUtils.isNonSeparator(d)) {
                numSeparators++
            } else {
                transformations.add(index)
            }
            reverse.add(index - numSeparators)
        }
        // Adds an end entry one past the last so the position after the final char maps too; the
        // lists become [0,1,2,4,5] and [0,1,2,2,3,4], or [0] each for empty output.
        val lastTransform = transformations.lastOrNull()
        transformations.add(lastTransform?.plus(1) ?: 0)
        val lastReverse = reverse.lastOrNull()
        reverse.add(lastReverse?.plus(1) ?: 0)

        return FormatResult(formatted, transformations, reverse)
    }

    private fun formatText(string: AnnotatedString): TransformedText {
        val result = computeMapping(string, Selection.getSelectionEnd(string))
        val mapping = PhoneOffsetMapping(result)
        val transformedString = result.formatted ?: ""
        return TransformedText(AnnotatedString(transformedString), mapping)
    }

    override fun filter(text: AnnotatedString): TransformedText = formatText(text)
}
