/*
 * Single-slot form of the four-slot picker: one image, a remaining count and a background. Setting
 * products redraws them, and tapping the image passes index 0 to removeIndex.
 */
package com.talsabex.ui.main.order.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsabex.R
import com.talsabex.databinding.IceCreamOneViewBinding
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.visible
import com.pos.fragment.TalsabexOption

class IceCreamSingle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding =
        IceCreamOneViewBinding.inflate(LayoutInflater.from(context), this, true)

    var products: List<TalsabexOption> = listOf()
        set(value) {
            field = value
            updateCookies()
        }

    var removeIndex: (Int) -> Unit = {}

    init {
        updateCookies()
        binding.oneCreamItem1.setOnClickListener {
            removeIndex(0) }
    }

    private fun updateCookies() {
        binding.oneCreamItem1.setImageUrl(binding.oneCreamItem1.context, products.getOrNull(0)?.image)
        // One minus the list size, so an empty list shows 1 and one product shows 0.
        context.let { binding.oneCreamLeftTextView.text = it.getString(R.string.order_products_items_left, 1 - products.size) }
        // The count text and background both follow isEmpty(), so they switch together when the
        // first product arrives or the list is cleared.
        binding.oneCreamLeftTextView.visible = products.isEmpty()
        binding.oneCreamBackground.visible = products.isEmpty()
    }
}
