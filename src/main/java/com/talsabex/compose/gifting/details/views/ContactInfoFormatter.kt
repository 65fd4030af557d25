/*
 * Function object that turns a contact method into display text by calling formatted().
 */
package com.talsabex.compose.gifting.details.views

import com.talsabex.compose.gifting.details.models.GiftingContactInfo

private object ContactInfoFormatter : (GiftingContactInfo) -> CharSequence {
  override fun invoke(it: GiftingContactInfo) = it.formatted()
}
