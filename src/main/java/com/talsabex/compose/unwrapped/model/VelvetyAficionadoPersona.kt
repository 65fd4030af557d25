/*
 * Default persona data for the velvety aficionado persona: three description string resources,
 * with zero image, title image and rotation, all mutable through the UnboxedPersonaData
 * properties.
 */
package com.talsabex.compose.unwrapped.model

import com.talsabex.R

data class VelvetyAficionadoPersona(
    override var titleImage: Int = 0,
    override var descRes: Int = R.string.unwrapped_2025_velvety_aficionado_persona_desc,
    override var descRes1: Int = R.string.unwrapped_2025_velvety_aficionado_persona_desc_1,
    override var descRes2: Int? = R.string.unwrapped_2025_velvety_aficionado_persona_desc_2,
    override var image: Int = 0,
    override var imageRotation: Float = 0f
): UnboxedPersonaData
