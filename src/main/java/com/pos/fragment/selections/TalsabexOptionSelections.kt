/*
 * Describes the selection tree for the Talsabex option fragment: the fields read for each
 * ProductModifierOption, including nested metadata with calorie, allergy and catering sub-objects.
 * TalsabexModifierSelections places __root inside its options list, so each modifier option is
 * read and written through this tree. This object refers to no other selection object, so
 * initializing it never pulls in another one. Properties initialize top to bottom.
 * calorieInformation, allergyInformation and catering must therefore stay above metadata, and
 * metadata above __root, since each list reads the ones it nests while it is built.
 */
package com.pos.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.pos.type.AllergyInformation
import com.pos.type.CookieCalorieInformation
import com.pos.type.GraphQLBoolean
import com.pos.type.GraphQLID
import com.pos.type.GraphQLInt
import com.pos.type.GraphQLString
import com.pos.type.ProductModifierOptionMetadata
import com.pos.type.ProductModifierOptionMetadataCatering
import com.pos.type.ProductModifierOptionSpecialType
import com.pos.type.URL

object TalsabexOptionSelections {
  /**
   * All four calorie values are selected as nullable String rather than Int, so the cache keeps
   * them as text exactly as the server sends them.
   */
  private val calorieInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "total", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "miniTotal", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "perServing", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "servingSize", type = GraphQLString.type).build()
  )

  /**
   * Nine nullable Boolean flags plus a free-text description. A null flag keeps "no value given"
   * apart from false.
   */
  private val allergyInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "dairy", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "egg", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "milk", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "peanut", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "sesameSeeds", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "soy", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "treeNut", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "wheat", type = GraphQLBoolean.type).build()
  )

  /**
   * Catering details of one option. packagingCookieCount is the only Int, and the other five are
   * nullable Booleans.
   */
  private val catering: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "isPermanent", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "isWeeklyFlavor", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "packagingDisallowsSoftTopping", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "packagingCookieCount", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "packagingAllowsGiftWrapping", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "packagingUnavailableForMinis", type = GraphQLBoolean.type).build()
  )

  /**
   * metadata is the only sub-object in this file that nests further: calorieInformation,
   * allergyInformation and catering each carry their own sub-selection beside ten scalar fields.
   * No entry is wrapped in notNull(), so any of them may come back null.
   */
  private val metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "cookieId", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "iceCreamId", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "hasSoftTopping", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "nameWithoutPartner", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "featuredPartner", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "featuredPartnerLogo", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "servingMethod", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "newRecipeCallout", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(
      name = "calorieInformation",
      type = CookieCalorieInformation.type
    ).selections(calorieInformation)
    .build(),
    CompiledField.Builder(
      name = "allergyInformation",
      type = AllergyInformation.type
    ).selections(allergyInformation)
    .build(),
    CompiledField.Builder(name = "soldOut", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "estimatedSellInDate", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "catering",
      type = ProductModifierOptionMetadataCatering.type
    ).selections(catering)
    .build()
  )

  /**
   * optionId is the sole required field of an option. price, upcharge, order and the quantity
   * fields are nullable Ints, startDate and endDate are plain Strings, and tagImage is typed with
   * the URL custom scalar rather than String.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "optionId", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "order", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "prefillQuantity", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "defaultQuantity", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "image", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "price", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "upcharge", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "overrideId", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "specialType", type = ProductModifierOptionSpecialType.type).build(),
    CompiledField.Builder(name = "isMysteryCookie", type = GraphQLBoolean.type).build(),
    CompiledField.Builder(name = "startDate", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "endDate", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tagName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tagImage", type = URL.type).build(),
    CompiledField.Builder(
      name = "metadata",
      type = ProductModifierOptionMetadata.type
    ).selections(metadata)
    .build()
  )
}
