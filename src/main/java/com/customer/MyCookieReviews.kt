/*
 * Defines a GraphQL query operation that fetches the current user's stats and achievements along
 * with one page of their menu-item reviews. The operation class hands its id, text and name to
 * Apollo. Variable writing and response parsing are delegated to the generated adapters. The
 * nested data classes mirror the response tree: Data holds the user stats and the menu items,
 * MenuItems holds the reviews, and each review Item can hold a MenuItem.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.MyCookieReviews_ResponseAdapter
import com.customer.adapter.MyCookieReviews_VariablesAdapter
import com.customer.fragment.Achievement
import com.customer.fragment.CookiePribeRen
import com.customer.selections.MyCookieReviewsSelections
import com.customer.type.Query
import com.customer.type.StatType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query as BaseOperation
import com.apollographql.apollo3.api.Query as GraphQlOperation

/**
 * The default Optional.Absent is a different value from Optional.Present(null), and the two are
 * separate cases for the variables adapter. The query passes this value to myReviews(cursor:
 * $cursor), so each instance asks for one page of reviews.
 */
data class MyCookieReviews(
    val cursor: Optional<String?> = Optional.Absent
) : GraphQlOperation<MyCookieReviews.Data> {
    /**
     * Returns the fixed OPERATION_ID, so every instance reports the same id whatever its cursor.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Everything is delegated to the generated variables adapter. The context's
        // serializeVariablesWithDefaultBooleanValues flag is passed on unchanged.
        MyCookieReviews_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
    }

    /**
     * obj() wraps the generated Data adapter so that it reads the response as one JSON object.
     */
    override fun adapter(): Adapter<Data> = MyCookieReviews_ResponseAdapter.Data.obj()

    /**
     * Describes the response root as a field named data of type Query, whose selections come from
     * MyCookieReviewsSelections.__root.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(MyCookieReviewsSelections.__root)
        .build()

    /**
     * Both fields are nullable, so code reading the result must handle a response without me or
     * without menuItems.
     */
    data class Data(
        val me: CurrentUserStats?,
        val menuItems: MenuItems?
    ) : BaseOperation.Data

    /**
     * Only toString is overridden, so equals, hashCode and copy still use all three list fields.
     */
    data class CurrentUserStats(
        val myStats: List<MyStat>?,
        val myAchievements: List<MyAchievement>?,
        val myUnacknowledgedAchievements: List<MyUnacknowledgedAchievement>?
    ) {
        // Printed under the label of the query's "me" field.
        override fun toString(): String =
            "Me(myStats=$myStats, myAchievements=$myAchievements, myUnacknowledgedAchievements=$myUnacknowledgedAchievements)"
    }

    data class MyStat(
        val statId: String,
        val name: String,
        val statType: StatType?,
        val value: Double?,
        val iconUrl: String?
    )

    /**
     * Same shape as MyUnacknowledgedAchievement, but a separate type, so the two lists cannot be
     * mixed.
     */
    data class MyAchievement(
        val __typename: String,
        val achievement: Achievement
    )

    data class MyUnacknowledgedAchievement(
        val __typename: String,
        val achievement: Achievement
    )

    data class MenuItems(
        val myReviews: MyReviews?
    )

    /**
     * The response cursor is a String?, like the query variable, so it can be wrapped in
     * Optional.Present for a later instance.
     */
    data class MyReviews(
        val items: List<Item>?,
        val cursor: String?
    )

    /**
     * rating, votes, customerName, menuItemId and createdAt are non-null. createdAt is kept as a
     * plain String.
     */
    data class Item(
        val rating: Int,
        val votes: Int,
        val customerName: String,
        val reviewText: String?,
        val menuItemId: String,
        val createdAt: String,
        val menuItem: MenuItem?
    )

    /**
     * cookiePribeRen is nullable while __typename is always present.
     */
    data class MenuItem(
        val __typename: String,
        val cookiePribeRen: CookiePribeRen?
    )

    companion object {
        /**
         * Returned by id() exactly as written, so changing OPERATION_DOCUMENT does not change this
         * value.
         */
        const val OPERATION_ID: String = "2530dfce44585a0a7b99f314ef3ed94ffc4daf504bd5a58f16bae798e9f03a44"

        /**
         * The ${"$"} pieces put a literal dollar sign into the text, since a bare "$cursor" would
         * be a Kotlin string template. ClientAllergyInformation and ClientNutritionInformation are
         * spread only inside CookiePribeRen, so they must stay in the document while that
         * fragment uses them.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MyCookieReviews(${"$"}cursor: String) { me { myStats { statId name statType value iconUrl } myAchievements { __typename ...Achievement } myUnacknowledgedAchievements { __typename ...Achievement } } menuItems { myReviews(cursor: ${"$"}cursor) { items { rating votes customerName reviewText menuItemId votes createdAt menuItem { __typename ...CookiePribeRen } } cursor } } }  fragment Achievement on UserStat { statId name value description statType iconUrl achievedIconUrl isAchieved achievementThreshold }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment ClientNutritionInformation on NutritionInformation { calories { total { value } } totalFat { total { value } } saturatedFat { total { value } } transFat { total { value } } cholesterol { total { value } } sodium { total { value } } totalCarbohydrates { total { value } } dietaryFiber { total { value } } sugars { total { value } } protein { total { value } } }  fragment CookiePribeRen on PublicCookieFlavor { cookieId name aerialImage miniAerialImage newAerialImage allergyInformation { __typename ...ClientAllergyInformation } mayContainAllergyInformation { __typename ...ClientAllergyInformation } nutritionInformation { __typename ...ClientNutritionInformation } miniNutritionInformation { __typename ...ClientNutritionInformation } calorieInformation { perServing servingSize total miniTotal } classicStackImage iconImage newRecipeCallout type iconImage instoreonly isPermanent newRecipeCallout sexyImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod servingMethodInfo description notification { menuItemId createdAt lastNotifiedAt userId } stats { averageRating totalReviews totalVotes } backgroundColor onBackgroundColor lastCustomerPickRunDateStart myReview { reviewId rating } }"

        /**
         * Returned by name(), and it matches the operation name written in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "MyCookieReviews"
    }

}
