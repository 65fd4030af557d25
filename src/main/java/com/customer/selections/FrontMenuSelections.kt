package com.customer.selections

import com.customer.type.FeaturedMenuResponse
import com.customer.type.GraphQLID
import com.customer.type.GraphQLString
import com.customer.type.MenuItemQueries
import com.customer.type.ProductCategory
import com.customer.type.ProductOrFlavor
import com.customer.type.RotatingMedia
import com.customer.type.Testimonial
import s4.Field
import s4.GraphQLTypes
import s4.InlineFragment
import s4.Selection2

/**
 * Root is menuItems with featuredMenu and featuredTestimonials; lists are declared before whatever
 * nests them, since object properties initialize in declaration order and a later one would still
 * be null.
 */
object FrontMenuSelections {
  private val __productCategory: List<Selection2> = listOf(
    Field.FieldBuilder("productCategoryId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("image", GraphQLString.type).build(),
    Field.FieldBuilder("description", GraphQLString.type).build()
  )

  private val __onProduct: List<Selection2> = listOf(
    Field.FieldBuilder("name", GraphQLString.type).build(),
    Field.FieldBuilder("productId", GraphQLTypes.nonNull(GraphQLID.type)).build(),
    Field.FieldBuilder("productCategory", ProductCategory.type).selections(__productCategory).build()
  )

  /**
   * Items are ProductOrFlavor; only Product entries get fields beyond __typename, so any other
   * entry carries just its type name.
   */
  private val __items: List<Selection2> = listOf(
    Field.FieldBuilder("__typename", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("Product", listOf("Product")).selections(__onProduct).build()
  )

  private val __media: List<Selection2> = listOf(
    Field.FieldBuilder("url", GraphQLString.type).build()
  )

  private val __featuredMenu: List<Selection2> = listOf(
    Field.FieldBuilder("items", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(ProductOrFlavor.type)))).selections(__items).build(),
    Field.FieldBuilder("media", RotatingMedia.type).selections(__media).build()
  )

  private val __featuredTestimonials: List<Selection2> = listOf(
    Field.FieldBuilder("name", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("productImage", GraphQLString.type).build(),
    Field.FieldBuilder("productName", GraphQLString.type).build(),
    Field.FieldBuilder("quote", GraphQLTypes.nonNull(GraphQLString.type)).build(),
    Field.FieldBuilder("title", GraphQLString.type).build()
  )

  private val __menuItems: List<Selection2> = listOf(
    Field.FieldBuilder("featuredMenu", FeaturedMenuResponse.type).selections(__featuredMenu).build(),
    Field.FieldBuilder("featuredTestimonials", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(Testimonial.type)))).selections(__featuredTestimonials).build()
  )

  val __root: List<Selection2> = listOf(
    Field.FieldBuilder("menuItems", MenuItemQueries.type).selections(__menuItems).build()
  )
}
