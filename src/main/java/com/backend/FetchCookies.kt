/*
 * Defines the FetchCookies GraphQL query for the Apollo client, which fetches several cookie
 * flavors in one request. serializeVariables sends the cookieId list as the $cookieId variable,
 * and the response adapter builds Data from the reply. rootField links the Query type to the
 * selection set. Each returned element carries the same Cookie fragment that the single-cookie
 * query uses.
 */
package com.backend

import com.backend.adapter.FetchCookies_ResponseAdapter
import com.backend.adapter.FetchCookies_VariablesAdapter
import com.backend.fragment.Cookie
import com.backend.selections.FetchCookiesSelections
import com.backend.type.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * This is a non-null list of non-null ids, matching the [ID!]! declaration. The query passes it as
 * the plural cookieIds argument, although the property and the variable have singular names.
 */
data class FetchCookies(
  val cookieId: List<String>,
) : com.apollographql.apollo3.api.Query<FetchCookies.Data> {
  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = FetchCookies_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    FetchCookies_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(FetchCookiesSelections.__root).build()

  /**
   * The list and each of its elements may be null, so callers must handle a null list and a null
   * entry as separate cases.
   */
  public data class Data(
    public val cookies: List<Cooky?>?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * This wraps one list element. Here Cookie means the imported fragment type, because this file
   * declares no nested class with that name.
   */
  public data class Cooky(
    public val __typename: String,
    public val cookie: Cookie,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b6a52e546530992c5ee385b95ceb2df0bfc6cca7e9cf121ab05e031d7d78a564"

    public const val OPERATION_NAME: String = "FetchCookies"

    public val OPERATION_DOCUMENT: String
      get() =
        "query FetchCookies(\$cookieId: [ID!]!) { cookies(cookieIds: \$cookieId) { __typename ...Cookie } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment Cookie on PublicCookieFlavor { cookieId name nameWithoutPartner servingMethod aerialImage newAerialImage nutritionLabelImage classicStackImage iconImage description type miniNutritionLabelImage miniAerialImage allergyInformation { __typename ...ClientAllergyInformation } featuredPartnerLogo backgroundColor onBackgroundColor calorieInformation { total miniTotal perServing servingSize } }"
  }
}
