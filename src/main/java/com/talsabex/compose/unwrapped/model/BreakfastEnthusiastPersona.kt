/*
 * Breakfast enthusiast persona data, with three description strings by default; the third is
 * nullable so it can be dropped.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

/**
 * Title image and image default to 0, and rotation defaults to none.
 */
data class BreakfastEnthusiastPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = app.R.string.breakfast_enthusiast_desc1,
    override var descRes1: Int = app.R.string.breakfast_enthusiast_desc2,
    override var descRes2: Int? = app.R.string.breakfast_enthusiast_desc3,
    override var image: Int = 0,
    override var imageRotation: Float = 0f
): UnboxedPersonaData
