/*
 * Describes, as Apollo compiled selections, the whole field tree a home-screen GraphQL query
 * reads: the marketing carousel and manifest, the current user's quick-order details, a version
 * flag, this week's cookie flavors and reward status. Each private list is the selection set under
 * one field, and __root joins them by passing each list to its parent field's selections call.
 * Kotlin initializes an object's properties in declaration order, so each child list is declared
 * above the list that uses it and is already built when the parent is. The operation that uses
 * __root must define the two variables referenced here, placements and types.
 */
package com.customer.selections

import com.customer.fragment.selections.ClientAllergyInformationSelections
import com.customer.fragment.selections.ClientNutritionInformationSelections
import com.customer.fragment.selections.TalsabexRewardStatusSelections
import com.customer.fragment.selections.ManifestDataSelections
import com.customer.fragment.selections.MarketingCarouselItemSelections
import com.customer.fragment.selections.QuickOrderDetailsSelections
import com.customer.type.AllergyInformation
import com.customer.type.ApplicationConfig
import com.customer.type.CookieCalorieInformation
import com.customer.type.CookieFlavorType
import com.customer.type.CustomerMarketingCarouselItem
import com.customer.type.CustomerMarketingCarouselResponse
import com.customer.type.CustomerMarketingManifest
import com.customer.type.CustomerMarketingQueries
import com.customer.type.DateTime
import com.customer.type.EarnRewardsTypeStatus
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.NutritionInformation
import com.customer.type.PublicCookieFlavor
import com.customer.type.PublicCookieQueries
import com.customer.type.QuickOrderDeets
import com.customer.type.RewardQueries
import com.customer.type.ServingMethod
import com.customer.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object HomeScreenSelections {
  /**
   * Each carousel item takes its fields from the MarketingCarouselItemSelections fragment.
   * __typename is selected next to it so that the item's concrete type can be checked against the
   * fragment's single possible type, CustomerMarketingCarouselItem.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CustomerMarketingCarouselItem",
        listOf("CustomerMarketingCarouselItem")).selections(MarketingCarouselItemSelections.__root)
        .build()
  )

  /**
   * items has the type [CustomerMarketingCarouselItem!]!, so neither the list nor any entry in it
   * may be null, though the list may be empty.
   */
  private val __marketingCarouselV3: List<CompiledSelection> = listOf(
    CompiledField.Builder("items",
        CustomerMarketingCarouselItem.type.notNull().list().notNull()).selections(__items).build()
  )

  /**
   * The manifest's fields all come from the ManifestDataSelections fragment. As with the carousel
   * items, __typename is selected alongside so the fragment's type condition can be matched.
   */
  private val __manifest: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CustomerMarketingManifest",
        listOf("CustomerMarketingManifest")).selections(ManifestDataSelections.__root).build()
  )

  /**
   * marketingCarouselV3 binds its placements argument to the operation variable of the same name,
   * so the caller's value decides what the carousel returns. manifest takes no arguments.
   */
  private val __customerMarketing: List<CompiledSelection> = listOf(
    CompiledField.Builder("marketingCarouselV3",
        CustomerMarketingCarouselResponse.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("placements", CompiledVariable("placements")).build())).selections(__marketingCarouselV3).build(),
    CompiledField.Builder("manifest", CustomerMarketingManifest.type.notNull()).selections(__manifest).build()
  )

  /**
   * Quick-order data is read only through the QuickOrderDetailsSelections fragment, gated on the
   * QuickOrderDeets type.
   */
  private val __quickOrderDeets: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("QuickOrderDeets", listOf("QuickOrderDeets")).selections(QuickOrderDetailsSelections.__root).build()
  )

  /**
   * Both myself, which is a nullable User at the root, and quickOrderDeets are nullable. A
   * response with no user, or with a user who has no quick-order data, still fits this shape.
   */
  private val __myself: List<CompiledSelection> = listOf(
    CompiledField.Builder("quickOrderDeets", QuickOrderDeets.type).selections(__quickOrderDeets).build()
  )

  /**
   * config contributes only one non-null boolean, newVersionRequired.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder("newVersionRequired", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * allergyInformation and mayContainAllergyInformation use identical selections built on
   * ClientAllergyInformationSelections. Each list is attached to its own field in
   * __thisWeeksCookies.
   */
  private val __allergyInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AllergyInformation", listOf("AllergyInformation")).selections(ClientAllergyInformationSelections.__root).build()
  )

  private val __mayContainAllergyInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AllergyInformation", listOf("AllergyInformation")).selections(ClientAllergyInformationSelections.__root).build()
  )

  /**
   * nutritionInformation and miniNutritionInformation likewise use identical selections built on
   * ClientNutritionInformationSelections.
   */
  private val __nutritionInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NutritionInformation", listOf("NutritionInformation")).selections(ClientNutritionInformationSelections.__root).build()
  )

  private val __miniNutritionInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NutritionInformation", listOf("NutritionInformation")).selections(ClientNutritionInformationSelections.__root).build()
  )

  /**
   * All four calorie values are nullable strings, so any of them may be absent for a given flavor.
   */
  private val __calorieInformation: List<CompiledSelection> = listOf(
    CompiledField.Builder("perServing", GraphQLString.type).build(),
    CompiledField.Builder("servingSize", GraphQLString.type).build(),
    CompiledField.Builder("total", GraphQLString.type).build(),
    CompiledField.Builder("miniTotal", GraphQLString.type).build()
  )

  /**
   * Per-flavor fields. cookieId is the only one declared non-null at its own level.
   * servingMethodInfo is [ServingMethod!], a list that may be null but whose entries, when the
   * list is present, are not. The three nested objects get their fields from the lists above.
   */
  private val __thisWeeksCookies: List<CompiledSelection> = listOf(
    CompiledField.Builder("aerialImage", GraphQLString.type).build(),
    CompiledField.Builder("allergyInformation", AllergyInformation.type).selections(__allergyInformation).build(),
    CompiledField.Builder("mayContainAllergyInformation", AllergyInformation.type).selections(__mayContainAllergyInformation).build(),
    CompiledField.Builder("nutritionInformation", NutritionInformation.type).selections(__nutritionInformation).build(),
    CompiledField.Builder("miniNutritionInformation", NutritionInformation.type).selections(__miniNutritionInformation).build(),
    CompiledField.Builder("backgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("calorieInformation", CookieCalorieInformation.type).selections(__calorieInformation).build(),
    CompiledField.Builder("classicStackImage", GraphQLString.type).build(),
    CompiledField.Builder("cookieId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartner", GraphQLString.type).build(),
    CompiledField.Builder("featuredPartnerLogo", GraphQLString.type).build(),
    CompiledField.Builder("iconImage", GraphQLString.type).build(),
    CompiledField.Builder("instoreonly", GraphQLBoolean.type).build(),
    CompiledField.Builder("isPermanent", GraphQLBoolean.type).build(),
    CompiledField.Builder("miniAerialImage", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("nameWithoutPartner", GraphQLString.type).build(),
    CompiledField.Builder("newAerialImage", GraphQLString.type).build(),
    CompiledField.Builder("newRecipeCallout", GraphQLBoolean.type).build(),
    CompiledField.Builder("onBackgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("servingMethod", GraphQLString.type).build(),
    CompiledField.Builder("servingMethodInfo", ServingMethod.type.notNull().list()).build(),
    CompiledField.Builder("sexyImage", GraphQLString.type).build(),
    CompiledField.Builder("type", CookieFlavorType.type).build(),
    CompiledField.Builder("doNotFlipImage", GraphQLBoolean.type).build(),
    CompiledField.Builder("lastCustomerPickRunDateStart", DateTime.type).build()
  )

  /**
   * thisWeeksCookies is [PublicCookieFlavor] and takes no arguments. Both the list and each entry
   * may be null.
   */
  private val __publicCookies: List<CompiledSelection> = listOf(
    CompiledField.Builder("thisWeeksCookies", PublicCookieFlavor.type.list()).selections(__thisWeeksCookies).build()
  )

  /**
   * Each reward status is read through the TalsabexRewardStatusSelections fragment on
   * EarnRewardsTypeStatus.
   */
  private val __earnedRewardsForTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("EarnRewardsTypeStatus",
        listOf("EarnRewardsTypeStatus")).selections(TalsabexRewardStatusSelections.__root).build()
  )

  /**
   * earnedRewardsForTypes binds its types argument to the operation variable types. The returned
   * list may be null, but its entries may not.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder("earnedRewardsForTypes",
        EarnRewardsTypeStatus.type.notNull().list()).arguments(listOf(
        CompiledArgument.Builder("types", CompiledVariable("types")).build())).selections(__earnedRewardsForTypes).build()
  )

  /**
   * Of the five root fields, only myself is nullable. customerMarketing, config, publicCookies and
   * rewards are all declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customerMarketing", CustomerMarketingQueries.type.notNull()).selections(__customerMarketing).build(),
    CompiledField.Builder("myself", User.type).selections(__myself).build(),
    CompiledField.Builder("config", ApplicationConfig.type.notNull()).selections(__config).build(),
    CompiledField.Builder("publicCookies", PublicCookieQueries.type.notNull()).selections(__publicCookies).build(),
    CompiledField.Builder("rewards", RewardQueries.type.notNull()).selections(__rewards).build()
  )
}
