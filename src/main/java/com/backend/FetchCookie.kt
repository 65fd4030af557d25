package com.backend

import com.backend.adapter.FetchCookie_ResponseAdapter
import com.backend.adapter.FetchCookie_VariablesAdapter
import com.backend.selections.FetchCookieSelections
import com.backend.type.Query
import s4.P_2
import s4.S_2
import s4.d
import s4.k_2
import s4.t_2
import s4.w_2
import w4.g_2

data class FetchCookie(
  val cookieId: String,
) : S_2<FetchCookie.Data> {
  override fun id(): String = OPERATION_ID
  override fun name(): String = OPERATION_NAME
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): t_2<Data> = FetchCookie_ResponseAdapter.Data.d()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: w_2,
    withBooleanDefaultValues: Boolean,
  ) {
    FetchCookie_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withBooleanDefaultValues)
  }

  fun rootField(): k_2 = k_2.a_2("data",
      Query.type).d(FetchCookieSelections.__root).c()

  /**
   * cookie is nullable, so callers must handle a missing result.
   */
  public data class Data(
    public val cookie: Cookie?,
  ) : P_2.a_2

  /**
   * Keeps __typename next to the fields read through the Cookie fragment; the fragment type is
   * fully qualified because this nested class has the same name.
   */
  public data class Cookie(
    public val __typename: String,
    public val cookie: com.backend.fragment.Cookie,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "8a3e825c7eb961a75939dd1e814287b663cc9703d75dfee85339291e114f09dc"

    public const val OPERATION_NAME: String = "FetchCookie"

    /**
     * The query spreads ...Cookie, which in turn spreads ...ClientAllergyInformation, so both
     * fragment definitions have to stay in this string or the document no longer validates.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query FetchCookie(\$cookieId: ID!) { cookie(cookieId: \$cookieId) { __typename ...Cookie } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment Cookie on PublicCookieFlavor { cookieId name nameWithoutPartner servingMethod aerialImage newAerialImage nutritionLabelImage classicStackImage iconImage description type miniNutritionLabelImage miniAerialImage allergyInformation { __typename ...ClientAllergyInformation } featuredPartnerLogo backgroundColor onBackgroundColor calorieInformation { total miniTotal perServing servingSize } }"
  }
}
