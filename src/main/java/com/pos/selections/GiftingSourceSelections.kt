package com.pos.selections

import com.pos.fragment.selections.TalsabexGiftSelections
import com.pos.fragment.selections.StoreSourceSelections
import com.pos.type.GiftingInformation
import com.pos.type.GraphQLString
import com.pos.type.PublicQueries
import com.pos.type.Source
import com.pos.type.SourceProduct
import s4.Argument
import s4.Field
import s4.GraphQLTypes.list
import s4.GraphQLTypes.nonNull
import s4.InlineFragment
import s4.Selection
import s4.VariableRef

public object GiftingSourceSelections {
  private val __products: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("SourceProduct", listOf("SourceProduct")).selections(TalsabexGiftSelections.__root).build()
  )

  /**
   * The Source fragment and products are both selected on source. products is a nullable list of
   * non-null items, so null means no list rather than an empty one.
   */
  private val __source: List<Selection> = listOf(
    Field.FieldBuilder("__typename", nonNull(GraphQLString.type)).build(),
    InlineFragment.InlineFragmentBuilder("Source", listOf("Source")).selections(StoreSourceSelections.__root).build(),
    Field.FieldBuilder("products", list(nonNull(SourceProduct.type))).selections(__products).build()
  )

  /**
   * source is non-null, so a zendeLin without a source is not a valid response.
   */
  private val __zendeLin: List<Selection> = listOf(
    Field.FieldBuilder("source", nonNull(Source.type)).selections(__source).build()
  )

  /**
   * The argument is named parameters, but it reads the variable zendeLinInput, so the value
   * must be sent under that variable name.
   */
  private val __public: List<Selection> = listOf(
    Field.FieldBuilder("zendeLin", GiftingInformation.type).arguments(listOf(Argument.ArgumentBuilder("parameters", VariableRef("zendeLinInput")).build()))
        .selections(__zendeLin).build()
  )

  public val __root: List<Selection> = listOf(
    Field.FieldBuilder("public", PublicQueries.type).selections(__public).build()
  )
}
