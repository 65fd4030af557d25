/*
 * Pairs a drawable id and a rotation value with two description string ids. It renders those
 * strings as one AnnotatedString whose first part uses FontFamilies.emphasisWeight, and needs a
 * Context to resolve them.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

import typography.FontFamilies
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

data class ClassicAdmirerPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unboxed_persona_classicadmirer_desc_1,
    override var descRes1: Int = R.string.unboxed_persona_classicadmirer_desc_2,
    override var descRes2: Int? = null,
    override var image: Int = R.drawable.talsabex_cookie_4,
    override var imageRotation: Float = 9f,
) : UnboxedPersonaData {
    /**
     * getString throws if an id does not resolve, so descRes and descRes1 must name existing
     * string resources. descRes2 stays null and is not used.
     */
    override fun description(context: Context): AnnotatedString {
        val styledString = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontWeight = FontFamilies.emphasisWeight,
                )
            ) {
                // For strings "A" and "B" the result is "A B", and only "A " carries the emphasis
                // weight.
                append(context.getString(descRes) + " ")
            }

            append(context.getString(descRes1))
        }

        return styledString
    }
}
