/*
 * Exposes an Apollo ObjectType descriptor for the schema type PublicStoreSearchResult.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PublicStoreSearchResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicStoreSearchResult").build()
  }
}
