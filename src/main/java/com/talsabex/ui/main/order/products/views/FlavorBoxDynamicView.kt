/*
 * Shows one preview for a product: either a flavor box or a plain product image. Both update
 * overloads take a product and an optional flavor modifier. Cookie and ice-cream flavor modifiers
 * are turned into a ProductPickerType, which picks which of six box views is visible. All six
 * boxes receive the same option list. A missing modifier, or one of any other special type, hides
 * every box and shows the product image instead.
 */
package com.talsabex.ui.main.order.products.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.talsabex.databinding.FlavorBoxDynamicViewBinding
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.ui.main.order.products.ProductPickerType
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.visible
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper
import com.pos.fragment.OrderTotalFragment
import com.pos.type.ProductModifierSpecialType
import com.pos.type.SourceType

class FlavorBoxDynamicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent set to true, so the layout's children are added straight into
     * this ConstraintLayout, and the binding is ready before init runs.
     */
    val binding: FlavorBoxDynamicViewBinding = FlavorBoxDynamicViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var modifier: SelectedModifier? = null

    /**
     * All children start hidden, so nothing shows until update or showForProduct picks what to
     * display.
     */
    init {
        hideAll()
    }

    fun update(product: TalsabexProductWrapper, flavorModifier: SelectedModifier?) {
        // The layout editor preview stops here and keeps the hidden state from init.
        if (isInEditMode) {
            return
        }
        // With no flavor modifier there is nothing to put in a box, so the product's own image is
        // loaded and shown.
        if (flavorModifier == null) {
            hideAll()
            binding.productItemImageView.visible = true
            binding.productItemImageView.setImageUrl(
                binding.productItemImageView.context,
                product.getTalsabexProduct()?.image,
            )
            return
        }
        // Full-size and mini cookie flavors both count as cookies here, so both go through the
        // same cookie picker types.
        val isCookie =
            flavorModifier.modifier.specialType == ProductModifierSpecialType.COOKIEFLAVOR || flavorModifier.modifier.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
        val isIceCream =
            flavorModifier.modifier.specialType == ProductModifierSpecialType.ICECREAMFLAVOR
        if (!isCookie && !isIceCream) {
            hideAll()
            binding.productItemImageView.visible = true
            binding.productItemImageView.setImageUrl(
                binding.productItemImageView.context,
                product.getTalsabexProduct()?.image,
            )
            return
        }

        // Every box gets the same option list, so whichever box becomes visible below already
        // holds the current selections.
        binding.fourBox.products = flavorModifier.selectedOptions.map { it.option }
        binding.singleBox.products = flavorModifier.selectedOptions.map { it.option }
        binding.partyBox.products = flavorModifier.selectedOptions.map { it.option }
        binding.creamSingle.products = flavorModifier.selectedOptions.map { it.option }
        binding.creamFour.products = flavorModifier.selectedOptions.map { it.option }
        binding.specialtyBox.products = flavorModifier.selectedOptions.map { it.option }

        val isSpecialOrGiftCard: Boolean = false

        // Missing selection limits default to 1 and 4. A modifier with no limits therefore
        // resolves as ProductPickerType.from(isCookie, 1, 4).
        val type = ProductPickerType.from(
            isCookie,
            flavorModifier.modifier.minSelection ?: 1,
            flavorModifier.modifier.maxSelection ?: 4
        )

        // Each box is shown only when its type matches the resolved type, so at most one of the
        // six is visible.
        binding.singleBox.visible = type == ProductPickerType.SingleCookie && !isSpecialOrGiftCard
        binding.fourBox.visible = type == ProductPickerType.FourCookie && !isSpecialOrGiftCard
        binding.partyBox.visible = type == ProductPickerType.PartyCookie && !isSpecialOrGiftCard
        binding.creamSingle.visible = type == ProductPickerType.SingleIceCream && !isSpecialOrGiftCard
        binding.creamFour.visible = type == ProductPickerType.FourIceCream && !isSpecialOrGiftCard
        binding.specialtyBox.visible = type == ProductPickerType.SpecialtyCookie && !isSpecialOrGiftCard
        binding.productItemImageView.visible = isSpecialOrGiftCard
    }

    /**
     * Same display rules as the cart overload, but built from an order-total line item.
     * fromSourceType only affects the fallback image.
     */
    fun update(
        product: OrderTotalFragment.LineItem,
        flavorModifier: OrderTotalFragment.Modifier?,
        fromSourceType: SourceType? = null
    ) {
        if (flavorModifier == null) {
            hideAll()
            binding.productItemImageView.visible = true
            // For corporate gifting, the product's gifting image is preferred. If that chain
            // yields null, the line item's own image is used.
            val giftingImage = if (fromSourceType == SourceType.CORPORATE_GIFTING) {
                product.product?.talsabexProduct?.giftingImage ?: product.image
            } else {
                product.image
            }
            binding.productItemImageView.setImageUrl(
                binding.productItemImageView.context,
                giftingImage,
            )
            return
        }
        val isCookie =
            flavorModifier.specialType == ProductModifierSpecialType.COOKIEFLAVOR || flavorModifier.specialType == ProductModifierSpecialType.MINI_COOKIE_FLAVOR
        val isIceCream =
            flavorModifier.specialType == ProductModifierSpecialType.ICECREAMFLAVOR
        // This fallback always uses the line item image, even for corporate gifting orders.
        if (!isCookie && !isIceCream) {
            hideAll()
            binding.productItemImageView.visible = true
            binding.productItemImageView.setImageUrl(
                binding.productItemImageView.context,
                product.image,
            )
            return
        }

        // Expand each selected option into one entry per unit of its quantity
        val options = flavorModifier.selectedOptions?.flatMap { option ->
            (0 until option.selectedOptionsFragment.quantity).map {
                // Only name, image and price come from the order line. The id is an empty string
                // and every other field is null. For example, 2 units of one flavor and 1 of
                // another give three entries. Null selectedOptions gives an empty list, and a
                // quantity of 0 adds nothing.
                TalsabexOption(
                    optionId = "",
                    order = null,
                    prefillQuantity = null,
                    defaultQuantity = null,
                    name = option.selectedOptionsFragment.optionName,
                    image = option.selectedOptionsFragment.image,
                    price = option.selectedOptionsFragment.price,
                    upcharge = null,
                    overrideId = null,
                    specialType = null,
                    isMysteryCookie = null,
                    startDate = null,
                    endDate = null,
                    tagName = null,
                    tagImage = null,
                    metadata = null
                )
            }
        } ?: listOf()
        binding.fourBox.products = options
        binding.singleBox.products = options
        binding.partyBox.products = options
        binding.creamSingle.products = options
        binding.creamFour.products = options
        binding.specialtyBox.products = options

        // Minimum and maximum are both the expanded unit count, so the type follows what was
        // actually ordered. Four units resolve as from(isCookie, 4, 4).
        val type = ProductPickerType.from(
            isCookie,
            options.size,
            options.size
        )

        binding.singleBox.visible = type == ProductPickerType.SingleCookie
        binding.fourBox.visible = type == ProductPickerType.FourCookie
        binding.partyBox.visible = type == ProductPickerType.PartyCookie
        binding.creamSingle.visible = type == ProductPickerType.SingleIceCream
        binding.creamFour.visible = type == ProductPickerType.FourIceCream
        binding.specialtyBox.visible = type == ProductPickerType.SpecialtyCookie
        // The product image stays hidden whenever a flavor box path is taken.
        binding.productItemImageView.visible = false
    }

    /**
     * Resets all seven children, the six boxes and the image, so the callers can then turn on
     * exactly the one they need.
     */
    private fun hideAll() {
        binding.singleBox.visible = false
        binding.fourBox.visible = false
        binding.partyBox.visible = false
        binding.specialtyBox.visible = false
        binding.creamSingle.visible = false
        binding.creamFour.visible = false
        binding.productItemImageView.visible = false
    }

    /**
     * Skips every modifier check and just shows the given image URL.
     */
    fun showForProduct(image: String) {
        hideAll()
        binding.productItemImageView.setImageUrl(binding.productItemImageView.context, image)
        binding.productItemImageView.visible = true
    }
}
