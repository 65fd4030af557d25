/*
 * Holds the tropical adventurer persona's resource ids, setting all three description strings by
 * default while leaving titleImage and image at 0.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

data class TropicalAdventurerPersona(
    override var titleImage: Int=0,
    override var descRes: Int=R.string.unboxed_tropical_adventurer_desc,
    override var descRes1: Int=R.string.unboxed_tropical_adventurer_desc2,
    override var descRes2: Int?=R.string.unboxed_tropical_adventurer_desc3,
    override var image: Int=0,
    override var imageRotation: Float=0f
) : UnboxedPersonaData
