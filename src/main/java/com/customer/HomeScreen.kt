/*
 * Defines the HomeScreen GraphQL query for Apollo Kotlin: the marketing carousel and manifest, the
 * signed-in user's quick order, the config flag, this week's cookies and earned rewards for the
 * requested types. The HomeScreen instance holds the two query variables. Apollo calls
 * serializeVariables to write those variables and adapter() to parse the response into the nested
 * Data classes. The companion constants give the operation's id, name and full query text. The
 * data classes mirror the query's selection shape and nullability, so editing the query text means
 * the adapters, selections and these classes must change with it.
 */
package com.customer

import com.apollographql.apollo3.api.Optional
import com.customer.adapter.HomeScreen_ResponseAdapter
import com.customer.adapter.HomeScreen_VariablesAdapter
import com.customer.fragment.ClientAllergyInformation
import com.customer.fragment.ClientNutritionInformation
import com.customer.fragment.TalsabexRewardStatus
import com.customer.fragment.ManifestData
import com.customer.fragment.MarketingCarouselItem
import com.customer.fragment.QuickOrderDetails
import com.customer.selections.HomeScreenSelections
import com.customer.type.CookieFlavorType
import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.customer.type.EarnRewardsType
import com.customer.type.Query
import com.customer.type.ServingMethod
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as JsonAdapter
import com.apollographql.apollo3.api.CompiledField as Field
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query as GraphQlOperation

/**
 * placements defaults to Optional.Absent, which leaves $placements out of the request entirely;
 * Optional.Present(null) would send an explicit null instead. types has no default because $types
 * is declared non-null as [EarnRewardsType!]!, so every request must supply a list.
 */
data class HomeScreen(
  val placements: Optional<List<CustomerMarketingCarouselItemPlacement>?> = Optional.Absent,
  val types: List<EarnRewardsType>
) : GraphQlOperation<HomeScreen.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writing is delegated to the generated variables adapter. The adapter context's
    // serializeVariablesWithDefaultBooleanValues flag is passed through unchanged, so this
    // operation does not decide how that flag behaves.
    HomeScreen_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the JSON object found under the response's data key
   * and builds a Data instance.
   */
  override fun adapter(): JsonAdapter<Data> = HomeScreen_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type. Its children come from
   * HomeScreenSelections.__root, the compiled form of the same selection set that appears in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): Field = Field.Builder("data", Query.type)
      .selections(HomeScreenSelections.__root)
      .build()

  /**
   * myself is the only nullable top-level field, matching the query where the other four
   * selections are non-null.
   */
  data class Data(
    val customerMarketing: CustomerMarketing,
    val myself: Myself?,
    val config: Config,
    val publicCookies: PublicCookies,
    val rewards: Rewards
  ) : com.apollographql.apollo3.api.Query.Data

  data class CustomerMarketing(
    val marketingCarouselV3: MarketingCarouselV3,
    val manifest: Manifest
  )

  data class MarketingCarouselV3(
    val items: List<Item>
  )

  /**
   * Each wrapper of this form pairs the object's __typename with the fragment it spreads. For
   * example, Item pairs __typename with the fields of ...MarketingCarouselItem, and callers read
   * those fields through the fragment property.
   */
  data class Item(
    val __typename: String,
    val marketingCarouselItem: MarketingCarouselItem
  )

  data class Manifest(
    val __typename: String,
    val manifestData: ManifestData
  )

  data class Myself(
    val quickOrderDeets: QuickOrderDeets?
  )

  /**
   * quickOrderDeets is nullable inside Myself, so reaching a quick order can hit null at two
   * levels: myself and then quickOrderDeets.
   */
  data class QuickOrderDeets(
    val __typename: String,
    val quickOrderDetails: QuickOrderDetails
  )

  data class Config(
    val newVersionRequired: Boolean
  )

  /**
   * Both the list and each element are nullable, so consumers must check for null twice before
   * reading a cookie.
   */
  data class PublicCookies(
    val thisWeeksCookies: List<ThisWeeksCooky?>?
  )

  /**
   * cookieId is the only non-null property. backgroundColor, onBackgroundColor and
   * lastCustomerPickRunDateStart are typed Any?, so callers must cast them themselves.
   */
  data class ThisWeeksCooky(
    val aerialImage: String?,
    val allergyInformation: AllergyInformation?,
    val mayContainAllergyInformation: MayContainAllergyInformation?,
    val nutritionInformation: NutritionInformation?,
    val miniNutritionInformation: MiniNutritionInformation?,
    val backgroundColor: Any?,
    val calorieInformation: CalorieInformation?,
    val classicStackImage: String?,
    val cookieId: String,
    val description: String?,
    val featuredPartner: String?,
    val featuredPartnerLogo: String?,
    val iconImage: String?,
    val instoreonly: Boolean?,
    val isPermanent: Boolean?,
    val miniAerialImage: String?,
    val name: String?,
    val nameWithoutPartner: String?,
    val newAerialImage: String?,
    val newRecipeCallout: Boolean?,
    val onBackgroundColor: Any?,
    val servingMethod: String?,
    val servingMethodInfo: List<ServingMethod>?,
    val sexyImage: String?,
    val type: CookieFlavorType?,
    val doNotFlipImage: Boolean?,
    val lastCustomerPickRunDateStart: Any?
  )

  data class AllergyInformation(
    val __typename: String,
    val clientAllergyInformation: ClientAllergyInformation
  )

  /**
   * This has the same shape as AllergyInformation because both spread ClientAllergyInformation,
   * but it is filled from the separate mayContainAllergyInformation field.
   */
  data class MayContainAllergyInformation(
    val __typename: String,
    val clientAllergyInformation: ClientAllergyInformation
  )

  data class NutritionInformation(
    val __typename: String,
    val clientNutritionInformation: ClientNutritionInformation
  )

  /**
   * This reuses the ClientNutritionInformation fragment, just as NutritionInformation does, and is
   * filled from the miniNutritionInformation field.
   */
  data class MiniNutritionInformation(
    val __typename: String,
    val clientNutritionInformation: ClientNutritionInformation
  )

  data class CalorieInformation(
    val perServing: String?,
    val servingSize: String?,
    val total: String?,
    val miniTotal: String?
  )

  /**
   * The list is built from earnedRewardsForTypes(types: $types), so its contents depend on the
   * types passed to the constructor. It can be null as a whole.
   */
  data class Rewards(
    val earnedRewardsForTypes: List<EarnedRewardsForType>?
  )

  data class EarnedRewardsForType(
    val __typename: String,
    val talsabexRewardStatus: TalsabexRewardStatus
  )

  companion object {
    // id() returns this constant as the operation's identifier. It is tied to this exact query
    // text.
    const val OPERATION_ID: String = "defc44b059c879ac58a478c0df20496b0b7d120dc4a6ca8b02c0b3186815137b"

    // This is the full query followed by every fragment it uses, including TalsabexBoxImage, which
    // is only spread inside QuickOrderDetails. Changing the text alone would leave the adapters,
    // selections and OPERATION_ID describing a different query.
    val OPERATION_DOCUMENT: String
      get() = "query HomeScreen(\$placements: [CustomerMarketingCarouselItemPlacement!], \$types: [EarnRewardsType!]!) { customerMarketing { marketingCarouselV3(placements: \$placements) { items { __typename ...MarketingCarouselItem } } manifest { __typename ...ManifestData } } myself { quickOrderDeets { __typename ...QuickOrderDetails } } config { newVersionRequired } publicCookies { thisWeeksCookies { aerialImage allergyInformation { __typename ...ClientAllergyInformation } mayContainAllergyInformation { __typename ...ClientAllergyInformation } nutritionInformation { __typename ...ClientNutritionInformation } miniNutritionInformation { __typename ...ClientNutritionInformation } backgroundColor calorieInformation { perServing servingSize total miniTotal } classicStackImage cookieId description featuredPartner featuredPartnerLogo iconImage instoreonly isPermanent miniAerialImage name nameWithoutPartner newAerialImage newRecipeCallout onBackgroundColor servingMethod servingMethodInfo sexyImage type doNotFlipImage lastCustomerPickRunDateStart } } rewards { earnedRewardsForTypes(types: \$types) { __typename ...TalsabexRewardStatus } } }  fragment MarketingCarouselItem on CustomerMarketingCarouselItem { carouselItemId actionEventName actionTitle actionTitleBackgroundColor actionTitleColor actionUrl backgroundColor description descriptionColor duration earlyAccessItem order endDate title titleColor finePrint finePrintColor assets { assetType aspectRatio assetUrl } slug placement }  fragment ManifestData on CustomerMarketingManifest { showUnboxedFullScreenModal titleText titleTextColor titleBackgroundColor }  fragment TalsabexBoxImage on ProductBoxImage { url type }  fragment QuickOrderDetails on QuickOrderDeets { modifiers { modifierId options { __typename ... on QuickOrderDeetsModifierOption { image name optionId quantity } } } deliveryAddress { name addressId formattedAddress } pickupOrDeliveryTime price { __typename ... on Money { amount currency } } priceWithDiscounts { __typename ... on Money { amount currency } } product { __typename ... on Product { productId productCategoryId name modifiers { specialSubtypes specialType } boxImages { __typename ...TalsabexBoxImage } } } source { __typename ... on Source { sourceId storeId type } } store { storeId detail { name } } type }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment ClientNutritionInformation on NutritionInformation { calories { total { value } } totalFat { total { value } } saturatedFat { total { value } } transFat { total { value } } cholesterol { total { value } } sodium { total { value } } totalCarbohydrates { total { value } } dietaryFiber { total { value } } sugars { total { value } } protein { total { value } } }  fragment TalsabexRewardStatus on EarnRewardsTypeStatus { amount earned type orderId expires }"

    // name() returns this value, which matches the name in the query HomeScreen declaration inside
    // OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "HomeScreen"
  }
}
