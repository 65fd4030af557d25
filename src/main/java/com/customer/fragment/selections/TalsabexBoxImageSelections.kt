package com.customer.fragment.selections

import com.customer.type.ProductBoxImageType
import com.customer.type.URL
import s4.Field
import s4.GraphQLTypes
import s4.Selection

object TalsabexBoxImageSelections {
  /**
   * Both fields are non-null, so every image entry carries a URL and a ProductBoxImageType.
   */
  val __root: List<Selection> = listOf(
    Field.FieldBuilder("url", GraphQLTypes.notNull(URL.type)).build(),
    Field.FieldBuilder("type", GraphQLTypes.notNull(ProductBoxImageType.type)).build()
  )
}
