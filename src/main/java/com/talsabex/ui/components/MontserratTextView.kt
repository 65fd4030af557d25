/*
 * A TextView that switches between the Montserrat semi-bold and medium typefaces through a bold
 * flag. The flag comes from the isBold styled attribute at construction, defaulting to false, and
 * goes through the property setter, so the chosen font is applied at once.
 */
package com.talsabex.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.talsabex.R

/**
 * A TextView subclass that uses the Montserrat fonts.
 */
class MontserratTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * Every assignment, even of the current value, loads and sets the font again.
     */
    var isBold: Boolean = false
        set(value) {
            field = value
            if (value) {
                setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_semi_bold))
            } else {
                setTypeface(ResourcesCompat.getFont(context, R.font.montserrat_medium))
            }
        }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MontserratTextView,
            defStyle,
            0
        ).apply {
            try {
                val isSupportTextBold = getBoolean(R.styleable.MontserratTextView_isBold, false)
                isBold = isSupportTextBold
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                recycle()
            }
        }
    }

    /**
     * Explicit accessors that delegate to the isBold property and its font-applying setter.
     */
    fun getIsBold(): Boolean {
        return isBold
    }

    fun setIsBold(isBold: Boolean) {
        this.isBold = isBold
    }
}
