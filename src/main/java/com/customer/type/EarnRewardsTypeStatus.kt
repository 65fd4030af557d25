/*
 * Holds an object-type descriptor named EarnRewardsTypeStatus, built from the name alone with no
 * interfaces or key fields.
 */
package com.customer.type

import com.apollographql.apollo3.api.ObjectType as ObjectTypeDescriptor

class EarnRewardsTypeStatus {
  companion object {
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor.Builder("EarnRewardsTypeStatus").build()
  }
}
