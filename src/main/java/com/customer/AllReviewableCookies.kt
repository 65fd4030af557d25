/*
 * Defines a GraphQL query with no variables that fetches every reviewable cookie through the
 * ReviewFlavor fragment, built on Apollo's Query interface. The Apollo runtime sends the text from
 * document() or the identifier from id(). It then parses the JSON reply through adapter() into
 * Data, whose cookies field may be null and holds a list of AllReviewableCooky items. rootField()
 * binds the Query type to the selection tree used to read or write normalized results.
 */
package com.customer

import com.customer.adapter.AllReviewableCookies_ResponseAdapter
import com.customer.fragment.ReviewFlavor
import com.customer.selections.AllReviewableCookiesSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class AllReviewableCookies : com.apollographql.apollo3.api.Query<AllReviewableCookies.Data> {
  
  override fun adapter(): Adapter<Data> = AllReviewableCookies_ResponseAdapter.Data.obj()
  
  override fun document(): String = OPERATION_DOCUMENT
  
  /**
   * Any two instances are equal because the query carries no variables, so only the runtime class
   * is compared, and hashCode returns the class hash to stay consistent with this.
   */
  override fun equals(other: Any?): Boolean {
    if(other == null) return false
    return other.javaClass == AllReviewableCookies::class.java
  }
  
  override fun hashCode(): Int = AllReviewableCookies::class.hashCode()
  
  override fun id(): String = OPERATION_ID
  
  override fun name(): String = OPERATION_NAME
  
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(AllReviewableCookiesSelections.__root).build()
  
  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }
  
  data class Data(
    val cookies: Cookies?,
  ) : com.apollographql.apollo3.api.Query.Data
  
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
     * The query text must carry the ReviewFlavor fragment definition after the query, because the
     * server needs every fragment that the query spreads.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query AllReviewableCookies { cookies { allReviewableCookies { __typename ...ReviewFlavor } } }  fragment ReviewFlavor on PublicCookieFlavor { cookieId name aerialImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod description lastSoldAt myReview { reviewId rating reviewText createdAt votes myVote { vote } } stats { averageRating totalReviews totalVotes } notification { userId } }"
    
    const val OPERATION_NAME: String = "AllReviewableCookies"
  }
}
