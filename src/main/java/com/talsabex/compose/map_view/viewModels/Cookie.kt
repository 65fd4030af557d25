/*
 * Holds one cookie's id, which is always required, plus optional display, allergy, serving and
 * nutrition-image data.
 */
package com.talsabex.compose.map_view.viewModels

import com.talsabex.ui.main.nutrition.AllergyInformation

class Cookie(
    val cookieId: String,
    val name: String?,
    val description : String?,
    val imageUrl : String?,
    val allergyInformation: AllergyInformation?,
    val servingMethod : String?,
    val nutritionImageUrl : String?
) {}
