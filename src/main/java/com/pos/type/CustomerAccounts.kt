/*
 * Exposes an Apollo ObjectType descriptor named CustomerAccounts, built from its name alone.
 */
package com.pos.type

import com.apollographql.apollo3.api.ObjectType

class CustomerAccounts {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerAccounts").build()
  }
}
