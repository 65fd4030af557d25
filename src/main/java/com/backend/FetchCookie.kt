/*
 * Defines the FetchCookie GraphQL query for the Apollo client, which fetches one cookie flavor by
 * id. serializeVariables writes cookieId as the query variable, and the response adapter turns the
 * reply into Data. rootField links the Query type to the selection set. The Cookie fragment
 * spreads ClientAllergyInformation, so the document string carries both fragment definitions after
 * the query.
 */
package com.backend

import com.backend.adapter.FetchCookie_ResponseAdapter
import com.backend.adapter.FetchCookie_VariablesAdapter
import com.backend.selections.FetchCookieSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchCookie(
  val cookieId: String,
) : com.apollographql.apollo3.api.Query<FetchCookie.Data> {
  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = FetchCookie_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    FetchCookie_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(FetchCookieSelections.__root).build()

  /**
   * The reply can hold null for the requested cookie, so callers must check for null before they
   * read the fragment.
   */
  public data class Data(
    public val cookie: Cookie?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * __typename records the concrete GraphQL type, and cookie holds the Cookie fragment's fields.
   * The fragment type is fully qualified because this nested class shadows the name Cookie.
   */
  public data class Cookie(
    public val __typename: String,
    public val cookie: com.backend.fragment.Cookie,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8a3e825c7eb961a75939dd1e814287b663cc9703d75dfee85339291e114f09dc"

    public const val OPERATION_NAME: String = "FetchCookie"

    public val OPERATION_DOCUMENT: String
      get() =
        "query FetchCookie(\$cookieId: ID!) { cookie(cookieId: \$cookieId) { __typename ...Cookie } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment Cookie on PublicCookieFlavor { cookieId name nameWithoutPartner servingMethod aerialImage newAerialImage nutritionLabelImage classicStackImage iconImage description type miniNutritionLabelImage miniAerialImage allergyInformation { __typename ...ClientAllergyInformation } featuredPartnerLogo backgroundColor onBackgroundColor calorieInformation { total miniTotal perServing servingSize } }"
  }
}
