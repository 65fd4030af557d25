/*
 * Shows a single-item box: one image slot for the first product in products, plus a counter that
 * is visible only while the slot is empty. Assigning products redraws the slot and the counter.
 * Tapping the slot always reports index 0 through removeIndex.
 */
package com.talsabex.ui.main.order.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.talsabex.R
import com.talsabex.databinding.CookieOneBoxViewBinding
import com.talsabex.util.extensions.setImage
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.visible
import com.pos.fragment.TalsabexOption

class CookieSingleBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    val binding = CookieOneBoxViewBinding.inflate(LayoutInflater.from(context), this, true)
    var products = listOf<TalsabexOption>()
        set(value) {
            field = value
            updateCookies()
        }
    /**
     * Invoked with 0 on every tap, whether or not the slot holds a product.
     */
    var removeIndex: (Int) -> Unit = {}

    init {
        // Does an initial render so the empty-state counter is set before any products are
        // assigned.
        updateCookies()
        binding.oneBoxItem1.setOnClickListener {
            it as ImageView
            removeIndex(0)
        }
    }

    private fun updateCookies() {
        // In the layout editor preview, this skips image loading and string lookup, so the layout
        // keeps its XML defaults.
        if (isInEditMode) return
        // Only the first product is shown, and any later entries are ignored.
        val firstCookie = products.getOrNull(0)
        if (firstCookie != null) {
            if (firstCookie.isMysteryCookie == true) {
                Glide.with(context).load(R.drawable.img_cookie)
                    .into(binding.oneBoxItem1)
            } else binding.oneBoxItem1
                .setImageUrl(binding.oneBoxItem1.context, firstCookie.image)
        } else binding.oneBoxItem1.setImage(null)
        // The counter reads 1 minus the size, so it reads 1 when empty. With one product it would
        // read 0, but it is not visible then, because visibility requires an empty list.
        binding.oneBoxLeftTextView.text =
            context.getString(R.string.order_products_items_left, 1 - products.size)
        binding.oneBoxLeftTextView.visible = products.isEmpty()
    }
}
