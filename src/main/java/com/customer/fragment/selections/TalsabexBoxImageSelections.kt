/*
 * Selects a product box image as a URL paired with its ProductBoxImageType, both non-null, so any
 * image present in a response carries both values.
 */
package com.customer.fragment.selections

import com.customer.type.ProductBoxImageType
import com.customer.type.URL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection as Selection
import com.apollographql.apollo3.api.notNull

object TalsabexBoxImageSelections {
  val __root: List<Selection> = listOf(
    CompiledField.Builder("url", URL.type.notNull()).build(),
    CompiledField.Builder("type", ProductBoxImageType.type.notNull()).build()
  )
}
