/*
 * Schema descriptor for the GraphQL object type named Faq.
 */
package com.solravia.type

import com.apollographql.apollo3.api.ObjectType

class Faq {
  companion object {
    val type: ObjectType = ObjectType.Builder("Faq").build()
  }
}
