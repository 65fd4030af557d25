package com.customer

import com.customer.adapter.CookieReviewDetails_ResponseAdapter
import com.customer.adapter.CookieReviewDetails_VariablesAdapter
import com.customer.fragment.CookiePribeRen
import com.customer.fragment.ReviewItem
import com.customer.selections.CookieReviewDetailsSelections
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.customer.type.Query

/**
 * Query that takes one required ID variable, cookieId, and fetches that cookie's flavour details
 * with the caller's own votes and review.
 */
data class CookieReviewDetails(
  val cookieId: String
) : com.apollographql.apollo3.api.Query<CookieReviewDetails.Data> {
  /**
   * Root of the response; cookies is null when the server returns no value for it.
   */
  data class Data(
    val cookies: Cookies?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Cookies(
    val cookieDetails: CookieDetails?
  )

  /**
   * Both cookiePribeRen and the fields below are read from the same cookieDetails object; the
   * fragment is spread without a type condition, so it is never null, while myVotes and myReview
   * may be.
   */
  data class CookieDetails(
    val __typename: String,
    val myVotes: List<MyVote>?,
    val myReview: MyReview?,
    val cookiePribeRen: CookiePribeRen
  )

  /**
   * Pairs the concrete type name with the ReviewItem fragment fields selected on myReview.
   */
  data class MyReview(
    val __typename: String,
    val reviewItem: ReviewItem
  )

  /**
   * One entry per vote in myVotes; every field is non-null here, so a response missing any of them
   * cannot be read into this class.
   */
  data class MyVote(
    val menuItemId: String,
    val createdAt: String,
    val userId: String,
    val reviewId: String,
    val vote: Int
  )

  companion object {
    /**
     * Returned by id() so the operation can be identified apart from its text.
     */
    const val OPERATION_ID: String = "1bfc72d4cbd05ef8cde4266bf24f3b2b4f53209be31adc9c4555cace9417af85"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query CookieReviewDetails($cookieId: ID!) {
     *   cookies {
     *     cookieDetails(cookieId: $cookieId) {
     *       __typename
     *       ...CookiePribeRen
     *       myVotes {
     *         menuItemId
     *         createdAt
     *         userId
     *         reviewId
     *         vote
     *       }
     *       myReview {
     *         __typename
     *         ...ReviewItem
     *       }
     *     }
     *   }
     * }
     * fragment ClientAllergyInformation on AllergyInformation {
     *   dairy
     *   description
     *   egg
     *   milk
     *   peanut
     *   sesameSeeds
     *   soy
     *   treeNut
     *   wheat
     * }
     * fragment ClientNutritionInformation on NutritionInformation {
     *   calories {
     *     total {
     *       value
     *     }
     *   }
     *   totalFat {
     *     total {
     *       value
     *     }
     *   }
     *   saturatedFat {
     *     total {
     *       value
     *     }
     *   }
     *   transFat {
     *     total {
     *       value
     *     }
     *   }
     *   cholesterol {
     *     total {
     *       value
     *     }
     *   }
     *   sodium {
     *     total {
     *       value
     *     }
     *   }
     *   totalCarbohydrates {
     *     total {
     *       value
     *     }
     *   }
     *   dietaryFiber {
     *     total {
     *       value
     *     }
     *   }
     *   sugars {
     *     total {
     *       value
     *     }
     *   }
     *   protein {
     *     total {
     *       value
     *     }
     *   }
     * }
     * fragment CookiePribeRen on PublicCookieFlavor {
     *   cookieId
     *   name
     *   aerialImage
     *   miniAerialImage
     *   newAerialImage
     *   allergyInformation {
     *     __typename
     *     ...ClientAllergyInformation
     *   }
     *   mayContainAllergyInformation {
     *     __typename
     *     ...ClientAllergyInformation
     *   }
     *   nutritionInformation {
     *     __typename
     *     ...ClientNutritionInformation
     *   }
     *   miniNutritionInformation {
     *     __typename
     *     ...ClientNutritionInformation
     *   }
     *   calorieInformation {
     *     perServing
     *     servingSize
     *     total
     *     miniTotal
     *   }
     *   classicStackImage
     *   iconImage
     *   newRecipeCallout
     *   type
     *   iconImage
     *   instoreonly
     *   isPermanent
     *   newRecipeCallout
     *   sexyImage
     *   featuredPartner
     *   featuredPartnerLogo
     *   nameWithoutPartner
     *   servingMethod
     *   servingMethodInfo
     *   description
     *   notification {
     *     menuItemId
     *     createdAt
     *     lastNotifiedAt
     *     userId
     *   }
     *   stats {
     *     averageRating
     *     totalReviews
     *     totalVotes
     *   }
     *   backgroundColor
     *   onBackgroundColor
     *   lastCustomerPickRunDateStart
     *   myReview {
     *     reviewId
     *     rating
     *   }
     * }
     * fragment ReviewItem on MenuItemReview {
     *   menuItemId
     *   createdAt
     *   customerName
     *   myVote {
     *     userId
     *     createdAt
     *     menuItemId
     *     reviewId
     *     vote
     *   }
     *   rating
     *   reviewId
     *   reviewText
     *   userId
     *   votes
     *   verifiedPurchase
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query CookieReviewDetails(${'$'}cookieId: ID!) { cookies { cookieDetails(cookieId: ${'$'}cookieId) { __typename ...CookiePribeRen myVotes { menuItemId createdAt userId reviewId vote } myReview { __typename ...ReviewItem } } } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment ClientNutritionInformation on NutritionInformation { calories { total { value } } totalFat { total { value } } saturatedFat { total { value } } transFat { total { value } } cholesterol { total { value } } sodium { total { value } } totalCarbohydrates { total { value } } dietaryFiber { total { value } } sugars { total { value } } protein { total { value } } }  fragment CookiePribeRen on PublicCookieFlavor { cookieId name aerialImage miniAerialImage newAerialImage allergyInformation { __typename ...ClientAllergyInformation } mayContainAllergyInformation { __typename ...ClientAllergyInformation } nutritionInformation { __typename ...ClientNutritionInformation } miniNutritionInformation { __typename ...ClientNutritionInformation } calorieInformation { perServing servingSize total miniTotal } classicStackImage iconImage newRecipeCallout type iconImage instoreonly isPermanent newRecipeCallout sexyImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod servingMethodInfo description notification { menuItemId createdAt lastNotifiedAt userId } stats { averageRating totalReviews totalVotes } backgroundColor onBackgroundColor lastCustomerPickRunDateStart myReview { reviewId rating } }  fragment ReviewItem on MenuItemReview { menuItemId createdAt customerName myVote { userId createdAt menuItemId reviewId vote } rating reviewId reviewText userId votes verifiedPurchase }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CookieReviewDetails"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Reads a response into Data; it must stay in step with the fields selected in
   * OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = CookieReviewDetails_ResponseAdapter.Data.obj()

  /**
   * Root field named "data" on the Query type, carrying the selection tree that mirrors the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.customer.type.Query.type)
          .selections(CookieReviewDetailsSelections.__root)
          .build()

  /**
   * Writes cookieId as a JSON variable; withBooleanDefaultValues is passed through to the
   * variables adapter unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = CookieReviewDetails_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
}
