/*
 * Exposes an Apollo ObjectType descriptor for the schema type PublicStoreInfo.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PublicStoreInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicStoreInfo").build()
  }
}
