/*
 * Exposes an Apollo ObjectType descriptor for the schema type PublicStoreWithHometown.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class PublicStoreWithHometown {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicStoreWithHometown").build()
  }
}
