/*
 * Defines an Apollo GraphQL query that fetches purchased cookies the user can review, one page at
 * a time. The cursor and limit properties are written out as request variables. The JSON response
 * is parsed into a chain of nested classes: Data, MenuItems, ReviewableMenuItemsOfTypeForUser,
 * Item, then MenuItem. The id, query text and name come from the constants in the companion
 * object.
 */
package com.customer

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.customer.adapter.PurchasedCookies_ResponseAdapter
import com.customer.adapter.PurchasedCookies_VariablesAdapter
import com.customer.fragment.CookiePribeRen
import com.customer.selections.PurchasedCookiesSelections
import com.customer.type.Query

/**
 * Both arguments default to Optional.Absent, so the variables adapter leaves them out of the
 * request; Optional.Present(null) would send an explicit null instead.
 */
data class PurchasedCookies(
  val cursor: Optional<String?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<PurchasedCookies.Data> {
  data class Data(
    val menuItems: MenuItems?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItems(
    val reviewableMenuItemsOfTypeForUser: ReviewableMenuItemsOfTypeForUser?,
  )

  /**
   * Holds one page of results: the cursor returned by the server together with its items, and
   * either may be null.
   */
  data class ReviewableMenuItemsOfTypeForUser(
    val cursor: String?,
    val items: List<Item>?,
  )

  data class Item(
    /**
     * Last time the cookie was purchased
     */
    val lastPurchasedAt: String,
    val menuItem: MenuItem,
  )

  /**
   * __typename lets the spread on PublicCookieFlavor be matched, so cookiePribeRen stays null
   * for other types.
   */
  data class MenuItem(
    val __typename: String,
    val cookiePribeRen: CookiePribeRen?,
  )

  /**
   * Uses the generated Data adapter, wrapped by obj(), to read the response JSON into the nested
   * data classes.
   */
  override fun adapter(): Adapter<Data> = PurchasedCookies_ResponseAdapter.Data.obj()

  /**
   * Returns the selection tree PurchasedCookiesSelections.__root under a field named "data" on the
   * Query type, which describes the shape of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(PurchasedCookiesSelections.__root)
    .build()

  /**
   * Writes cursor and limit to the JSON writer and passes on the context's
   * serializeVariablesWithDefaultBooleanValues setting.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {   PurchasedCookies_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
 }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
  companion object {
    const val OPERATION_ID: String =    "c3d4fdda9916f4edd0b60d06ddafbe64e81c3668305d59c77b759637c36bd0b6"
/**
 * This is a getter, so the string is built on each access; ${'$'} produces a literal dollar sign
 * rather than a Kotlin template. The type argument is fixed to COOKIES, and the fragment
 * definitions the spreads rely on are appended after the query.
 */
val OPERATION_DOCUMENT: String
      get() =  "query PurchasedCookies(${'$'}cursor: String, ${'$'}limit: Int) { menuItems { reviewableMenuItemsOfTypeForUser(cursor: ${'$'}cursor, limit: ${'$'}limit, type: COOKIES) { cursor items { lastPurchasedAt menuItem { __typename ...CookiePribeRen } } } } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment ClientNutritionInformation on NutritionInformation { calories { total { value } } totalFat { total { value } } saturatedFat { total { value } } transFat { total { value } } cholesterol { total { value } } sodium { total { value } } totalCarbohydrates { total { value } } dietaryFiber { total { value } } sugars { total { value } } protein { total { value } } }  fragment CookiePribeRen on PublicCookieFlavor { cookieId name aerialImage miniAerialImage newAerialImage allergyInformation { __typename ...ClientAllergyInformation } mayContainAllergyInformation { __typename ...ClientAllergyInformation } nutritionInformation { __typename ...ClientNutritionInformation } miniNutritionInformation { __typename ...ClientNutritionInformation } calorieInformation { perServing servingSize total miniTotal } classicStackImage iconImage newRecipeCallout type iconImage instoreonly isPermanent newRecipeCallout sexyImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod servingMethodInfo description notification { menuItemId createdAt lastNotifiedAt userId } stats { averageRating totalReviews totalVotes } backgroundColor onBackgroundColor lastCustomerPickRunDateStart myReview { reviewId rating } }"

    /**
     * Must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String =  "PurchasedCookies"
  }
}
