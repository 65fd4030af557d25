/*
 * Shows up to six chosen options as images in a box, with a count of empty slots left, and reports
 * taps on a slot by its position. Assigning products redraws all six slots, and the init block
 * draws them once and attaches the tap listeners. An empty slot is cleared, a mystery cookie shows
 * a bundled drawable, and any other option loads its image URL.
 */
package com.talsabex.ui.main.order.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.talsabex.R
import com.talsabex.databinding.CookieSpecialtyBoxViewBinding
import com.talsabex.util.extensions.setImage
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.visible
import com.pos.fragment.TalsabexOption

class CookieSpecialtyBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = CookieSpecialtyBoxViewBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Only assigning a new list runs the setter and the redraw.
     */
    var products: List<TalsabexOption> = emptyList<TalsabexOption>()
        set(value) {
            field = value
            updateCookies()
        }

    /**
     * 0 ..< 6
     */
    var removeIndex: (Int) -> Unit = {}

    init {
        updateCookies()

        // Each slot reports its fixed position, 0 to 5, even when that slot is empty, so the index
        // can exceed products.size - 1.
        binding.specialtyBoxItem1.setOnClickListener {
            removeIndex(0)
        }
        binding.specialtyBoxItem2.setOnClickListener {
            removeIndex(1)
        }
        binding.specialtyBoxItem3.setOnClickListener {
            removeIndex(2)
        }
        binding.specialtyBoxItem4.setOnClickListener {
            removeIndex(3)
        }
        binding.specialtyBoxItem5.setOnClickListener {
            removeIndex(4)
        }
        binding.specialtyBoxItem6.setOnClickListener {
            removeIndex(5)
        }
    }

    private fun updateCookies() {
        // Skips image loading in the layout editor preview.
        if (isInEditMode) return
        // getOrNull gives null past the end of the list, which clears that slot. Options after the
        // sixth are never drawn.
        setImage(binding.specialtyBoxItem1, products.getOrNull(0))
        setImage(binding.specialtyBoxItem2, products.getOrNull(1))
        setImage(binding.specialtyBoxItem3, products.getOrNull(2))
        setImage(binding.specialtyBoxItem4, products.getOrNull(3))
        setImage(binding.specialtyBoxItem5, products.getOrNull(4))
        setImage(binding.specialtyBoxItem6, products.getOrNull(5))
        // For example, two options give 6 - 2 = 4 left.
        binding.cookiesLeftSpecialtyBoxTextView.text =
            context.getString(R.string.order_products_items_left, 6 - products.size)
        // The label is hidden once six or more options are set, so a negative count is never
        // shown.
        binding.cookiesLeftSpecialtyBoxTextView.visible = products.size < 6
    }

    private fun setImage(imageView: ImageView, product: TalsabexOption?) {
        product?.let {
            // Comparing with true treats a null flag as not a mystery cookie.
            if (it.isMysteryCookie == true) {
                Glide.with(context)
                    .load(R.drawable.img_cookie)
                    .into(imageView)
            } else {
                imageView.setImageUrl(context, it.image)
            }
        } ?: run {
            imageView.setImage(null)
        }
    }
}
