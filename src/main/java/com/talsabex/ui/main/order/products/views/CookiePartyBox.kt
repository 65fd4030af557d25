/*
 * Shows a party box of twelve image slots, filled in order from the products list, plus a counter
 * of how many slots are still free. Assigning products redraws every slot and the counter. Tapping
 * slot n passes n to the removeIndex callback, which the owner supplies.
 */
package com.talsabex.ui.main.order.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.talsabex.R
import com.talsabex.databinding.CookiePartyBoxViewBinding
import com.talsabex.util.extensions.setImage
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.visible
import com.pos.fragment.TalsabexOption

class CookiePartyBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    val binding = CookiePartyBoxViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only assigning a new list triggers a redraw.
     */
    var products = listOf<TalsabexOption>()
        set(value) {
            field = value
            updateCookies()
        }
    /**
     * Receives the tapped slot's position, which matches that product's index in products. By
     * default it does nothing.
     */
    var removeIndex: (Int) -> Unit = {}
    private var cookies = listOf<ImageView>()
    private fun updateCookies() {
        // Slot i shows products[i], so with 5 products slots 0–4 show images and slots 5–11 are
        // cleared and made invisible. Products after the twelfth have no slot.
        cookies.forEachIndexed { index: Int, imageView: ImageView ->
            setImage(imageView, products.getOrNull(index))
            // Empty slots keep their place in the layout
            imageView.visibility = if (products.getOrNull(index) != null) View.VISIBLE else View.INVISIBLE
        }
        // The free count is 12 minus the list size, so 5 products give 7. At 12 or more products
        // the counter's visible flag is false, so a zero or negative count is not shown.
        binding.cookiesLeftPartyBoxTextView.text =
            context.getString(R.string.order_products_items_left, 12 - products.size)
        binding.cookiesLeftPartyBoxTextView.visible = products.size < 12
    }

    private fun setImage(image: ImageView, product: TalsabexOption?) {
        if (product != null) {
            // Mystery cookies always show the bundled cookie drawable instead of product.image.
            // Empty slots have their image set to null.
            if (product.isMysteryCookie == true) {
                Glide.with(context).load(R.drawable.img_cookie).into(image)
            } else image.setImageUrl(context, product.image)
        } else image.setImage(null)
    }

    init {
        // This runs while cookies is still empty, so it only sets the counter to 12. Slot images
        // are first filled when products is assigned.
        updateCookies()
        cookies = listOf(
            binding.partyBoxItem1,
            binding.partyBoxItem2,
            binding.partyBoxItem3,
            binding.partyBoxItem4,
            binding.partyBoxItem5,
            binding.partyBoxItem6,
            binding.partyBoxItem7,
            binding.partyBoxItem8,
            binding.partyBoxItem9,
            binding.partyBoxItem10,
            binding.partyBoxItem11,
            binding.partyBoxItem12,
        )
        // Each listener captures its own fixed slot index, so removal works by position, not by
        // product identity.
        cookies.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                it as ImageView
                removeIndex(index)
            }
        }
    }
}
