/*
 * Supplies three description string ids, including a non-null descRes2, and a negative rotation
 * for one persona. Since it does not override description, its text comes from
 * UnboxedPersonaData's own implementation.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

data class CrunchyConnoisseurPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unboxed_persona_crunclonoisseur_desc_1,
    override var descRes1: Int = R.string.unboxed_persona_crunclonoisseur_desc_2,
    override var descRes2: Int? = R.string.unboxed_persona_crunclonoisseur_desc_3,
    override var image: Int = 0,
    override var imageRotation: Float = -13f,
) : UnboxedPersonaData
