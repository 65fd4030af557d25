/*
 * Selects the gifting data for a source through public.zendeLin. The nested source reads its own
 * fields from the StoreSourceSelections fragment and adds a products list. Each product's fields
 * come from the TalsabexGiftSelections fragment. Every object level selects a non-null __typename,
 * so the response names each object's type next to the fragment that reads it. The lists nest
 * innermost first because each one is captured by the one declared after it.
 */
package com.pos.selections

import com.pos.fragment.selections.TalsabexGiftSelections
import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GiftingInformation
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.pos.type.SourceProduct
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GiftingSourceSelections {
  /**
   * The fragment applies to objects whose type name is SourceProduct.
   */
  private val __products: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("SourceProduct", listOf("SourceProduct")).selections(TalsabexGiftSelections.__root).build()
  )

  /**
   * products is a nullable list of non-null entries: the whole list may be null, but a null
   * product inside it breaks the shape.
   */
  private val __source: List<Selection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Source", listOf("Source")).selections(StoreSourceSelections.__root).build(),
    CompiledField.Builder("products", SourceProduct.type.notNull().list()).selections(__products).build()
  )

  /**
   * source is non-null, so a zendeLin without a source is not a valid response.
   */
  private val __zendeLin: List<Selection> = listOf(
    CompiledField.Builder("source", Source.type.notNull()).selections(__source).build()
  )

  /**
   * The argument is named parameters, but it reads the variable zendeLinInput, so the value
   * must be sent under that variable name.
   */
  private val __public: List<Selection> = listOf(
    CompiledField.Builder("zendeLin", GiftingInformation.type).arguments(listOf(CompiledArgument.Builder("parameters", CompiledVariable("zendeLinInput")).build()))
        .selections(__zendeLin).build()
  )

  /**
   * Start reading the tree here, from the public field down through zendeLin.
   */
  public val __root: List<Selection> = listOf(
    CompiledField.Builder("public", PublicQueries.type).selections(__public).build()
  )
}
