/*
 * Defines a GraphQL query, for the Apollo runtime, that asks for the menu items of one category by
 * its id. document(), name() and id() return the strings held in the companion object,
 * serializeVariables() writes the categoryId value, and adapter() reads the reply into nested
 * Data, MenuItems and ItemsForCategory values. rootField() describes the same selection tree
 * starting at the Query type. The query text and these result classes describe the same fields, so
 * a change to one needs matching changes to the other.
 */
package com.customer

import com.customer.adapter.MenuItemsForCategory_ResponseAdapter
import com.customer.adapter.MenuItemsForCategory_VariablesAdapter
import com.customer.fragment.CookiePribeRen
import com.customer.selections.MenuItemsForCategorySelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Get all cookie flavors for a particular category
 */
data class MenuItemsForCategory(
  val categoryId: String,
) : com.apollographql.apollo3.api.Query<MenuItemsForCategory.Data> {

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Builds a new field tree on every call, with a root named "data" of type Query and the
   * selections from MenuItemsForCategorySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",Query.type).selections(MenuItemsForCategorySelections.__root).build()

  override fun adapter(): Adapter<Data> = MenuItemsForCategory_ResponseAdapter.Data.obj()

  /**
   * Writes categoryId through the variables adapter. The last argument passes on the context's
   * setting for whether Boolean variables with default values are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = MenuItemsForCategory_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)

  /**
   * Both menuItems and itemsForCategory are nullable, so callers must check each level before they
   * read any item.
   */
  data class Data(
    val menuItems: MenuItems?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class MenuItems(
    val itemsForCategory: List<ItemsForCategory>?,
  )

  /**
   * The fragment applies only to PublicCookieFlavor, so cookiePribeRen can be null, as for an
   * item whose __typename names another type.
   */
  data class ItemsForCategory(
    val __typename: String,
    val cookiePribeRen: CookiePribeRen?,
  )

  companion object {
    /**
     * Returned unchanged by id().
     */
    const val OPERATION_ID: String =
        "53a7a7e4b5c270590574c89ea77e8cfe5dd2f74f8573bc9573f800b38eca2054"

    /**
     * Inserted into the document as the operation's name and also returned by name(), so both
     * always agree.
     */
    const val OPERATION_NAME: String = "MenuItemsForCategory"

    /**
     * Built on each access. The query reads $categoryId and fixes the item type to COOKIES; the
     * fragment definitions after it must all be sent, since CookiePribeRen spreads the two
     * information fragments.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query $OPERATION_NAME(\$categoryId: ID!) { menuItems { itemsForCategory(categoryId: \$categoryId, type: COOKIES) { __typename ...CookiePribeRen } } }  fragment ClientAllergyInformation on AllergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat }  fragment ClientNutritionInformation on NutritionInformation { calories { total { value } } totalFat { total { value } } saturatedFat { total { value } } transFat { total { value } } cholesterol { total { value } } sodium { total { value } } totalCarbohydrates { total { value } } dietaryFiber { total { value } } sugars { total { value } } protein { total { value } } }  fragment CookiePribeRen on PublicCookieFlavor { cookieId name aerialImage miniAerialImage newAerialImage allergyInformation { __typename ...ClientAllergyInformation } mayContainAllergyInformation { __typename ...ClientAllergyInformation } nutritionInformation { __typename ...ClientNutritionInformation } miniNutritionInformation { __typename ...ClientNutritionInformation } calorieInformation { perServing servingSize total miniTotal } classicStackImage iconImage newRecipeCallout type iconImage instoreonly isPermanent newRecipeCallout sexyImage featuredPartner featuredPartnerLogo nameWithoutPartner servingMethod servingMethodInfo description notification { menuItemId createdAt lastNotifiedAt userId } stats { averageRating totalReviews totalVotes } backgroundColor onBackgroundColor lastCustomerPickRunDateStart myReview { reviewId rating } }"
  }
}
