/*
 * Supplies one persona's description resources and image settings through UnboxedPersonaData, with
 * every property given a default.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

/**
 * descRes2 is the only nullable property, so it alone may be set to null; imageRotation defaults
 * to 15.5f.
 */
data class NillaLoverPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unwrappedNillaDesc1,
    override var descRes1: Int = R.string.unwrappedNillaDesc2,
    override var descRes2: Int? = R.string.unwrappedNillaDesc3,
    override var image: Int = 0,
    override var imageRotation: Float = 15.5f
    ): UnboxedPersonaData
