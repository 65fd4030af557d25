/*
 * Click action for a menu item that builds a recipient from one contact and one of its contact
 * methods, hands it to add, and then sets selectMethod to false.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.runtime.MutableState
import com.talsabex.compose.gifting.details.models.GiftingContactInfo
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.managers.TalsabexContact

internal class SelectRecipientAction(
  private val add: (GiftingRecipient) -> Unit,
  private val contact: TalsabexContact,
  private val info: GiftingContactInfo,
  private val selectMethod: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    add(GiftingRecipient.fromContact(contact, info))
    selectMethod.value = false
  }
}
