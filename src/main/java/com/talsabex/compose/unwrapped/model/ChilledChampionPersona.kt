/*
 * Chilled champion persona data, with three description strings by default and the third nullable.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

/**
 * Unlike the others, its image rotation defaults to -1.65 rather than 0.
 */
data class ChilledChampionPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = app.R.string.chilled_champion_desc1,
    override var descRes1: Int = app.R.string.chilled_champion_desc2,
    override var descRes2: Int? = app.R.string.chilled_champion_desc3,
    override var image: Int = 0,
    override var imageRotation: Float = -1.65f
): UnboxedPersonaData
