/*
 * Shows a contact info item by inflating the existing view binding inside Compose, filling in the
 * name and phone on each update.
 */
package com.talsabex.compose.receipt.items

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.talsabex.databinding.NewReceiptContactInfoItemBinding
import com.talsabex.ui.main.receipt.ContactInfoItem

@Composable
fun ContactInfoItemView(item: ContactInfoItem) {
    AndroidViewBinding(
        factory = NewReceiptContactInfoItemBinding::inflate,
        modifier = Modifier.padding(horizontal = 4.dp),
    ) {
        contactNameTextView.text = item.name
        contactPhoneTextView.text = item.phone
        // The email view is hidden on every update whatever the item holds, so only name and phone
        // ever appear.
        contactEmailTextView.visibility = View.GONE
    }
}
