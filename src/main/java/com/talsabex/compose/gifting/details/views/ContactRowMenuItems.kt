/*
 * Builds one dropdown item for each contact method of a contact. Clicking an item creates a
 * recipient from that contact and method, passes it to add, and closes the menu through
 * selectMethod.
 */
package com.talsabex.compose.gifting.details.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.talsabex.compose.gifting.details.models.GiftingContactInfo
import com.talsabex.compose.gifting.details.models.GiftingRecipient
import com.talsabex.managers.TalsabexContact

@Composable private fun ColumnScope.ContactRowMenuItems(
  methods: List<GiftingContactInfo>,
  add: (GiftingRecipient) -> Unit,
  contact: TalsabexContact,
  selectMethod: MutableState<Boolean>,
) {
  // An empty methods list shows no items.
  methods.forEach { info ->
    DropdownMenuItem(
      onClick = SelectRecipientAction(add, contact, info, selectMethod),
    ) {
      ContactInfoContent(info)
    }
  }
}
