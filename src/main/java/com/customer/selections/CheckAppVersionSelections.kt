/*
 * Selects a single non-null flag, config.newVersionRequired. __config is declared first because
 * __root reads it while the object initializes.
 */
package com.customer.selections

import com.customer.type.ApplicationConfig
import com.customer.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object CheckAppVersionSelections {
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder("newVersionRequired", GraphQLBoolean.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("config", ApplicationConfig.type.notNull())
      .selections(__config)
      .build()
  )
}
