/*
 * Casts the item to PlaceInLine and passes its state to the row's PlaceInLineView through
 * setupState.
 */
package com.talsabex.ui.main.receipt

import android.view.View
import com.talsabex.R

class PlaceInLineBinder : Function2<View, Any, Unit> {
    override fun invoke(view: View, it: Any) {
        val placeInLine = it as PlaceInLine
        val state = placeInLine.state
        view.findViewById<PlaceInLineView>(R.id.placeInLineView).setupState(state)
    }
}
