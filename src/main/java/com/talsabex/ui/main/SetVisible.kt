package com.talsabex.ui.main

import android.view.View
import androidx.core.view.isVisible

/** Shows the view when visible is true, else hides it (GONE). */
internal fun View.setVisible(visible: Boolean) {
    isVisible = visible
}
