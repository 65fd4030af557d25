/*
 * Defines the fields requested for a cookie, including two nested objects. Allergy information
 * reuses ClientAllergyInformationSelections through a type condition, while calorie information
 * lists its four string fields inline. The private lists must come before __root because object
 * properties initialize in textual order and __root refers to both.
 */
package com.backend.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment as CompiledTypeCondition
import com.backend.type.AllergyInformation
import com.backend.type.CookieCalorieInformation
import com.backend.type.CookieFlavorType
import com.backend.type.GraphQLID
import com.backend.type.GraphQLString
import com.backend.type.HexColorCode
import com.apollographql.apollo3.api.notNull

object CookieSelections {
  /**
   * Pairs __typename with a type condition on AllergyInformation, so the condition can be checked
   * against the nested object's actual type before the allergy fields apply.
   */
  private val __allergyInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledTypeCondition.Builder(typeCondition = "AllergyInformation", possibleTypes =
        listOf("AllergyInformation")).selections(ClientAllergyInformationSelections.__root)
    .build()
  )

  /**
   * Unlike the allergy block, there is no __typename or type condition here: the four calorie
   * fields, all nullable strings, are requested directly on CookieCalorieInformation.
   */
  private val __calorieInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "miniTotal",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "perServing",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "servingSize",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * cookieId is the only field wrapped in notNull(). type uses the CookieFlavorType schema type
   * and the two color fields use HexColorCode, so their values are read as those types rather than
   * as GraphQLString. The two nested objects get their fields from the private lists above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cookieId",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "nameWithoutPartner",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "servingMethod",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "aerialImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "newAerialImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "nutritionLabelImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "classicStackImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "iconImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = CookieFlavorType.type
    )
    .build(),
    CompiledField.Builder(
      name = "miniNutritionLabelImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "miniAerialImage",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "allergyInformation",
      type = AllergyInformation.type
    )
    .selections(__allergyInformation)
    .build(),
    CompiledField.Builder(
      name = "featuredPartnerLogo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "backgroundColor",
      type = HexColorCode.type
    )
    .build(),
    CompiledField.Builder(
      name = "onBackgroundColor",
      type = HexColorCode.type
    )
    .build(),
    CompiledField.Builder(
      name = "calorieInformation",
      type = CookieCalorieInformation.type
    )
    .selections(__calorieInformation)
    .build()
  )
}
