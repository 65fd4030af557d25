/*
 * Orders contacts by name with compareValues, which puts null names before any non-null name.
 */
package com.talsabex.compose.gifting.details.views

import com.talsabex.managers.TalsabexContact
import kotlin.comparisons.compareValues

private class ContactNameComparator : Comparator<TalsabexContact> {
  override fun compare(
    o1: TalsabexContact,
    o2: TalsabexContact
  ): Int {
    return compareValues(o1.name, o2.name)
  }
}
