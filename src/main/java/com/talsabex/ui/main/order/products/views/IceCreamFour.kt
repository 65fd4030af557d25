/*
 * Shows up to four chosen options as images in fixed slots, plus a count of how many slots are
 * still free. Assigning products redraws every slot and the count. Tapping slot n passes n to
 * removeIndex, which does not change products itself, so a slot only clears once a new list is
 * assigned.
 */
package com.talsabex.ui.main.order.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsabex.R
import com.talsabex.databinding.IceCreamFourViewBinding
import com.talsabex.util.extensions.setImageUrl
import com.pos.fragment.TalsabexOption

class IceCreamFour @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: IceCreamFourViewBinding =
        IceCreamFourViewBinding.inflate(LayoutInflater.from(context), this, true)

    var products: List<TalsabexOption> = listOf()
        set(value) {
            field = value
            // Redraw on every assignment so the images and count never lag behind the list.
            updateCookies()
        }

    /**
     * Defaults to a no-op, so taps before a handler is set do nothing.
     */
    var removeIndex: (Int) -> Unit = {}

    init {
        // Runs with the empty list, so the count starts at 4.
        updateCookies()
        binding.fourCreamItem1.setOnClickListener {
            removeIndex(0) }
        binding.fourCreamItem2.setOnClickListener {
            removeIndex(1) }
        binding.fourCreamItem3.setOnClickListener {
            removeIndex(2) }
        binding.fourCreamItem4.setOnClickListener {
            removeIndex(3) }
    }

    private fun updateCookies() {
        // getOrNull gives a null image for slots past the list's end instead of throwing on short
        // lists.
        binding.fourCreamItem1.setImageUrl(binding.fourCreamItem1.context, products.getOrNull(0)?.image)
        binding.fourCreamItem2.setImageUrl(binding.fourCreamItem2.context, products.getOrNull(1)?.image)
        binding.fourCreamItem3.setImageUrl(binding.fourCreamItem3.context, products.getOrNull(2)?.image)
        binding.fourCreamItem4.setImageUrl(binding.fourCreamItem4.context, products.getOrNull(3)?.image)
        // Free slots are four minus the list size, e.g. one product shows 3.
        binding.iceCreamLeftFourTextView.text = context.getString(R.string.order_products_items_left, 4 - products.size)
    }
}
