/*
 * Holds one product modifier option as an immutable Apollo fragment data value, with nested types
 * for metadata, calories, allergies and catering. It has no logic of its own. Every field except
 * optionId is nullable, so callers must handle an absent value at each level.
 */
package com.pos.fragment

import com.apollographql.apollo3.api.Fragment
import com.pos.type.ProductModifierOptionSpecialType

/**
 * As a data class, equality and copy() cover every constructor field, including the deprecated
 * ones.
 */
data class TalsabexOption(
    val optionId: String,
    val order: Int?,
    val prefillQuantity: Int?,
    val defaultQuantity: Int?,
    val name: String?,
    val image: String?,
    val price: Int?,
    val upcharge: Int?,
    val overrideId: String?,
    val specialType: ProductModifierOptionSpecialType?,
    @Deprecated("No longer supported")
    val isMysteryCookie: Boolean?,
    @Deprecated("No longer supported")
    val startDate: String?,
    @Deprecated("No longer supported")
    val endDate: String?,
    val tagName: String?,
    val tagImage: Any?,
    val metadata: Metadata?
) : Fragment.Data {

    /**
     * A null metadata hides all the nested calorie, allergy and catering groups.
     */
    data class Metadata(
        val cookieId: String?,
        @Deprecated("No longer supported")
        val iceCreamId: String?,
        val hasSoftTopping: Boolean?,
        val nameWithoutPartner: String?,
        val featuredPartner: String?,
        val featuredPartnerLogo: String?,
        val servingMethod: String?,
        val newRecipeCallout: Boolean?,
        val calorieInformation: CalorieInformation?,
        val allergyInformation: AllergyInformation?,
        val soldOut: Boolean?,
        val estimatedSellInDate: String?,
        val catering: Catering?
    )

    /**
     * Calorie values are strings, so any arithmetic needs parsing first.
     */
    data class CalorieInformation(
        val total: String?,
        val miniTotal: String?,
        val perServing: String?,
        val servingSize: String?
    )

    /**
     * Allergen flags are nullable Booleans, so null stays distinct from false.
     */
    data class AllergyInformation(
        val dairy: Boolean?,
        val description: String?,
        val egg: Boolean?,
        val milk: Boolean?,
        val peanut: Boolean?,
        val sesameSeeds: Boolean?,
        val soy: Boolean?,
        val treeNut: Boolean?,
        val wheat: Boolean?
    )

    /**
     * Every catering flag and the cookie count may be null.
     */
    data class Catering(
        val isPermanent: Boolean?,
        val isWeeklyFlavor: Boolean?,
        val packagingDisallowsSoftTopping: Boolean?,
        val packagingCookieCount: Int?,
        val packagingAllowsGiftWrapping: Boolean?,
        val packagingUnavailableForMinis: Boolean?
    )
}
