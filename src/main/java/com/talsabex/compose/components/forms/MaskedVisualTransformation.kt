/*
 * Formats raw input for display by laying it into a mask, where each replacementChar slot takes
 * the next input character and every other mask character is shown as a literal. filter builds the
 * display string and an OffsetMapping, which moves cursor positions in both directions by counting
 * the literals before a position. Both directions clamp their result to the length of the display
 * text or the raw text.
 */
package com.talsabex.compose.components.forms

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.max
import kotlin.math.min

class MaskedVisualTransformation(
    val mask: String,
    val replacementChar: Char = 'X'
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {

        val inputText = text.text
        // With empty input the identity mapping is kept, so no mask literals are shown until the
        // first character is typed.
        if (inputText.isEmpty()) return TransformedText(text, OffsetMapping.Identity)

        // Walk the mask, substituting input characters for each placeholder until the input runs out
        var output = ""
        var inputIndex = 0
        for (maskChar in mask) {
            // With mask "(XXX) XXX-XXXX" and input "12345" the output is "(123) 45". Literals
            // after the last consumed character are dropped, and input beyond the last slot is
            // ignored.
            if (inputIndex >= inputText.length) break
            var c = maskChar
            if (c == replacementChar) {
                c = inputText[inputIndex]
                inputIndex++
            }
            output += c
        }

        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                var original = -1
                var transformed = 0
                for (it in mask) {
                    // The loop stops on reaching the slot after the offset-th input character.
                    // With the mask above, offset 3 passes "(", ")" and " " and maps to 6.
                    if (original >= 0 && original == offset) {
                        break
                    }
                    if (it == replacementChar) {
                        ++original
                    } else {
                        ++transformed
                    }
                }
                return min(max(offset + transformed, 0), output.length)
            }

            override fun transformedToOriginal(offset: Int): Int {
                var original = -1
                var transformed = 0
                for ((index, c) in mask.withIndex()) {
                    if (c == replacementChar) {
                        ++original
                    } else if (index < offset) {
                        ++transformed
                    }

                    if (index >= offset && original >= 0) {
                        break
                    }
                }

                // A literal at the offset itself is not counted: offset 4, before ")", gives 3.
                return min(max(offset - transformed, 0), inputText.length)
            }
        }

        return TransformedText(AnnotatedString(output), mapping)

    }
}
