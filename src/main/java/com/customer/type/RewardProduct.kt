/*
 * Exposes an Apollo ObjectType descriptor for the schema type RewardProduct.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType

class RewardProduct {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardProduct").build()
  }
}
