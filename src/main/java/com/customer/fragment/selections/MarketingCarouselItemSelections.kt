package com.customer.fragment.selections

import com.customer.type.AspectRatio
import com.customer.type.CustomerMarketingCarouselItemAsset
import com.customer.type.CustomerMarketingCarouselItemPlacement
import com.customer.type.CustomerMarketingCarouselItemType
import com.customer.type.DateTime
import com.customer.type.GraphQLBoolean
import com.customer.type.GraphQLID
import com.customer.type.GraphQLInt
import com.customer.type.GraphQLString
import com.customer.type.HexColorCode
import com.customer.type.URL
import s4.k_2
import s4.m_2
import s4.q_2

object MarketingCarouselItemSelections {
  /**
   * Must stay above __root; object properties initialize in textual order, so a later declaration
   * would still be null when __root is built.
   */
  private val __assets: List<q_2> = listOf(
    k_2.a_2("assetType",
        m_2.b(CustomerMarketingCarouselItemType.type)).c(),
    k_2.a_2("aspectRatio", m_2.b(AspectRatio.type)).c(),
    k_2.a_2("assetUrl", m_2.b(URL.type)).c()
  )

  /**
   * Field names are plain strings, so a typo still compiles. The id, duration, order, endDate,
   * slug and flag entries go through m_2.b, while the color, title and action entries don't.
   */
  val __root: List<q_2> = listOf(
    k_2.a_2("carouselItemId", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("actionEventName", GraphQLString.type).c(),
    k_2.a_2("actionTitle", GraphQLString.type).c(),
    k_2.a_2("actionTitleBackgroundColor", HexColorCode.type).c(),
    k_2.a_2("actionTitleColor", HexColorCode.type).c(),
    k_2.a_2("actionUrl", URL.type).c(),
    k_2.a_2("backgroundColor", HexColorCode.type).c(),
    k_2.a_2("description", GraphQLString.type).c(),
    k_2.a_2("descriptionColor", HexColorCode.type).c(),
    k_2.a_2("duration", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("earlyAccessItem", m_2.b(GraphQLBoolean.type)).c(),
    k_2.a_2("order", m_2.b(GraphQLInt.type)).c(),
    k_2.a_2("endDate", m_2.b(DateTime.type)).c(),
    k_2.a_2("title", GraphQLString.type).c(),
    k_2.a_2("titleColor", HexColorCode.type).c(),
    k_2.a_2("finePrint", GraphQLString.type).c(),
    k_2.a_2("finePrintColor", HexColorCode.type).c(),
    k_2.a_2("assets",
        m_2.a(m_2.b(CustomerMarketingCarouselItemAsset.type))).d(__assets).c(),
    k_2.a_2("slug", m_2.b(GraphQLID.type)).c(),
    k_2.a_2("placement", CustomerMarketingCarouselItemPlacement.type).c()
  )
}
