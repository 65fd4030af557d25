/*
 * Supplies the sprinkle seekers persona's string and drawable resource ids and builds its
 * description from two string resources. The first string is wrapped in a normal-weight span; the
 * second is appended after it with no span of its own. Neither descRes2 nor titleImage is read
 * here.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

data class SprinkleSeekerPersona(
    override var titleImage: Int=0,
    override var descRes: Int=R.string.unboxed_sprinkle_seekers_desc,
    override var descRes1: Int=R.string.unboxed_sprinkle_seekers_desc2,
    override var descRes2: Int?=null,
    override var image: Int=R.drawable.sprinkle_seekers_cookie,
    override var imageRotation: Float=0f
) : UnboxedPersonaData {


    override fun description(context: Context): AnnotatedString {
        return buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Normal
                )
            ) {
                // The trailing space keeps the two resource strings from running together when
                // joined.
                append(context.getString(descRes) + " ")
            }
            val typePair = context.getString(
                descRes1
            )
            append(typePair)
        }
    }
}
