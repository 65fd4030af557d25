/*
 * Defines a GraphQL query operation for Apollo Kotlin, together with its typed response model. The
 * query asks for stores and their items near a latitude and longitude in a given timezone. The
 * query class holds the three variables, and serializeVariables hands them to the variables
 * adapter. adapter() returns the response adapter, which parses the server's JSON into the nested
 * data classes below, from Data down to AllergyInformation and TimedSpecialItem. id, name and
 * document expose the companion constants, and rootField anchors the selection set on the root
 * Query type.
 */
package com.customer

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.customer.adapter.TestStoresAndItems_ResponseAdapter
import com.customer.adapter.TestStoresAndItems_VariablesAdapter
import com.customer.type.Query

/**
 * Each constructor value feeds the document variable of the same name. All three are declared
 * non-null there (Float!, String!), so the Kotlin types are non-nullable, and GraphQL Float maps
 * to Double. Being a data class, two queries with equal variables compare equal.
 */
data class TestStoresAndItems(
  val latitude: Double,
  val longitude: Double,
  val timezone: String,
) : com.apollographql.apollo3.api.Query<TestStoresAndItems.Data> {
  /**
   * Returns OPERATION_ID unchanged. The value is a fixed constant and is not computed from the
   * document text at runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds a field named "data" of the root Query type whose selections come from the __root
   * selection list. This gives the runtime the field tree for this operation without reparsing the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(
          selections = com.customer.selections.TestStoresAndItemsSelections.__root
      ).build()

  /**
   * obj() wraps the response adapter's Data object adapter so it can be returned as an
   * Adapter<Data>.
   */
  override fun adapter(): Adapter<Data> =
      TestStoresAndItems_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this query as the variable source. The flag read from the adapter context decides how
    // variables with default Boolean values are written.
    TestStoresAndItems_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues)
  }

  /**
   * stores is nullable, so a null stores field in the response yields a Data with no store list at
   * all, rather than an empty list.
   */
  data class Data(
    val stores: Stores?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The deprecation annotation means any Kotlin code reading this property gets a compiler
   * warning. The list itself is non-null, so an absent value cannot be represented here.
   */
  data class Stores(
    @property:Deprecated("No longer supported")
    val storesAndItemsForMap: List<StoresAndItemsForMap>,
  )

  /**
   * Holds one result entry: a store plus its two item lists. All three properties are non-null,
   * while the elements' own fields may be null.
   */
  data class StoresAndItemsForMap(
    val store: Store,
    val testingItems: List<TestingItem>,
    val timedSpecialItems: List<TimedSpecialItem>,
  )

  /**
   * __typename is always selected beside the PublicStoreInfo fragment, and the fragment's fields
   * are reached through publicStoreInfo.
   */
  data class Store(
    val __typename: String,
    val publicStoreInfo: com.customer.fragment.PublicStoreInfo,
  )

  /**
   * onPublicCookieFlavor comes from the inline fragment on PublicCookieFlavor. It is filled only
   * when the item's concrete type matches and is null for any other __typename.
   */
  data class TestingItem(
    val __typename: String,
    val onPublicCookieFlavor: OnPublicCookieFlavor?,
  )

  /**
   * cookieId is the only non-null field of the flavor; every other field, including
   * allergyInformation, may be absent.
   */
  data class OnPublicCookieFlavor(
    val cookieId: String,
    val nameWithoutPartner: String?,
    val featuredPartner: String?,
    val featuredPartnerLogo: String?,
    val name: String?,
    val description: String?,
    val aerialImage: String?,
    val nutritionLabelImage: String?,
    val servingMethod: String?,
    val allergyInformation: AllergyInformation?,
  )

  /**
   * Each allergen flag is a nullable Boolean, so null (no value given) is distinct from false.
   */
  data class AllergyInformation(
    val dairy: kotlin.Boolean?,
    val description: String?,
    val egg: kotlin.Boolean?,
    val milk: kotlin.Boolean?,
    val peanut: kotlin.Boolean?,
    val sesameSeeds: kotlin.Boolean?,
    val soy: kotlin.Boolean?,
    val treeNut: kotlin.Boolean?,
    val wheat: kotlin.Boolean?,
  )

  /**
   * Metadata repeats three flavor fields, all nullable.
   */
  data class Metadata(
    val cookieId: String?,
    val nameWithoutPartner: String?,
    val featuredPartner: String?,
  )

  /**
   * startDate and endDate stay raw strings; nothing in this class parses or checks them.
   */
  data class TimedSpecialItem(
    val metadata: Metadata?,
    val name: String?,
    val image: String?,
    val startDate: String?,
    val endDate: String?,
  )

  /**
   * OPERATION_DOCUMENT writes ${'$'} for each dollar sign, because a bare "$" would start a Kotlin
   * string template. Its getter returns the minimized text, which must select exactly the fields
   * the data classes above expect.
   */
  companion object {
    // Returned by id(). The value must stay the same for a given operation.
    const val OPERATION_ID: String =
        "dae7a8da37e359b607dc8965e30e6ee4116e619fe7e99afbcdcbc4b563bc3e4e"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * query TestStoresAndItems($latitude: Float!, $longitude: Float!, $timezone: String!) {
     *   stores {
     *     storesAndItemsForMap(
     *         latitude: $latitude
     *         longitude: $longitude
     *         testingType: COOKIE_FLAVOR
     *         timezone: $timezone
     *     ) {
     *       store {
     *         __typename
     *         ... PublicStoreInfo
     *       }
     *       testingItems {
     *         __typename
     *         ... on PublicCookieFlavor {
     *           cookieId
     *           nameWithoutPartner
     *           featuredPartner
     *           featuredPartnerLogo
     *           name
     *           description
     *           aerialImage
     *           nutritionLabelImage
     *           servingMethod
     *           allergyInformation {
     *             dairy
     *             description
     *             egg
     *             milk
     *             peanut
     *             sesameSeeds
     *             soy
     *             treeNut
     *             wheat
     *           }
     *         }
     *       }
     *       timedSpecialItems {
     *         metadata {
     *           cookieId
     *           nameWithoutPartner
     *           featuredPartner
     *         }
     *         name
     *         image
     *         startDate
     *         endDate
     *       }
     *     }
     *   }
     * }
     * fragment MapStoreBusinessHours on BusinessHours {
     *   description
     *   periods {
     *     dayOfWeek
     *     localEndTime
     *     localStartTime
     *     openLate
     *   }
     *   startDate
     *   timezone
     *   openings {
     *     open
     *     close
     *   }
     * }
     *
     * fragment PublicStoreInfo on PublicStoreInfo {
     *   storeId
     *   name
     *   email
     *   phone
     *   state
     *   zip
     *   street
     *   city
     *   closures {
     *     description
     *     eventDate
     *   }
     *   googleReviewLink
     *   yelpPage
     *   address
     *   latitude
     *   longitude
     *   currency
     *   curbsideEnabled
     *   deliveryDisabled
     *   carryoutDisabled
     *   slug
     *   storeHours {
     *     __typename
     *     ... MapStoreBusinessHours
     *   }
     *   timezone
     *   stripeRegion
     *   currentTestingItems {
     *     __typename
     *     ... on PublicCookieFlavor {
     *       cookieId
     *       aerialImage
     *       name
     *       featuredPartnerLogo
     *     }
     *   }
     *   prileTia {
     *     __typename
     *     ... on StoreLocalFlavor {
     *       cookie {
     *         __typename
     *         ... on PublicCookieFlavor {
     *           aerialImage
     *           name
     *           featuredPartnerLogo
     *         }
     *       }
     *       cookieId
     *       endDate
     *       startDate
     *       tagImage
     *       tagName
     *       marketingType
     *     }
     *   }
     *   openLate
     *   temporarilyClosed
     *   availableSources
     *   cateringMaximumVolumePerDay
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "query TestStoresAndItems(${'$'}latitude: Float!, ${'$'}longitude: Float!, ${'$'}timezone: String!) { stores { storesAndItemsForMap(latitude: ${'$'}latitude, longitude: ${'$'}longitude, testingType: COOKIE_FLAVOR, timezone: ${'$'}timezone) { store { __typename ...PublicStoreInfo } testingItems { __typename ... on PublicCookieFlavor { cookieId nameWithoutPartner featuredPartner featuredPartnerLogo name description aerialImage nutritionLabelImage servingMethod allergyInformation { dairy description egg milk peanut sesameSeeds soy treeNut wheat } } } timedSpecialItems { metadata { cookieId nameWithoutPartner featuredPartner } name image startDate endDate } } } }  fragment MapStoreBusinessHours on BusinessHours { description periods { dayOfWeek localEndTime localStartTime openLate } startDate timezone openings { open close } }  fragment PublicStoreInfo on PublicStoreInfo { storeId name email phone state zip street city closures { description eventDate } googleReviewLink yelpPage address latitude longitude currency curbsideEnabled deliveryDisabled carryoutDisabled slug storeHours { __typename ...MapStoreBusinessHours } timezone stripeRegion currentTestingItems { __typename ... on PublicCookieFlavor { cookieId aerialImage name featuredPartnerLogo } } prileTia { __typename ... on StoreLocalFlavor { cookie { __typename ... on PublicCookieFlavor { aerialImage name featuredPartnerLogo } } cookieId endDate startDate tagImage tagName marketingType } } openLate temporarilyClosed availableSources cateringMaximumVolumePerDay }"

    // Returned by name() and equal to the name written after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "TestStoresAndItems"
  }
}
