/*
 * Defines a GraphQL query that takes one cookie id and fetches that cookie's public details along
 * with the caller's own review of it. The class supplies the operation's id, name and text, writes
 * its single variable through the variables adapter, and reads responses into the nested Data,
 * Cookies, CookieDetails and MyReview classes through the response adapter. The root field pairs
 * the generated selections with the Query type so the runtime knows the expected shape of the
 * response.
 */
package com.customer

import com.customer.adapter.CookieReviewDetailsForFeedback_ResponseAdapter
import com.customer.adapter.CookieReviewDetailsForFeedback_VariablesAdapter
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.ReviewItem
import com.customer.selections.CookieReviewDetailsForFeedbackSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * cookieId is the only variable and is sent as $cookieId, which the document declares as a
 * non-null ID.
 */
data class CookieReviewDetailsForFeedback(
  val cookieId: String
) : com.apollographql.apollo3.api.Query<CookieReviewDetailsForFeedback.Data> {
  /**
   * Returns the fixed OPERATION_ID constant rather than computing anything from the document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named "data" on the Query type, attaching the generated selection tree
   * that mirrors the document's fields and fragment spreads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(CookieReviewDetailsForFeedbackSelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The final argument passes along the adapter context's setting for writing boolean variables
    // that have defaults; this query has no boolean variables.
    CookieReviewDetailsForFeedback_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the generated Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CookieReviewDetailsForFeedback_ResponseAdapter.Data.obj()

  /**
   * Both cookies and cookieDetails are nullable, so a missing value at either level yields null
   * instead of a parse failure.
   */
  data class Data(
    val cookies: Cookies?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Cookies(
    val cookieDetails: CookieDetails?
  )

  /**
   * __typename is requested before each fragment spread; myReview may be null, while
   * cookiePribeRen is non-null.
   */
  data class CookieDetails(
    val __typename: String,
    val myReview: MyReview?,
    val cookiePribeRen: CookiePribeRen
  )

  data class MyReview(
    val __typename: String,
    val reviewItem: ReviewItem
  )

  companion object {
    const val OPERATION_ID: String =
        "c3640c94b740b8513741a3fe383b363bba2efd91b00bef951ab6c1f439b66489"

    const val OPERATION_NAME: String = "CookieReviewDetailsForFeedback"

    /**
     * Fragment definitions are appended after the query because a GraphQL document must define
     * every fragment it spreads, including ClientAllergyInformation and
     * ClientNutritionInformation, which are only spread inside CookiePribeRen.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query CookieReviewDetailsForFeedback(\$cookieId: ID!) { cookies { cookieDetails(cookieId: \$cookieId) { __typename ...CookiePribeRen myReview { __typename ...ReviewItem } } } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment ClientNutritionInformation on NutritionInformation { calories { total { value } } totalFat { total { value } } saturatedFat { total { value } } transFat { total { value } } cholesterol { total { value } } sodium { total { value } } totalCarbohydrates { total { value } } dietaryFiber { total { value } } sugars { total { value } } protein { total { value } } }  fragment CookiePribeRen on PublicCookieFlavor { cookieId name aerialImage miniAerialImage newAerialImage allergyInformation { __typename ...ClientAllergyInformation } mayContainAllergyInformation { __typename ...ClientAllergyInformation } nutritionInformation { __typename ...ClientNutritionInformation } miniNutritionInformation { __typename ...ClientNutritionInformation } calorieInformation { perServing servingSize total miniTotal } classicStackImage iconImage newRecipeCallout type iconImage instoreonly isPermanent newRecipeCallout sexyImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod servingMethodInfo description notification { menuItemId createdAt lastNotifiedAt userId } stats { averageRating totalReviews totalVotes } backgroundColor onBackgroundColor lastCustomerPickRunDateStart myReview { reviewId rating } }  fragment ReviewItem on MenuItemReview { menuItemId createdAt customerName myVote { userId createdAt menuItemId reviewId vote } rating reviewId reviewText userId votes verifiedPurchase }"
  }
}
