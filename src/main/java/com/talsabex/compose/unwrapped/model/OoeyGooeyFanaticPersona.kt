/*
 * Supplies one persona's text and image defaults through UnboxedPersonaData; the properties are
 * vars, so they can change after construction.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

/**
 * The image defaults to R.drawable.stacked_cookie, while titleImage defaults to 0 and
 * imageRotation to 0f.
 */
data class OoeyGooeyFanaticPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unwrappedGooeyDesc1,
    override var descRes1: Int = R.string.unwrappedGooeyDesc2,
    override var descRes2: Int? = R.string.unwrappedGooeyDesc3,
    override var image: Int = R.drawable.stacked_cookie,
    override var imageRotation: Float = 0f
): UnboxedPersonaData
