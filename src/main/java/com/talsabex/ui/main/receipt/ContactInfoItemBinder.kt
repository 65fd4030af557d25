/*
 * Fills a contact row by casting the item to ContactInfoItem, showing its name and phone in their
 * TextViews, and hiding the email view.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.TextView
import com.talsabex.R

class ContactInfoItemBinder : Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val contactInfo = it as ContactInfoItem
        view.findViewById<TextView>(R.id.contactNameTextView).text = contactInfo.name
        view.findViewById<TextView>(R.id.contactPhoneTextView).text = contactInfo.phone
        view.findViewById<TextView>(R.id.contactEmailTextView).visibility = View.GONE
    }
}
