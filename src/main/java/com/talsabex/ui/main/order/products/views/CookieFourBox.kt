/*
 * Shows up to four chosen options as images in four fixed slots, with a label giving how many
 * slots are still free. Setting products redraws every slot and the label. Tapping a slot passes
 * its index to removeIndex.
 */
package com.talsabex.ui.main.order.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.talsabex.R
import com.talsabex.databinding.CookieFourBoxViewBinding
import com.talsabex.util.extensions.setImage
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.visible
import com.pos.fragment.TalsabexOption

class CookieFourBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: CookieFourBoxViewBinding

    /**
     * Only the first four options are drawn. Any beyond that are kept but never shown.
     */
    var products: List<TalsabexOption> = listOf()
        set(value) {
            field = value
            updateCookies()
        }

    /**
     * Each tap reports its slot index, 0 to 3, even when that slot is empty. The default does
     * nothing.
     */
    var removeIndex: (Int) -> Unit = {}

    init {
        binding = CookieFourBoxViewBinding.inflate(LayoutInflater.from(context), this, true)
        // At this point products is still the empty list, so this clears all four slots and shows
        // the label with 4 free.
        updateCookies()
        binding.fourBoxItem1.setOnClickListener { removeIndex(0) }
        binding.fourBoxItem2.setOnClickListener { removeIndex(1) }
        binding.fourBoxItem3.setOnClickListener { removeIndex(2) }
        binding.fourBoxItem4.setOnClickListener { removeIndex(3) }
    }

    private fun updateCookies() {
        if (isInEditMode) {
            return
        }
        setImage(binding.fourBoxItem1, products.getOrNull(0))
        setImage(binding.fourBoxItem2, products.getOrNull(1))
        setImage(binding.fourBoxItem3, products.getOrNull(2))
        setImage(binding.fourBoxItem4, products.getOrNull(3))
        // With three options the label shows 1. With four or more, the next line hides it, so a
        // negative count is never seen.
        binding.cookiesLeftFourBoxTextView.text = context.getString(R.string.order_products_items_left, 4 - products.size)
        binding.cookiesLeftFourBoxTextView.visible = products.size < 4
    }

    private fun setImage(imageView: ImageView, product: TalsabexOption?) {
        if (product != null) {
            // Only a true flag shows the bundled cookie image. A null or false flag loads the
            // option's image URL.
            if (product.isMysteryCookie == true) {
                Glide.with(context).load(R.drawable.img_cookie).into(imageView)
            } else {
                imageView.setImageUrl(context, product.image)
            }
        } else {
            // An empty slot is cleared, so an earlier image does not stay after the list gets
            // shorter.
            imageView.setImage(null)
        }
    }
}
