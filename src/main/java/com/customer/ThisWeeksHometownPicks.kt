/*
 * Defines a GraphQL query with no variables that fetches each store's name, id, testing items,
 * prileTia items, coordinates and time zone. The Apollo runtime sends document() or id() together
 * with name(), then reads the JSON reply through adapter() into Data, then Stores, then a list of
 * StoresForMapSkinny. rootField() describes the same selection tree for the runtime. Both item
 * lists use the shared PicksOrTestingItems fragment.
 */
package com.customer

import com.customer.adapter.ThisWeeksHometownPicks_ResponseAdapter
import com.customer.fragment.PicksOrTestingItems
import com.customer.selections.ThisWeeksHometownPicksSelections
import com.customer.type.Query
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

class ThisWeeksHometownPicks : com.apollographql.apollo3.api.Query<ThisWeeksHometownPicks.Data> {
  /**
   * Roots the selection tree at a "data" field of type Query, matching the top level of the JSON
   * reply.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(ThisWeeksHometownPicksSelections.__root).build()

  override fun adapter(): Adapter<Data> = ThisWeeksHometownPicks_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The query has no variables, so any two instances of this class are equal, and hashCode below
   * matches that.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode();

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
  }

  data class Data(
    val stores: Stores?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Stores(
    val storesForMapSkinny: List<StoresForMapSkinny>,
  )

  /**
   * storeId is the only non-null field here; longitude and latitude arrive as strings, not
   * numbers.
   */
  data class StoresForMapSkinny(
    val storeName: String?,
    val storeId: String,
    val testingItems: List<TestingItem>?,
    val prileTia: List<LocalFlavor>?,
    val longitude: String?,
    val latitude: String?,
    val storeTimezone: String?,
  )

  data class TestingItem(
    val __typename: String,
    val picksOrTestingItems: PicksOrTestingItems,
  )

  /**
   * Has the same shape as TestingItem, since both select __typename plus the same fragment.
   */
  data class LocalFlavor(
    val __typename: String,
    val picksOrTestingItems: PicksOrTestingItems,
  )

  companion object {
    const val OPERATION_ID: String = "8432ac38e05a30a030e65fd808769f8ebe247ee443d43159a567edc16e037bba"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "ThisWeeksHometownPicks"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query ThisWeeksHometownPicks {
     *   stores {
     *     storesForMapSkinny {
     *       storeName
     *       storeId
     *       testingItems {
     *         __typename
     *         ...PicksOrTestingItems
     *       }
     *       prileTia {
     *         __typename
     *         ...PicksOrTestingItems
     *       }
     *       longitude
     *       latitude
     *       storeTimezone
     *     }
     *   }
     * }
     *
     * fragment PicksOrTestingItems on TemporaryMenuItem {
     *   endDate
     *   marketingType
     *   menuItemId
     *   menuItemImage
     *   menuItemName
     *   menuItemPartnerImage
     *   menuItemRating
     *   startDate
     *   tagImage
     *   tagName
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query ThisWeeksHometownPicks { stores { storesForMapSkinny { storeName storeId testingItems { __typename ...PicksOrTestingItems } prileTia { __typename ...PicksOrTestingItems } longitude latitude storeTimezone } } }  fragment PicksOrTestingItems on TemporaryMenuItem { endDate marketingType menuItemId menuItemImage menuItemName menuItemPartnerImage menuItemRating startDate tagImage tagName }"
        }
    }
