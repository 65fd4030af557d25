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
import s4.Argument
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2
import s4.VariableRef

/**
 * Selection tree for the home screen operation. Each private list holds the fields requested under
 * one parent field, and __root is the entry point.
 */
object HomeScreenSelections {
  /**
   * Each list is built only from lists declared above it. Object properties initialize in
   * declaration order, so a parent placed above its child would be built before the child exists.
   * The inline fragment's fields apply only when __typename is CustomerMarketingCarouselItem.
   */
  private val __items: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("CustomerMarketingCarouselItem",
        listOf("CustomerMarketingCarouselItem")).selections(MarketingCarouselItemSelections.__root)
        .build()
  )

  /**
   * The list and its entries are both non-null, so an empty carousel arrives as an empty list. A
   * null item counts as an error and propagates up through the non-null parents.
   */
  private val __marketingCarouselV3: List<Selection2> = listOf(
    Field.FieldBuilder("items",
        GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(CustomerMarketingCarouselItem.type)))).selections(__items).build()
  )

  private val __manifest: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("CustomerMarketingManifest",
        listOf("CustomerMarketingManifest")).selections(ManifestDataSelections.__root).build()
  )

  /**
   * placements reads the operation variable of that name, so the operation must declare it.
   * Carousel and manifest come back in the same response.
   */
  private val __customerMarketing: List<Selection2> = listOf(
    Field.FieldBuilder("marketingCarouselV3",
        GraphQLTypes.nonNull(CustomerMarketingCarouselResponse.type)).arguments(listOf(
        Argument.ArgumentBuilder("placements", VariableRef("placements")).build())).selections(__marketingCarouselV3).build(),
    Field.FieldBuilder("manifest", GraphQLTypes.nonNull(CustomerMarketingManifest.type)).selections(__manifest).build()
  )

  private val __quickOrderDeets: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("QuickOrderDeets", listOf("QuickOrderDeets")).selections(QuickOrderDetailsSelections.__root).build()
  )

  /**
   * myself is nullable. A null here drops quickOrderDeets without failing the other root fields.
   */
  private val __myself: List<Selection2> = listOf(
    Field.FieldBuilder("quickOrderDeets", QuickOrderDeets.type).selections(__quickOrderDeets).build()
  )

  private val __config: List<Selection2> = listOf(
    Field.FieldBuilder("newVersionRequired", GraphQLTypes.nonNull(GraphQLBoolean.type)).build()
  )

  /**
   * Same content as __mayContainAllergyInformation, but each field owns its list, so editing one
   * leaves the other unchanged.
   */
  private val __allergyInformation: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("AllergyInformation", listOf("AllergyInformation")).selections(ClientAllergyInformationSelections.__root).build()
  )

  private val __mayContainAllergyInformation: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("AllergyInformation", listOf("AllergyInformation")).selections(ClientAllergyInformationSelections.__root).build()
  )

  private val __nutritionInformation: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("NutritionInformation", listOf("NutritionInformation")).selections(ClientNutritionInformationSelections.__root).build()
  )

  /**
   * Same content as __nutritionInformation, kept as a separate list for the mini field.
   */
  private val __miniNutritionInformation: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("NutritionInformation", listOf("NutritionInformation")).selections(ClientNutritionInformationSelections.__root).build()
  )

  /**
   * All four calorie values are requested as nullable strings, not numbers.
   */
  private val __calorieInformation: List<Selection2> = listOf(
    Field.FieldBuilder("perServing", GraphQLString.type).build(),
    Field.FieldBuilder("servingSize", GraphQLString.type).build(),
    Field.FieldBuilder("total", GraphQLString.type).build(),
    Field.FieldBuilder("miniTotal", GraphQLString.type).build()
  )

  /**
   * Only cookieId is non-null. Every other flavor field may come back null and must be handled by
   * the reader.
   */
  private val __thisWeeksCookies: List<Selection2> = listOf(
    Field.FieldBuilder("aerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("allergyInformation", AllergyInformation.type).selections(__allergyInformation).build(),
    Field.FieldBuilder("mayContainAllergyInformation", AllergyInformation.type).selections(__mayContainAllergyInformation).build(),
    Field.FieldBuilder("nutritionInformation", NutritionInformation.type).selections(__nutritionInformation).build(),
    Field.FieldBuilder("miniNutritionInformation", NutritionInformation.type).selections(__miniNutritionInformation).build(),
    Field.FieldBuilder("backgroundColor", HexColorCode.type).build(),
    Field.FieldBuilder("calorieInformation", CookieCalorieInformation.type).selections(__calorieInformation).build(),
    Field.FieldBuilder("classicStackImage", GraphQLString.type).build(),
    Field.FieldBuilder("cookieId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("description", GraphQLString.type).build(),
    Field.FieldBuilder("featuredPartner", GraphQLString.type).build(),
    Field.FieldBuilder("featuredPartnerLogo", GraphQLString.type).build(),
    Field.FieldBuilder("iconImage", GraphQLString.type).build(),
    Field.FieldBuilder("instoreonly", GraphQLBoolean.type).build(),
    Field.FieldBuilder("isPermanent", GraphQLBoolean.type).build(),
    Field.FieldBuilder("miniAerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("nameWithoutPartner", GraphQLString.type).build(),
    Field.FieldBuilder("newAerialImage", GraphQLString.type).build(),
    Field.FieldBuilder("newRecipeCallout", GraphQLBoolean.type).build(),
    Field.FieldBuilder("onBackgroundColor", HexColorCode.type).build(),
    Field.FieldBuilder("servingMethod", GraphQLString.type).build(),
    Field.FieldBuilder("servingMethodInfo", GraphQLTypes.list(GraphQLTypes.nonNull(ServingMethod.type))).build(),
    Field.FieldBuilder("sexyImage", GraphQLString.type).build(),
    Field.FieldBuilder("type", CookieFlavorType.type).build(),
    Field.FieldBuilder("doNotFlipImage", GraphQLBoolean.type).build(),
    Field.FieldBuilder("lastCustomerPickRunDateStart", DateTime.type).build()
  )

  /**
   * Neither the list nor its entries are marked non-null, so thisWeeksCookies may be null or
   * contain null flavors.
   */
  private val __publicCookies: List<Selection2> = listOf(
    Field.FieldBuilder("thisWeeksCookies", GraphQLTypes.list(PublicCookieFlavor.type)).selections(__thisWeeksCookies).build()
  )

  private val __earnedRewardsForTypes: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("EarnRewardsTypeStatus",
        listOf("EarnRewardsTypeStatus")).selections(TalsabexRewardStatusSelections.__root).build()
  )

  /**
   * types reads the operation variable of that name. The result list may be null, but its entries
   * may not.
   */
  private val __rewards: List<Selection2> = listOf(
    Field.FieldBuilder("earnedRewardsForTypes",
        GraphQLTypes.list(GraphQLTypes.nonNull(EarnRewardsTypeStatus.type))).arguments(listOf(
        Argument.ArgumentBuilder("types", VariableRef("types")).build())).selections(__earnedRewardsForTypes).build()
  )

  /**
   * Every root field except myself is non-null. Under GraphQL null propagation, a null in any of
   * them nulls the whole data object.
   */
  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("customerMarketing", GraphQLTypes.nonNull(CustomerMarketingQueries.type)).selections(__customerMarketing).build(),
    Field.FieldBuilder("myself", User.type).selections(__myself).build(),
    Field.FieldBuilder("config", GraphQLTypes.nonNull(ApplicationConfig.type)).selections(__config).build(),
    Field.FieldBuilder("publicCookies", GraphQLTypes.nonNull(PublicCookieQueries.type)).selections(__publicCookies).build(),
    Field.FieldBuilder("rewards", GraphQLTypes.nonNull(RewardQueries.type)).selections(__rewards).build()
  )
}
