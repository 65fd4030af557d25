/*
 * Draws one cart or receipt line item in Jetpack Compose: a thumbnail, the name and price, a
 * quantity control, per-option lines, and optional gift wrap and packaging rows. CartItemView
 * builds its display data from a live cart entry, meaning the product wrapper, the selected
 * modifiers and the sold-out option ids. ReceiptCartItemView builds the same kind of data from a
 * formatted receipt line item. Both convert their input into CartItemFlavor lists,
 * CartItemGiftDetails, CartItemPackagingDetails and an ItemGroup, then hand everything to
 * CartItemContent. CartItemContent is the only function that emits UI, so the layout lives in one
 * place.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.cart3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser as hideFromAccessibility
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.cart.SelectedModifier
import app.cart.SelectedOption
import valdetro.DynamicFlavorBoxReadOnly as FlavorBoxGrid
import coil.compose.rememberImagePainter
import modifiers.noRippleClickable
import checkout.PackagingOptionView as PackagingDetailsRow
import app.quantity.QuantityStepper
import app.theme.alertRed
import theme.appTypography
import app.theme.badgeBackground
import app.theme.mutedGray
import app.theme.secondaryText
import com.talsabex.R
import com.talsabex.compose.orders.alerts.GiftWrapViewV2 as ReceiptGiftWrap
import com.talsabex.util.extensions.buildPriceLines
import com.talsabex.util.extensions.findFirstNonFlavorProductModifier
import app.cart.findFirstNonSpecialGroup
import com.talsabex.util.extensions.getBackgroundImageUrl
import com.talsabex.util.extensions.getTalsabexProduct
import com.talsabex.util.extensions.isCateringFlavor
import com.talsabex.util.extensions.isNullOrZero
import com.talsabex.util.extensions.isPackagingOptions
import com.talsabex.util.extensions.isSoda
import com.talsabex.util.extensions.toMoney
import com.pos.fragment.TalsabexBoxImage
import com.pos.fragment.TalsabexFormattedOrderReceiptLineItem
import com.pos.fragment.TalsabexOption
import com.pos.fragment.TalsabexProductWrapper
import com.pos.type.Currency
import com.pos.type.FormattedOrderReceiptLineItemTags
import com.pos.type.ProductModifierSpecialType

/**
 * Turns a cart entry into CartItemContent arguments. The flavor list, gift details, packaging,
 * soda group, max selection and special type are all derived here on each composition, and
 * isEditable is passed through as the content's isSelected flag.
 */
@Composable
fun CartItemView(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    productName: String,
    product: TalsabexProductWrapper,
    quantity: Int,
    price: Int?,
    isSoldOut: Boolean,
    isFreeQuantity: Boolean = false,
    isEditable: Boolean,
    isDiscounted: Boolean,
    discountedPrice: Int?,
    rewardPoints: Int? = null,
    selectedModifiers: List<SelectedModifier>?,
    selectedOption: SelectedOption? = null,
    soldOutOptionIds: List<String>,
    sizeOption: TalsabexOption? = null,
    upchargeOption: TalsabexOption? = null,
    currency: Currency = Currency.USD,
    boxImages: List<TalsabexBoxImage>,
    onGiftWrapClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)? = null,
    onQuantityChange: ((Int) -> Unit)? = null,
    ) {

    val context = LocalContext.current
    // Starts empty and is filled only from sizeOption and upchargeOption below. It is passed down
    // only when its isNotEmpty check reports data.
    val giftDetails = CartItemGiftDetails()
    // The first non-special group supplies both the flavor lines and, further down, the modifier's
    // maxSelection and specialType.
    val selectedGroup: SelectedModifier? = selectedModifiers?.findFirstNonSpecialGroup()
    // Marks the item as selectable when any selected modifier is a packaging or catering-flavor
    // one. A null modifier list counts as not selectable.
    val canSelect: Boolean = (selectedModifiers?.any {
        it.modifier.isPackagingOptions() || it.modifier.isCateringFlavor()
    } ?: false)

    // Maps each option of the chosen group to one CartItemFlavor, using empty strings for a
    // missing name or image. An option counts as sold out when its metadata says so or its
    // optionId is in soldOutOptionIds.
    val flavors: List<CartItemFlavor>? = selectedGroup?.options?.map { option ->
        CartItemFlavor(
            quantity = option.quantity,
            name = option.option.name ?: "",
            image = option.option.image ?: "",
            amount = option.option.price,
            upcharge = option.option.upcharge,
            soldOut = option.option.metadata?.soldOut == true || soldOutOptionIds.contains(
                option.option.optionId
            )
        )
    }
    // The size option fills the sticker fields, and the upcharge option below fills the gift bag
    // price. A null name becomes "" and a null price becomes 0.
    if (sizeOption != null) {
        giftDetails.stickerName = sizeOption?.name ?: ""
        giftDetails.stickerPrice = sizeOption?.price ?: 0
    }
    if (upchargeOption != null) {
        giftDetails.giftBagPrice = upchargeOption?.price ?: 0
    }

    // Takes maxSelection from the selected group's modifier and falls back to the product's first
    // non-flavor modifier. It stays null when neither exists, which rules out the two-box
    // thumbnail layout.
    val selectedModifier =
        selectedModifiers?.findFirstNonSpecialGroup()?.modifier?.maxSelection
            ?: product.getTalsabexProduct()?.modifiers?.findFirstNonFlavorProductModifier()?.talsabexModifier?.maxSelection

    // Builds a packaging row only when an option was chosen. The title reads like "2 x Name".
    val packagingDetails = selectedOption?.let { selectedOption ->
        CartItemPackagingDetails(
            title = "${selectedOption.quantity} x ${selectedOption.option.name}",
            subtitle = run {
                // The line total is quantity times unit price: quantity 2 at price 350 gives 700,
                // which toMoney then formats. A null unit price gives 0.
                val price = selectedOption.option.price?.let { selectedOption.quantity * it } ?: 0

                // Checks the unit price rather than the total, so a null or zero price shows the
                // free label in place of a formatted 0.
                val priceNumber = if (selectedOption.option.price.isNullOrZero()) {
                    stringResource(R.string.products_free_label)
                } else {
                    price.toMoney(currency = currency)
                        .formatAmount(context = context)
                }
                "($priceNumber)"
            },
            image = selectedOption.option.image
        )
    }

    // Only soda products get an ItemGroup of price lines. Any other product gets null, which lets
    // the content fall through to flavor lines.
    val selectedColumns = if (product.isSoda()) {
       ItemGroup(
           options = product.buildPriceLines(
               selectedModifiers = selectedModifiers?.toList() ?: emptyList(),
               context = context
           )
       )
    } else null

    val specialType = selectedModifiers?.findFirstNonSpecialGroup()?.modifier?.specialType

    // Gift details reach the content only when something was filled in. Otherwise the gift wrap
    // row is not drawn.
    CartItemContent(
        modifier = modifier,
        imageUrl = imageUrl,
        productName = productName,
        maxSelection = selectedModifier,
        specialType = specialType,
        quantity = quantity,
        price = price,
        isSoldOut = isSoldOut,
        isFreeQuantity = isFreeQuantity,
        isDiscounted = isDiscounted,
        discountedPrice = discountedPrice,
        rewardPoints = rewardPoints,
        isSelectable = canSelect,
        isSelected = isEditable,
        flavors = flavors,
        giftDetails = if (giftDetails.isNotEmpty()) giftDetails else null,
        packaging = packagingDetails,
        sodaGroup = selectedColumns,
        currency = currency,
        boxImages = boxImages,
        onGiftWrapClick = onGiftWrapClick,
        onRemoveClick = onRemoveClick,
        onQuantityChange = onQuantityChange,
    )
}

/**
 * Shared renderer for both entry points. Its body is pure layout over the arguments it receives,
 * apart from the quantity callbacks and the remove tap.
 */
@Composable
internal fun CartItemContent(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    productName: String,
    maxSelection: Int?,
    specialType: ProductModifierSpecialType?,
    quantity: Int,
    price: Int?,
    isSoldOut: Boolean = false,
    isFreeQuantity: Boolean = false,
    isDiscounted: Boolean,
    discountedPrice: Int?,
    rewardPoints: Int? = null,
    isSelectable: Boolean,
    isSelected: Boolean,
    flavors: List<CartItemFlavor>?,
    giftDetails: CartItemGiftDetails? = null,
    packaging: CartItemPackagingDetails?,
    sodaGroup: ItemGroup? = null,
    currency: Currency = Currency.USD,
    boxImages: List<TalsabexBoxImage>,
    onGiftWrapClick: (() -> Unit)? = null,
    onRemoveClick: (() -> Unit)? = null,
    onQuantityChange: ((Int) -> Unit)? = null,
) {
    val context = LocalContext.current

    // A local copy, so the stepper lambdas can step it and report the new value. With quantity 3,
    // an increment calls onQuantityChange(4) and a decrement calls onQuantityChange(2).
    var quantity = quantity

    // The label appears only for selectable items: the edit text when selected, the view text
    // otherwise.
    val selectionLabel = if (isSelectable) {
        if (isSelected) stringResource(R.string.cart_edit_label) else stringResource(R.string.cart_view_modifier_label)
    } else null

    // The sold-out label takes precedence over any price. When price is null and the item is not
    // sold out, the text is empty.
    val priceText = buildAnnotatedString {
        withStyle(
            MaterialTheme.appTypography.body.copy(
                color = MaterialTheme.colorScheme.onBackground,
                textAlign = TextAlign.Start
            ).toSpanStyle()
        ) {
            if (isSoldOut) {
                withStyle(
                    MaterialTheme.appTypography.body.copy(
                        color = Color.alertRed(),
                        textAlign = TextAlign.Start
                    ).toSpanStyle()
                ) {
                    append(stringResource(R.string.item_sold_out_label))
                }
            } else if (price != null) {
                // The base price turns gray when discounted or paid with reward points. It is
                // struck through in those cases and also for a free quantity, so a free item keeps
                // the normal color but has a line through it.
                withStyle(
                    MaterialTheme.appTypography.body.copy(
                        color = if (!isDiscounted && rewardPoints == null) {
                            MaterialTheme.colorScheme.onBackground
                        } else {
                            Color.mutedGray()
                        },
                        textDecoration = if (!isDiscounted && rewardPoints == null && !isFreeQuantity) {
                            TextDecoration.None
                        } else {
                            TextDecoration.LineThrough
                        },
                        textAlign = TextAlign.Start
                    ).toSpanStyle()
                ) {
                    append("${price.toMoney(currency = currency).formatAmount(context)} ")
                }
                // The discounted amount follows the struck price only when no reward points apply.
                // For example, price 500 with discountedPrice 400 shows 500 struck through in
                // gray, then 400. A reward-point item shows only the struck price next to its
                // badge.
                if (isDiscounted && discountedPrice != null && rewardPoints == null) {
                    withStyle(
                        MaterialTheme.appTypography.body.copy(
                            color = MaterialTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Start
                        ).toSpanStyle()
                    ) {
                        append("${discountedPrice.toMoney(currency = currency).formatAmount(context = context, omitZero = true)} ")
                    }
                }
            }
        }
    }
    // Marks the whole card as a traversal group, so accessibility services read its children
    // together and in their traversalIndex order.
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(15.dp)
            .fillMaxWidth()
            .semantics {
                isTraversalGroup = true
                traversalIndex = 0f
            },

    ) {

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The 90dp thumbnail is removed from the accessibility tree. Its children stack in
            // order, so each later child draws over the earlier ones.
            Box(
                modifier = Modifier
                    .size(90.dp)
                    .clip(RoundedCornerShape(10))
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(10))
                    .clearAndSetSemantics { hideFromAccessibility() },
                contentAlignment = Alignment.Center
            ) {
                // The box background image, if boxImages provides one, draws first and fills the
                // thumbnail behind the flavor grid or the product image.
                val backgroundImageUrl = boxImages.getBackgroundImageUrl()
                if (backgroundImageUrl != null) {
                    Image(
                        painter = rememberImagePainter(backgroundImageUrl),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }

                // The flavor grid needs three things: flavors exist, the item is not selectable,
                // and at least one flavor has a non-empty image. In every other case the product
                // image is shown, including a list built only from imageless receipt modifier
                // options.
                if (!flavors.isNullOrEmpty() && !isSelectable && !flavors.map { it.image.isEmpty() }.all { it }) {
                    // The doubled grid is used only when maxSelection is exactly 12 and isSelected
                    // is true. One copy is pushed up-left from the bottom-end corner and the other
                    // down-right from the top-start corner, and both show the same flavor list.
                    if (maxSelection == 12 && isSelected) {
                        // Large boxes are drawn as two overlapping boxes
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .offset(-15.dp, -10.dp)
                        ) {
                            FlavorBoxGrid(
                                flavors.map { Pair(it.name, it.image) },
                                maxSelection,
                                specialType,
                                boxImages = boxImages
                            )
                        }
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .offset(15.dp, 20.dp)
                        ) {
                            FlavorBoxGrid(
                                flavors.map { Pair(it.name, it.image) },
                                maxSelection,
                                specialType,
                                boxImages = boxImages
                            )
                        }
                    } else {
                        FlavorBoxGrid(
                            flavors.map { Pair(it.name, it.image) },
                            maxSelection,
                            specialType,
                            boxImages = boxImages
                        )
                    }
                } else {
                    // Fallback thumbnail from imageUrl, which may be null.
                    Image(
                        painter = rememberImagePainter(imageUrl),
                        contentDescription = null,
                        modifier = Modifier
                            .size(90.dp)
                            .clip(RoundedCornerShape(10)),
                        contentScale = ContentScale.Crop
                    )
                }

                // Declared last so this transparent overlay sits above the images and covers the
                // whole thumbnail. A tap runs onRemoveClick when one is given and does nothing
                // otherwise.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable { onRemoveClick?.invoke() }
                        .semantics { contentDescription = context.getString(R.string.cd_star) }
                )
            }

            Column(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .weight(1f)
            ) {
                // The text column takes weight 1, so the stepper or the quantity text keeps its
                // natural width at the end of the row.
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // traversalIndex -1 puts the name, price and labels ahead of the quantity
                    // control, which uses 0 or 2, in reading order.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .semantics {
                                traversalIndex = -1f
                                isTraversalGroup = true
                            },
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Text(
                            text = productName,
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.appTypography.title
                        )
                        Text(
                            text = priceText,
                            textAlign = TextAlign.Start
                        )
                        // The badge shows the reward point cost through the crumbs_amount format
                        // string.
                        if (rewardPoints != null) {
                            Text(
                                text = stringResource(R.string.crumbs_amount, rewardPoints),
                                modifier = Modifier
                                    .background(Color.badgeBackground(), RoundedCornerShape(10))
                                    .padding(4.dp),
                                style = MaterialTheme.appTypography.label
                            )
                        }
                        if (selectionLabel != null) {
                            Text(
                                text = selectionLabel,
                                style = MaterialTheme.appTypography.body
                            )
                        }
                    }

                    // The stepper appears only when a change callback exists. The receipt view
                    // never supplies one, so it always shows the read-only text. The minimum is 1,
                    // and the maximum drops to 1 for reward-point or free-quantity items.
                    if (onQuantityChange != null) {
                        QuantityStepper(
                            modifier = Modifier.semantics {
                                isTraversalGroup = true
                                traversalIndex = 0f
                            },
                            quantity = quantity,
                            minQuantity = 1,
                            maxQuantity = if (rewardPoints == null && !isFreeQuantity) Int.MAX_VALUE else 1,
                            enableIncrement = true,
                            enableDecrement = true,
                            onIncrement = { onQuantityChange(++quantity) },
                            onDecrement = { onQuantityChange(--quantity) }
                        )
                    } else {
                        // Read-only quantity, placed after the text column in reading order by
                        // traversalIndex 2.
                        Text(
                            text = "Qty: $quantity",
                            modifier = Modifier.semantics { traversalIndex = 2f },
                            color = Color.mutedGray(),
                            textAlign = TextAlign.End,
                            style = MaterialTheme.appTypography.body
                        )
                    }
                }

                // Detail lines. A soda group replaces the flavor lines entirely, even when flavors
                // are also present.
                Column(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .semantics {
                            isTraversalGroup = true
                            traversalIndex = -1f
                        }
                ) {
                    if (sodaGroup != null) {
                        SodaOptionsView(
                            details = sodaGroup,
                            currency = currency
                        )
                    } else if (!flavors.isNullOrEmpty()) {
                        // Entries are merged by name and their quantities summed. Three "Mint"
                        // entries of quantity 1 print as "3x Mint", which is how the receipt
                        // view's one-per-unit list collapses back into counts.
                        flavors.groupBy { it.name }.forEach { (name, groupedFlavors) ->
                            val flavorLine = buildAnnotatedString {
                                append("${groupedFlavors.sumOf { it.quantity }}x $name")
                                // Each name takes the upcharge of its first entry that has one.
                                // The upcharge is shown only when it is non-zero, and struck
                                // through if any entry of that name is sold out.
                                val upcharge = groupedFlavors.firstOrNull { it.upcharge != null }?.upcharge
                                if (!upcharge.isNullOrZero()) {
                                    withStyle(
                                        MaterialTheme.appTypography.bodySmall.copy(
                                            color = Color.secondaryText(),
                                            fontStyle = FontStyle.Italic,
                                            textDecoration = if (groupedFlavors.any { it.soldOut }) {
                                                TextDecoration.LineThrough
                                            } else {
                                                TextDecoration.None
                                            }
                                        ).toSpanStyle()
                                    ) {
                                        val upchargeText =
                                            upcharge?.toMoney(currency)?.formatAmount(context = context) ?: ""
                                        append(" (${stringResource(R.string.upcharge, upchargeText)})")
                                    }
                                }
                                    // The sold-out label follows the upcharge when any entry with
                                    // this name is sold out, whatever the upcharge.
                                    if (groupedFlavors.any { it.soldOut }) {
                                        withStyle(
                                            MaterialTheme.appTypography.bodySmall.copy(
                                                color = Color.alertRed(),
                                                textAlign = TextAlign.Start
                                            ).toSpanStyle()
                                        ) {
                                            append(" ${stringResource(R.string.item_sold_out_label)}")
                                        }
                                    }
                            }
                            Text(
                                text = flavorLine,
                                textAlign = TextAlign.Start,
                                style = MaterialTheme.appTypography.bodySmall.copy(color = Color.secondaryText())
                            )
                        }
                    }
                }
            }
        }

        // The gift wrap row gets the sticker name and both prices, and forwards onGiftWrapClick.
        // It is drawn only when details were passed in.
        if (giftDetails != null) {
            ReceiptGiftWrap(
                Modifier.padding(top = 15.dp),
                giftDetails.stickerName,
                giftDetails.stickerPrice,
                giftDetails.giftBagPrice,
                currency,
                onGiftWrapClick
            )
        }

        // A missing packaging image is passed on as an empty string.
        packaging?.let { packaging ->
            PackagingDetailsRow(
                Modifier.padding(top = 10.dp),
                packaging.title,
                packaging.subtitle,
                packaging.image ?: ""
            )
        }
    }
}

/**
 * Adapts a formatted receipt line into CartItemContent arguments. It passes no callbacks, so the
 * result is read-only.
 */
@Composable
fun ReceiptCartItemView(
    lineItem: TalsabexFormattedOrderReceiptLineItem,
    currency: Currency
) {
    val context = LocalContext.current

    // The discounted amount replaces the base amount when present. A discount counts only when it
    // is strictly lower: with amount 600 and a discounted 450, hasDiscount is true, but a
    // discounted 600 gives false.
    val amount = lineItem.discountedAmount?.amount ?: lineItem.amount
    val hasDiscount = amount < lineItem.amount

    val flavorModifiers =
        lineItem.onFormattedOrderReceiptLineItemWithFlavorModifiers
    val flavors = flavorModifiers?.flavors
    // Only the first modifier group is used, both for the selectable threshold and as a fallback
    // source of flavor lines.
    val modifiers = lineItem.modifiers?.firstOrNull()
    val modifierOptions = modifiers?.options
    // More than 12 units in total makes the item selectable. 13 does, 12 does not, and that also
    // hides the flavor grid. The LARGE tag decides whether it counts as selected.
    val totalQuantity = modifierOptions?.sumOf { it.quantity } ?: 0
    val shouldShowCheckbox =
        totalQuantity > 12
    val isChecked = lineItem.tags?.contains(FormattedOrderReceiptLineItemTags.LARGE) ?: false

    val packaging = lineItem.onFormattedOrderReceiptLineItemForCatering?.packaging

    // Each flavor or option is expanded into one entry per unit with quantity 1, so a flavor of
    // quantity 3 becomes three entries. Receipt flavor modifiers take precedence over the modifier
    // options.
    val flavorsList = mutableListOf<CartItemFlavor>()
    if (flavors != null) {
        flavors.map { flavor ->
            repeat(flavor.quantity) {
                flavorsList.add(
                    CartItemFlavor(
                        quantity = 1,
                        name = flavor.name,
                        image = flavor.image ?: "",
                        amount = flavor.amount,
                        upcharge = flavor.upcharge
                    )
                )
            }
        }
    } else if (modifierOptions != null) {
        // Modifier options carry no image, so a list built from them alone never shows the flavor
        // grid.
        modifierOptions.map { option ->
            repeat(option.quantity) {
                flavorsList.add(
                    CartItemFlavor(
                        quantity = 1,
                        name = option.name,
                        image = "",
                        amount = option.amount,
                        upcharge = option.upcharge
                    )
                )
            }
        }
    }

    // Sticker details come only from flavor-type line items. Double quote characters are stripped
    // from the description, and giftBagPrice is left at its default.
    val giftWrapDetail = flavorModifiers?.giftWrapDetails
    val giftDetails = giftWrapDetail?.let {
        CartItemGiftDetails(
            stickerName = it.description.replace("\"", ""),
            stickerPrice = it.amount
        )
    }

    // The subtitle reads "description (price)" and uses the free label when the amount is null or
    // zero.
    val packagingDetail = packaging?.let { pkg ->
        val priceText = if (pkg.amount.isNullOrZero()) {
            stringResource(R.string.products_free_label)
        } else {
            pkg.amount.toMoney(currency = currency).formatAmount(context = context)
        }
        CartItemPackagingDetails(
            title = pkg.name ?: "",
            subtitle = "${pkg.description} ($priceText)",
            image = pkg.image
        )
    }

    // Soda items map one-to-one to CartItemOption lines. The content then shows them in place of
    // flavor lines.
    val sodaGroup = lineItem.onFormattedOrderReceiptLineItemForSoda?.sodaItems?.let { options ->
        ItemGroup(options = options.map { option ->
            CartItemOption(
                name = option.name,
                quantity = option.quantity,
                amount = option.amount
            )
        })
    }

    val boxImages = lineItem.boxImages?.map { it.talsabexBoxImage } ?: emptyList()

    // maxSelection is the expanded unit count, so exactly 12 units together with the LARGE tag
    // gives the doubled thumbnail. specialType is always null and the item is never marked sold
    // out here.
    CartItemContent(
        imageUrl = lineItem.image,
        productName = lineItem.name,
        maxSelection = flavorsList.size,
        specialType = null,
        quantity = lineItem.quantity,
        price = lineItem.amount,
        isSoldOut = false,
        isFreeQuantity = false,
        isDiscounted = hasDiscount,
        discountedPrice = amount,
        rewardPoints = lineItem.discountedAmount?.rewardPointCost,
        isSelectable = shouldShowCheckbox,
        isSelected = isChecked,
        flavors = flavorsList,
        giftDetails = giftDetails,
        packaging = packagingDetail,
        sodaGroup = sodaGroup,
        currency = currency,
        boxImages = boxImages,
    )
}
