package com.talsabex.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The layer of the QR scanner screen drawn over the camera preview. The screen draws nothing on
 * it yet, so it is a plain view in the layout.
 */
class BarcodeDrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
