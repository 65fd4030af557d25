/*
 * Defines a GraphQL query that searches public cookie flavors by a search term, for use with the
 * Apollo Kotlin runtime. The runtime reads the operation id, text and name from the companion
 * constants and writes the searchTerm variable through the variables adapter. It then parses the
 * reply with the response adapter into the nested Data, Cookies, PublicCookieSearch and
 * PublicCookieFlavor classes. Every level above the fragment is nullable, so callers must
 * null-check each step from cookies down to publicCookieFlavor.
 */
package com.customer

import com.customer.adapter.SearchCookies_ResponseAdapter
import com.customer.adapter.SearchCookies_VariablesAdapter
import com.customer.fragment.CookiePribeRen
import com.customer.selections.SearchCookiesSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

data class SearchCookies(
  val searchTerm: String,
) : com.apollographql.apollo3.api.Query<SearchCookies.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes searchTerm as a JSON variable. The context flag decides whether boolean variables that
   * have default values are written too, and this operation declares no boolean variable.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = SearchCookies_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * obj() wraps the Data adapter so that it reads a whole JSON object at the root of the reply.
   */
  override fun adapter(): Adapter<Data> = SearchCookies_ResponseAdapter.Data.obj()

  /**
   * Builds the root field named "data" on the Query type from the compiled selections, so Apollo's
   * normalized cache walks the same fields that the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(SearchCookiesSelections.__root).build()

  companion object {
    // Returned by id(). With persisted queries the client may send this value in place of the
    // document text, so it has to stay paired with OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "ba378607a6b0610c50f19ff7e8ad81613449c1ca6fdff000f94becc6f5bf6b4f"

    // Holds the query plus every fragment it spreads, directly or through CookiePribeRen, because
    // the server rejects spreads of fragments that are not defined. The escape \$ stops Kotlin
    // from reading $searchTerm as a string template.
    val OPERATION_DOCUMENT: String
      get() = "query SearchCookies(\$searchTerm: String!) { cookies { publicCookieSearch(searchTerm: \$searchTerm) { publicCookieFlavor { __typename ...CookiePribeRen } } } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment ClientNutritionInformation on NutritionInformation { calories { total { value } } totalFat { total { value } } saturatedFat { total { value } } transFat { total { value } } cholesterol { total { value } } sodium { total { value } } totalCarbohydrates { total { value } } dietaryFiber { total { value } } sugars { total { value } } protein { total { value } } }  fragment CookiePribeRen on PublicCookieFlavor { cookieId name aerialImage miniAerialImage newAerialImage allergyInformation { __typename ...ClientAllergyInformation } mayContainAllergyInformation { __typename ...ClientAllergyInformation } nutritionInformation { __typename ...ClientNutritionInformation } miniNutritionInformation { __typename ...ClientNutritionInformation } calorieInformation { perServing servingSize total miniTotal } classicStackImage iconImage newRecipeCallout type iconImage instoreonly isPermanent newRecipeCallout sexyImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod servingMethodInfo description notification { menuItemId createdAt lastNotifiedAt userId } stats { averageRating totalReviews totalVotes } backgroundColor onBackgroundColor lastCustomerPickRunDateStart myReview { reviewId rating } }"

    const val OPERATION_NAME: String = "SearchCookies"
  }

  data class Data(
    val cookies: Cookies?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Cookies(
    val publicCookieSearch: List<PublicCookieSearch>?,
  )

  data class PublicCookieSearch(
    val publicCookieFlavor: PublicCookieFlavor?,
  )

  /**
   * cookiePribeRen is non-null and is read from the same JSON object as __typename.
   */
  data class PublicCookieFlavor(
    val __typename: String,
    val cookiePribeRen: CookiePribeRen,
  )
}
