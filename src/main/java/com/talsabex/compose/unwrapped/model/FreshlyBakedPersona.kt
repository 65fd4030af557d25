/*
 * Holds the ids and rotation for one persona that has a drawable and three description strings. It
 * has no description override, so the interface's implementation builds its text.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

data class FreshlyBakedPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unboxed_persona_freshlybaked_desc_1,
    override var descRes1: Int = R.string.unboxed_persona_freshlybaked_desc_2,
    override var descRes2: Int? = R.string.unboxed_persona_freshlybaked_desc_3,
    override var image: Int = R.drawable.talsabex_cookie_2,
    override var imageRotation: Float = 0f,
) : UnboxedPersonaData
