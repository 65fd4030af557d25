/*
 * Holds string resource IDs for a positive and a negative button label, which default to the yes
 * and no strings and are returned by two getters.
 */
package com.talsabex.util.extensions

import androidx.annotation.StringRes
import com.talsabex.R

class ButtonLabels(
    @StringRes private val positiveLabelRes: Int = R.string.yes,
    @StringRes private val negativeLabelRes: Int = R.string.no,
) {

    @StringRes
    fun getPositiveLabelRes(): Int {
        return positiveLabelRes
    }

    @StringRes
    fun getNegativeLabelRes(): Int {
        return negativeLabelRes
    }
}
