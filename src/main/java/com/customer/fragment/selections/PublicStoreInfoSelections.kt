package com.customer.fragment.selections

import com.customer.type.BusinessHours
import com.customer.type.CalendarEvent
import com.customer.type.Currency
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.ProductModifierOptionOverrideMarketingType
import com.customer.type.PublicCookieFlavor
import com.customer.type.SourceType
import com.customer.type.StoreLocalFlavor
import com.customer.type.TestingItem
import com.customer.type.URL
import s4.k_2
import s4.l_2
import s4.m_2
import s4.q_2

object PublicStoreInfoSelections {
  /**
   * Each sub-list must be declared above whatever references it; object properties initialize in
   * textual order, so a forward reference reads null.
   */
  private val __closures: List<q_2> = listOf(
    k_2.a_2("description", GraphQLString.type).c(),
    k_2.a_2("eventDate", m_2.b(GraphQLString.type)).c()
  )

  /**
   * Reuses MapStoreBusinessHoursSelections.__root, so the hours fields come from that object, not
   * from this file.
   */
  private val __storeHours: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("BusinessHours",
        listOf("BusinessHours")
      ).b(MapStoreBusinessHoursSelections.__root).a()
  )

  private val __onPublicCookieFlavor: List<q_2> = listOf(
    k_2.a_2("cookieId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("aerialImage", GraphQLString.type).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("featuredPartnerLogo", GraphQLString.type).c()
  )

  /**
   * Groups the PublicCookieFlavor entries under that type name next to __typename, though
   * currentTestingItems is declared with TestingItem.
   */
  private val __currentTestingItems: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicCookieFlavor",
        listOf("PublicCookieFlavor")
      ).b(__onPublicCookieFlavor).a()
  )

  /**
   * Same as __onPublicCookieFlavor without cookieId; __onStoreLocalFlavor already lists cookieId
   * beside cookie.
   */
  private val __onPublicCookieFlavor1: List<q_2> = listOf(
    k_2.a_2("aerialImage", GraphQLString.type).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("featuredPartnerLogo", GraphQLString.type).c()
  )

  private val __cookie: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("PublicCookieFlavor",
        listOf("PublicCookieFlavor")
      ).b(__onPublicCookieFlavor1).a()
  )

  /**
   * Nests __cookie, which therefore has to be declared above this list.
   */
  private val __onStoreLocalFlavor: List<q_2> = listOf(
    k_2.a_2("cookie", m_2.b(PublicCookieFlavor.type)).d(__cookie).c(),
    k_2.a_2("cookieId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("endDate", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("startDate", m_2.b(GraphQLString.type)).c(),
    k_2.a_2("tagImage", URL.type).c(),
    k_2.a_2("tagName", GraphQLString.type).c(),
    k_2.a_2("marketingType",
        ProductModifierOptionOverrideMarketingType.type).c()
  )

  private val __prileTia: List<q_2> = listOf(
    k_2.a_2("__typename", m_2.b(GraphQLString.type)).c(),
    l_2.a_2("StoreLocalFlavor",
        listOf("StoreLocalFlavor")
      ).b(__onStoreLocalFlavor).a()
  )

  /**
   * availableSources is wrapped in three m_2 calls, one level more than the other list fields.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("storeId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("name", GraphQLString.type).c(),
    k_2.a_2("email", GraphQLString.type).c(),
    k_2.a_2("phone", GraphQLString.type).c(),
    k_2.a_2("state", GraphQLString.type).c(),
    k_2.a_2("zip", GraphQLString.type).c(),
    k_2.a_2("street", GraphQLString.type).c(),
    k_2.a_2("city", GraphQLString.type).c(),
    k_2.a_2("closures", m_2.a(CalendarEvent.type)).d(__closures).c(),
    k_2.a_2("googleReviewLink", GraphQLString.type).c(),
    k_2.a_2("yelpPage", GraphQLString.type).c(),
    k_2.a_2("address", GraphQLString.type).c(),
    k_2.a_2("latitude", GraphQLString.type).c(),
    k_2.a_2("longitude", GraphQLString.type).c(),
    k_2.a_2("currency", m_2.b(Currency.type)).c(),
    k_2.a_2("curbsideEnabled", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("deliveryDisabled", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("carryoutDisabled", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("slug", GraphQLString.type).c(),
    k_2.a_2("storeHours", BusinessHours.type).d(__storeHours).c(),
    k_2.a_2("timezone", GraphQLString.type).c(),
    k_2.a_2("stripeRegion", GraphQLString.type).c(),
    k_2.a_2("currentTestingItems",
        m_2.a(m_2.b(TestingItem.type))).d(__currentTestingItems).c(),
    k_2.a_2("prileTia",
        m_2.a(m_2.b(StoreLocalFlavor.type))).d(__prileTia).c(),
    k_2.a_2("openLate", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("temporarilyClosed", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("availableSources",
        m_2.b(m_2.a(m_2.b(SourceType.type)))).c(),
    k_2.a_2("cateringMaximumVolumePerDay", GraphQLInt.type).c()
  )
}
