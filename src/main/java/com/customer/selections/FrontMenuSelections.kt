package com.customer.selections

import com.customer.type.FeaturedMenuResponse
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.ProductCategory
import com.customer.type.ProductOrFlavor
import com.customer.type.RotatingMedia
import com.customer.type.Testimonial
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FrontMenuSelections {
  private val __productCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder("productCategoryId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("description", GraphQLString.type).build()
  )

  private val __onProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("productId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("productCategory", ProductCategory.type).selections(__productCategory).build()
  )

  /**
   * The fields in __onProduct apply only when the returned __typename is Product; any other item
   * keeps just its __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Product", listOf("Product")).selections(__onProduct).build()
  )

  private val __media: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).build()
  )

  /**
   * items is [ProductOrFlavor!]!, built as notNull() on the element, then list(), then notNull()
   * on the list, so neither the list nor any entry in it may be null.
   */
  private val __featuredMenu: List<CompiledSelection> = listOf(
    CompiledField.Builder("items", ProductOrFlavor.type.notNull().list().notNull()).selections(__items).build(),
    CompiledField.Builder("media", RotatingMedia.type).selections(__media).build()
  )

  /**
   * name and quote are the only testimonial fields marked non-null; the other three may be absent
   * from a testimonial.
   */
  private val __featuredTestimonials: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("productImage", GraphQLString.type).build(),
    CompiledField.Builder("productName", GraphQLString.type).build(),
    CompiledField.Builder("quote", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type).build()
  )

  private val __menuItems: List<CompiledSelection> = listOf(
    CompiledField.Builder("featuredMenu", FeaturedMenuResponse.type).selections(__featuredMenu).build(),
    CompiledField.Builder("featuredTestimonials", Testimonial.type.notNull().list().notNull()).selections(__featuredTestimonials).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
