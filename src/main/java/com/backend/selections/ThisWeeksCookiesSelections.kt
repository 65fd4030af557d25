/*
 * Describes, as an Apollo Kotlin compiled selection tree, the response shape of a query with four
 * root fields: this week's cookie list, this week's ice cream list, one media item and an optional
 * mystery cookie. Each nested object field points at a private list built earlier in the init
 * block, so the lists are assigned leaf-first and __root last. Moving a parent above a child it
 * references would not compile, because a val must be assigned before it is read. Allergy data in
 * both cookie branches comes from the shared ClientAllergyInformationSelections fragment, gated on
 * __typename.
 */
package com.backend.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.backend.fragment.selections.ClientAllergyInformationSelections
import com.backend.type.AllergyInformation
import com.backend.type.CookieCalorieInformation
import com.backend.type.CookieFlavorType
import com.backend.type.GraphQLBoolean
import com.backend.type.GraphQLID
import com.backend.type.GraphQLInt
import com.backend.type.GraphQLString
import com.backend.type.NutritionInformation
import com.backend.type.NutritionLineItem
import com.backend.type.NutritionLineItemValues
import com.backend.type.PublicCookieFlavor
import com.backend.type.PublicIceCream
import com.backend.type.RotatingMedia

object ThisWeeksCookiesSelections {
    private val __calorieInformation: List<CompiledSelection>
    private val __allergyInformation: List<CompiledSelection>
    private val __thisWeeksCookies: List<CompiledSelection>
    /**
     * Named with a 1 because perServing is also a String field inside __calorieInformation; this
     * list serves the object-valued perServing under nutritionInformation.calories instead.
     */
    private val __perServing1: List<CompiledSelection>
    private val __calories: List<CompiledSelection>
    private val __nutritionInformation: List<CompiledSelection>
    private val __thisWeeksIceCream: List<CompiledSelection>
    private val __mediaForThisWeek: List<CompiledSelection>
    /**
     * This list and __allergyInformation1 serve the calorieInformation and allergyInformation
     * fields under cookieIfMysteryCookieWeek. The same field names under thisWeeksCookies use the
     * unsuffixed lists, so each path owns its own list even where the contents match.
     */
    private val __calorieInformation1: List<CompiledSelection>
    private val __allergyInformation1: List<CompiledSelection>
    private val __cookieIfMysteryCookieWeek: List<CompiledSelection>

    /**
     * The only public list: the operation's root selections, from which every other list here is
     * reached.
     */
    val __root: List<CompiledSelection>
    init {
        // Cookie calorie values are selected as three nullable Strings, unlike the ice cream
        // calories below, which end in a single Int.
        __calorieInformation = listOf(
            CompiledField.Builder(
                name = "total",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "perServing",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "servingSize",
                type = GraphQLString.type
            ).build()
        )
        // __typename is non-null and is selected beside the fragment so the concrete type of the
        // object is known. The fragment's selections from ClientAllergyInformationSelections apply
        // only when that type is one of its possibleTypes, which here is just AllergyInformation.
        __allergyInformation = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AllergyInformation",
                possibleTypes = listOf("AllergyInformation")
            ).selections(ClientAllergyInformationSelections.__root).build()
        )
        // Only cookieId is non-null; every other cookie field may come back null, including the
        // nested calorieInformation and allergyInformation objects.
        __thisWeeksCookies = listOf(
            CompiledField.Builder(
                name = "cookieId",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "type",
                type = CookieFlavorType.type
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "classicStackImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "aerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "newAerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "nutritionLabelImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "miniNutritionLabelImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "classicStackImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "iconImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "servingMethod",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "instoreonly",
                type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
                name = "isMysteryCookie",
                type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
                name = "isPermanent",
                type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
                name = "miniAerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "calorieInformation",
                type = CookieCalorieInformation.type
            ).selections(__calorieInformation).build(),
            CompiledField.Builder(
                name = "allergyInformation",
                type = AllergyInformation.type
            ).selections(__allergyInformation).build(),
            CompiledField.Builder(
                name = "newRecipeCallout",
                type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
                name = "featuredPartnerLogo",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "nameWithoutPartner",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "featuredPartner",
                type = GraphQLString.type
            ).build()
        )
        // Innermost step of the chain nutritionInformation, then calories, then perServing, then
        // value, which yields one nullable Int per ice cream.
        __perServing1 = listOf(
            CompiledField.Builder(
                name = "value",
                type = GraphQLInt.type
            ).build()
        )
        // Wraps __perServing1 so that calories exposes only its perServing values object, not any
        // other line-item data.
        __calories = listOf(
            CompiledField.Builder(
                name = "perServing",
                type = NutritionLineItemValues.type
            ).selections(__perServing1).build()
        )
        // Only the calories line item is taken from the nutrition information.
        __nutritionInformation = listOf(
            CompiledField.Builder(
                name = "calories",
                type = NutritionLineItem.type
            ).selections(__calories).build()
        )
        // iceCreamId is the only non-null field here. nutritionInformation narrows the nutrition
        // data down to a single number through the three nested lists built just above.
        __thisWeeksIceCream = listOf(
            CompiledField.Builder(
                name = "iceCreamId",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "aerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "newAerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "cartonImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "nutritionInformation",
                type = NutritionInformation.type
            ).selections(__nutritionInformation).build()
        )
        // Only the url of the media item is read.
        __mediaForThisWeek = listOf(
            CompiledField.Builder(
                name = "url",
                type = GraphQLString.type
            ).build()
        )
        __calorieInformation1 = listOf(
            CompiledField.Builder(
                name = "total",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "perServing",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "servingSize",
                type = GraphQLString.type
            ).build()
        )
        // Same shape as __allergyInformation, again delegating to the shared fragment selections
        // behind a non-null __typename.
        __allergyInformation1 = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "AllergyInformation",
                possibleTypes = listOf("AllergyInformation")
            ).selections(ClientAllergyInformationSelections.__root).build()
        )
        // Selects a different set of fields from the thisWeeksCookies items. It adds homepageImage
        // and omits fields such as instoreonly, isPermanent, newRecipeCallout and the partner
        // fields, so a change to one cookie list does not carry over to the other.
        __cookieIfMysteryCookieWeek = listOf(
            CompiledField.Builder(
                name = "cookieId",
                type = GraphQLID.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "servingMethod",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "calorieInformation",
                type = CookieCalorieInformation.type
            ).selections(__calorieInformation1).build(),
            CompiledField.Builder(
                name = "homepageImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "aerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "newAerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "miniAerialImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "nutritionLabelImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "classicStackImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "iconImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "description",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "type",
                type = CookieFlavorType.type
            ).build(),
            CompiledField.Builder(
                name = "isMysteryCookie",
                type = GraphQLBoolean.type
            ).build(),
            CompiledField.Builder(
                name = "miniNutritionLabelImage",
                type = GraphQLString.type
            ).build(),
            CompiledField.Builder(
                name = "allergyInformation",
                type = AllergyInformation.type
            ).selections(__allergyInformation1).build()
        )
        // thisWeeksCookies and thisWeeksIceCream are nullable lists of nullable items, since
        // list() is applied without notNull on either level. mediaForThisWeek and
        // cookieIfMysteryCookieWeek are single nullable objects. The type argument on
        // mediaForThisWeek is a fixed literal rather than a variable, so every request asks for
        // the same media type.
        __root = listOf(
            CompiledField.Builder(
                name = "thisWeeksCookies",
                type = PublicCookieFlavor.type.list()
            ).selections(__thisWeeksCookies).build(),
            CompiledField.Builder(
                name = "thisWeeksIceCream",
                type = PublicIceCream.type.list()
            ).selections(__thisWeeksIceCream).build(),
            CompiledField.Builder(
                name = "mediaForThisWeek",
                type = RotatingMedia.type
            ).arguments(listOf(
                CompiledArgument.Builder(
                    name = "type",
                    value = "HOMEPAGE_VIDEO_VERTICAL"
                ).build()
            )).selections(__mediaForThisWeek).build(),
            CompiledField.Builder(
                name = "cookieIfMysteryCookieWeek",
                type = PublicCookieFlavor.type
            ).selections(__cookieIfMysteryCookieWeek).build()
        )
    }
}
