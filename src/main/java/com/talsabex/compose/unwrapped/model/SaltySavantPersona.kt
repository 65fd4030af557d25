/*
 * Holds one persona's default description string resources and image settings, exposed through
 * UnboxedPersonaData.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

/**
 * The three descriptions default to the unwrappedSalty strings in order; titleImage and image
 * default to 0.
 */
data class SaltySavantPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unwrappedSaltyDesc1,
    override var descRes1: Int = R.string.unwrappedSaltyDesc2,
    override var descRes2: Int? = R.string.unwrappedSaltyDesc3,
    override var image: Int = 0,
    override var imageRotation: Float = 0f
): UnboxedPersonaData
