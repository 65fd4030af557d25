/*
 * Lists the fields selected for a marketing carousel item. The result is one flat __root list,
 * except for assets, which nests its own selection list. Colors use HexColorCode, links use URL
 * and endDate uses DateTime rather than a plain string. __assets is declared before __root so it
 * is already initialized when __root, which runs later in textual order, passes it to
 * selections().
 */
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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only selection data and no functions, so adding a field here means appending a
 * CompiledField.Builder entry to the matching list.
 */
object MarketingCarouselItemSelections {
  /**
   * All three asset fields are notNull, so each asset carries a type, an aspect ratio and a URL.
   * In __root, assets is built as a notNull element type wrapped in list(), so the list may be
   * null but its entries may not.
   */
  private val __assets: List<CompiledSelection> = listOf(
    CompiledField.Builder("assetType",
        CustomerMarketingCarouselItemType.type.notNull()).build(),
    CompiledField.Builder("aspectRatio", AspectRatio.type.notNull()).build(),
    CompiledField.Builder("assetUrl", URL.type.notNull()).build()
  )

  /**
   * Field names are plain strings, so a typo still compiles. The id, duration, order, endDate,
   * slug and flag entries go through notNull, while the color, title and action entries don't.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("carouselItemId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("actionEventName", GraphQLString.type).build(),
    CompiledField.Builder("actionTitle", GraphQLString.type).build(),
    CompiledField.Builder("actionTitleBackgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("actionTitleColor", HexColorCode.type).build(),
    CompiledField.Builder("actionUrl", URL.type).build(),
    CompiledField.Builder("backgroundColor", HexColorCode.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build(),
    CompiledField.Builder("descriptionColor", HexColorCode.type).build(),
    CompiledField.Builder("duration", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("earlyAccessItem", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("order", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("endDate", DateTime.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("titleColor", HexColorCode.type).build(),
    CompiledField.Builder("finePrint", GraphQLString.type).build(),
    CompiledField.Builder("finePrintColor", HexColorCode.type).build(),
    CompiledField.Builder("assets",
        CustomerMarketingCarouselItemAsset.type.notNull().list()).selections(__assets).build(),
    CompiledField.Builder("slug", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("placement", CustomerMarketingCarouselItemPlacement.type).build()
  )
}
