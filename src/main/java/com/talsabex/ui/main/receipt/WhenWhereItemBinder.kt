/*
 * Fills a row from a WhenWhereItem, putting its day and time into the two when TextViews and its
 * address into the where TextView.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import android.widget.TextView
import com.talsabex.R

class WhenWhereItemBinder : Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val whenWhereItem = it as WhenWhereItem
        view.findViewById<TextView>(R.id.whenDayTextView).text = whenWhereItem.day
        view.findViewById<TextView>(R.id.whenTimeTextView).text = whenWhereItem.time
        view.findViewById<TextView>(R.id.whereAddressTextView).text = whenWhereItem.address
    }
}
