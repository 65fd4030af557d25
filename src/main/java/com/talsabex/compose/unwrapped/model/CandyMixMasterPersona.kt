/*
 * Candy mix master persona data, with three description strings by default; the third is nullable
 * so it can be dropped.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

/**
 * Title image and image default to 0, and rotation defaults to none.
 */
data class CandyMixMasterPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = app.R.string.candy_mix_master_desc1,
    override var descRes1: Int = app.R.string.candy_mix_master_desc2,
    override var descRes2: Int? = app.R.string.candy_mix_master_desc3,
    override var image: Int = 0,
    override var imageRotation: Float = 0f
): UnboxedPersonaData
