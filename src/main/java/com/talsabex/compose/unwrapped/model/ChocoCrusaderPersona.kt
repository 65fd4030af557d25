/*
 * Holds one persona's resource ids and image rotation as a mutable data class, and turns two of
 * its string ids into styled description text. Callers must pass a Context, because the ids are
 * resolved only when description is called.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

import typography.FontFamilies
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

data class ChocoCrusaderPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unboxed_persona_chococrusader_desc_1,
    override var descRes1: Int = R.string.unboxed_persona_chococrusader_desc_2,
    override var descRes2: Int? = null,
    override var image: Int = 0,
    override var imageRotation: Float = 11f,
) : UnboxedPersonaData {
    /**
     * Because descRes and descRes1 are vars, the text follows whatever ids are set when this runs.
     * descRes2 is never read here.
     */
    override fun description(context: Context): AnnotatedString {
        val styledString = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontWeight = FontFamilies.emphasisWeight,
                )
            ) {
                // The space is appended inside withStyle, so the separator belongs to the
                // emphasized run that ends just before descRes1's text.
                append(context.getString(descRes) + " ")
            }

            append(context.getString(descRes1))
        }

        return styledString
    }
}
