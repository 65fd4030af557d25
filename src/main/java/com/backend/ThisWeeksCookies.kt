/*
 * Describes one GraphQL query without variables that fetches this week's cookies, the ice cream, a
 * vertical homepage video and the mystery-week cookie, and plugs it into Apollo Kotlin's Query
 * interface. The client sends the text from document() under name() and id(). The adapter from
 * adapter() then reads the JSON reply into the nested Data classes, whose fields follow the
 * selection set. The companion repeats the id, text and name as constants, so each matching pair
 * must change together.
 */
package com.backend

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.backend.adapter.ThisWeeksCookies_ResponseAdapter
import com.backend.fragment.ClientAllergyInformation
import com.backend.selections.ThisWeeksCookiesSelections
import com.backend.type.CookieFlavorType

class ThisWeeksCookies : Query<ThisWeeksCookies.Data> {
  /**
   * With no variables, every instance asks for the same thing, so equality rests only on the
   * runtime class and any two instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Kept consistent with equals, so all instances share the class's hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object. Parsing fails if the
   * reply's shape differs from the classes below.
   */
  override fun adapter(): Adapter<Data> = ThisWeeksCookies_ResponseAdapter.Data.obj()

  /**
   * Must equal OPERATION_ID below. Editing the query text without updating both values leaves them
   * out of step.
   */
  override fun id(): String {
    return "745a1ca2676af174b953d0df66b7e947a2541eb8d9f499261ca0707512994dc6"
  }

  override fun name(): String {
    return "ThisWeeksCookies"
  }

  /**
   * The HOMEPAGE_VIDEO_VERTICAL argument is written inline, which is why serializeVariables writes
   * nothing. Each allergyInformation selection asks for __typename next to the
   * ClientAllergyInformation fragment spread, which matches the two-field allergy classes.
   */
  override fun document(): String {
    return "query ThisWeeksCookies { thisWeeksCookies { cookieId type name classicStackImage aerialImage newAerialImage nutritionLabelImage miniNutritionLabelImage classicStackImage iconImage description servingMethod instoreonly isMysteryCookie isPermanent miniAerialImage calorieInformation { total perServing servingSize } allergyInformation { __typename ...ClientAllergyInformation } newRecipeCallout featuredPartnerLogo nameWithoutPartner featuredPartner } thisWeeksIceCream { iceCreamId name aerialImage newAerialImage cartonImage nutritionInformation { calories { perServing { value } } } } mediaForThisWeek(type: HOMEPAGE_VIDEO_VERTICAL) { url } cookieIfMysteryCookieWeek { cookieId name servingMethod calorieInformation { total perServing servingSize } homepageImage aerialImage newAerialImage miniAerialImage nutritionLabelImage classicStackImage iconImage description type isMysteryCookie miniNutritionLabelImage allergyInformation { __typename ...ClientAllergyInformation } } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation takes no variables.
  }

  /**
   * Builds the root "data" field of the Query type from the same selections as the document text,
   * giving Apollo a compiled form of this query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.backend.type.Query.type
  ).selections(ThisWeeksCookiesSelections.__root).build()

  /**
   * Every top-level field is nullable, and the lists may also hold null entries, so callers must
   * check both the list and each item.
   */
  data class Data(
    val thisWeeksCookies: List<ThisWeeksCooky?>?,
    val thisWeeksIceCream: List<ThisWeeksIceCream?>?,
    val mediaForThisWeek: MediaForThisWeek?,
    val cookieIfMysteryCookieWeek: CookieIfMysteryCookieWeek?
  ) : Query.Data

  /**
   * Only cookieId is non-null, so a reply missing it cannot be parsed into this class.
   */
  data class ThisWeeksCooky(
    val cookieId: String,
    val type: CookieFlavorType?,
    @Deprecated(message = "Use nameWithoutPartner & featuredPartner now please and thank you")
    val name: String?,
    val classicStackImage: String?,
    val aerialImage: String?,
    val newAerialImage: String?,
    val nutritionLabelImage: String?,
    val miniNutritionLabelImage: String?,
    val iconImage: String?,
    val description: String?,
    val servingMethod: String?,
    val instoreonly: Boolean?,
    val isMysteryCookie: Boolean?,
    val isPermanent: Boolean?,
    val miniAerialImage: String?,
    val calorieInformation: CalorieInformation?,
    @Deprecated(message = "Get this from api/services instead")
    val allergyInformation: AllergyInformation?,
    val newRecipeCallout: Boolean?,
    val featuredPartnerLogo: String?,
    val nameWithoutPartner: String?,
    val featuredPartner: String?
  )

  data class CalorieInformation(
    val total: String?,
    val perServing: String?,
    val servingSize: String?
  )

  /**
   * Holds the typename beside the parsed fragment, so the allergy flags are read through
   * clientAllergyInformation rather than from this class.
   */
  data class AllergyInformation(
    val __typename: String,
    val clientAllergyInformation: ClientAllergyInformation
  )

  data class ThisWeeksIceCream(
    val iceCreamId: String,
    val name: String?,
    val aerialImage: String?,
    val newAerialImage: String?,
    val cartonImage: String?,
    val nutritionInformation: NutritionInformation?
  )

  data class NutritionInformation(
    val calories: Calories?
  )

  data class Calories(
    val perServing: PerServing?
  )

  /**
   * Ice cream calories arrive as an Int three levels down, while cookie calories in
   * CalorieInformation are strings.
   */
  data class PerServing(
    val value: Int?
  )

  data class MediaForThisWeek(
    val url: String?
  )

  data class CookieIfMysteryCookieWeek(
    val cookieId: String,
    @Deprecated(message = "Use nameWithoutPartner & featuredPartner now please and thank you")
    val name: String?,
    val servingMethod: String?,
    val calorieInformation: CalorieInformation1?,
    @Deprecated(message = "Use classicStackImage instead")
    val homepageImage: String?,
    val aerialImage: String?,
    val newAerialImage: String?,
    val miniAerialImage: String?,
    val nutritionLabelImage: String?,
    val classicStackImage: String?,
    val iconImage: String?,
    val description: String?,
    val type: CookieFlavorType?,
    val isMysteryCookie: Boolean?,
    val miniNutritionLabelImage: String?,
    @Deprecated(message = "Get this from api/services instead")
    val allergyInformation: AllergyInformation1?
  )

  /**
   * Has the same fields as CalorieInformation but is a separate type because it belongs to the
   * cookieIfMysteryCookieWeek selection. Values from the two paths need copying to move between
   * them.
   */
  data class CalorieInformation1(
    val total: String?,
    val perServing: String?,
    val servingSize: String?
  )

  /**
   * Kept separate from AllergyInformation for the same reason, though both wrap the same fragment
   * type.
   */
  data class AllergyInformation1(
    val __typename: String,
    val clientAllergyInformation: ClientAllergyInformation
  )

  companion object {
    const val OPERATION_ID: String = "745a1ca2676af174b953d0df66b7e947a2541eb8d9f499261ca0707512994dc6"

    // A computed property rather than a const, whose text must stay identical to document().
    val OPERATION_DOCUMENT: String
      get() = "query ThisWeeksCookies { thisWeeksCookies { cookieId type name classicStackImage aerialImage newAerialImage nutritionLabelImage miniNutritionLabelImage classicStackImage iconImage description servingMethod instoreonly isMysteryCookie isPermanent miniAerialImage calorieInformation { total perServing servingSize } allergyInformation { __typename ...ClientAllergyInformation } newRecipeCallout featuredPartnerLogo nameWithoutPartner featuredPartner } thisWeeksIceCream { iceCreamId name aerialImage newAerialImage cartonImage nutritionInformation { calories { perServing { value } } } } mediaForThisWeek(type: HOMEPAGE_VIDEO_VERTICAL) { url } cookieIfMysteryCookieWeek { cookieId name servingMethod calorieInformation { total perServing servingSize } homepageImage aerialImage newAerialImage miniAerialImage nutritionLabelImage classicStackImage iconImage description type isMysteryCookie miniNutritionLabelImage allergyInformation { __typename ...ClientAllergyInformation } } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }"

    // Matches name(), so together with the other two constants it lets callers refer to the
    // operation without creating an instance.
    const val OPERATION_NAME: String = "ThisWeeksCookies"
  }
}
