package com.customer

import com.customer.adapter.AllReviewableCookies_ResponseAdapter
import com.customer.fragment.ReviewFlavor
import com.customer.selections.AllReviewableCookiesSelections
import com.customer.type.Query
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

class AllReviewableCookies : S_2<AllReviewableCookies.Data> {
  
  override fun adapter(): t_2<Data> = AllReviewableCookies_ResponseAdapter.Data.d()
  
  override fun document(): String = OPERATION_DOCUMENT
  
  /**
   * Any two instances compare equal because the operation takes no variables. hashCode keeps the
   * same class-only rule.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null) return false
    return other.javaClass == AllReviewableCookies::class.java
  }
  
  override fun hashCode(): Int = AllReviewableCookies::class.hashCode()
  
  override fun id(): String = OPERATION_ID
  
  override fun name(): String = OPERATION_NAME
  
  fun rootField(): k_2 = k_2.a_2("data", Query.type).d(AllReviewableCookiesSelections.__root).c()
  
  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
  }
  
  /**
   * cookies may be null, but when present its allReviewableCookies list is never null. The list
   * may still be empty.
   */
  data class Data(
    val cookies: Cookies?,
  ) : P_2.a_2
  
  data class Cookies(
    val allReviewableCookies: List<AllReviewableCooky>,
  )
  
  data class AllReviewableCooky(
    val __typename: String,
    val reviewFlavor: ReviewFlavor,
  )
  
  companion object {
    const val OPERATION_ID: String =
        "9c6dbc09583d45b7585aec8ec0992cb0e4597e732a7f97bd8cf6c3f018f58452"
    
    /**
     * The ReviewFlavor fragment definition follows the query in the same string. Per GraphQL, the
     * ...ReviewFlavor spread must name a fragment defined in this document.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query AllReviewableCookies { cookies { allReviewableCookies { __typename ...ReviewFlavor } } }  fragment ReviewFlavor on PublicCookieFlavor { cookieId name aerialImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod description lastSoldAt myReview { reviewId rating reviewText createdAt votes myVote { vote } } stats { averageRating totalReviews totalVotes } notification { userId } }"
    
    const val OPERATION_NAME: String = "AllReviewableCookies"
  }
}
