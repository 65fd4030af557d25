/*
 * Provides one persona's default description resources and image settings through the
 * UnboxedPersonaData interface.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

/**
 * As a data class, equality and copy cover all six properties, so copy(descRes2 = null) gives an
 * otherwise equal persona with no third description.
 */
data class SeasonalCuratorPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unwrappedSeasonalDesc1,
    override var descRes1: Int = R.string.unwrappedSeasonalDesc2,
    override var descRes2: Int? = R.string.unwrappedSeasonalDesc3,
    override var image: Int = 0,
    override var imageRotation: Float = 0f

): UnboxedPersonaData
