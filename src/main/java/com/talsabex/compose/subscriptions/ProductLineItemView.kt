/*
 * Renders one order line item as a rounded card. The top row holds a read-only flavor box with an
 * optional check badge, an optional edit button, and a right-aligned column with the price and the
 * struck-through pre-discount total. Below that come one caption row per selected gift-wrapping
 * option and an expandable details view. When quantity exceeds one, a black circular "xN" badge is
 * drawn over the card's top-left corner. Everything shown comes from the parameters, and the only
 * output is onEdit, which receives itemId.
 */
package com.talsabex.compose.subscriptions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.compose.components.order_item.ProductDetailsExpandView
import com.talsabex.compose.orders.products.DynamicFlavorBoxReadOnly
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.ui.main.order.cart.SelectedModifier
import com.talsabex.util.extensions.flavorModifier
import com.talsabex.util.extensions.isMiniSubtype
import com.pos.fragment.TalsabexProduct
import com.pos.type.ProductModifierSpecialType

@Composable
fun ProductLineItemView(
  modifier: Modifier = Modifier,
  itemId: String,
  product: TalsabexProduct?,
  selectedModifierList: List<SelectedModifier>,
  price: String? = null,
  totalWithoutDiscount: String?,
  quantity: Int,
  openBox: Boolean = true,
  showCheck: Boolean = false,
  onEdit: ((String) -> Unit)? = null,
) {
  val context = LocalContext.current

  // Start padding grows with the quantity's size, leaving room for the badge. For example, 1 or
  // less gives 16dp, 5 gives 24dp and 150 gives 32dp.
  val startPadding = when {
    quantity > 99 -> 32.dp
    quantity > 1 -> 24.dp
    else -> 16.dp
  }

  // The badge is declared after the Column in this Box, so it is drawn on top of the card rather
  // than beside it.
  Box {
    Column(
      modifier = modifier
        .background(MaterialTheme.colors.background, RoundedCornerShape(5))
        .padding(start = startPadding, end = 16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier) {
          // With showCheck, 4dp of top and end padding moves the flavor box off the top-end corner
          // where the 20dp check image is aligned.
          Box(
            modifier = Modifier.padding(top = if (showCheck) 4.dp else 0.dp, end = if (showCheck) 4.dp else 0.dp)
          ) {
            DynamicFlavorBoxReadOnly(product, flavorModifier(selectedModifierList), openBox)
          }
          if (showCheck) {
            Image(painter = painterResource(id = com.talsabex.R.drawable.ic_check_mark_circle_large_box),
              contentDescription = "Check",
              modifier = Modifier
                .size(20.dp)
                .align(Alignment.TopEnd))
          }
        }
        Spacer(Modifier.width(8.dp))
        // The edit button exists only when a callback is supplied. A tap sends back this line's
        // itemId, not the product.
        if (onEdit != null) {
          Image(
            painter = painterResource(id= com.talsabex.R.drawable.edit_in_circle),
            contentDescription = "Edit",
            modifier = Modifier
              .size(36.dp)
              .clickable { onEdit(itemId) }
          )
        }
        // The weighted spacer takes the remaining width, pushing the price column to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        Column(modifier = Modifier) {
          // Each text is left out when its value is null, so the column can end up empty.
          if (price != null) {
            Text(
              text = price,
              fontSize = 12.sp,
              fontWeight = FontWeight.Medium,
            )
          }
          if (totalWithoutDiscount != null) {
            Text(
              text = totalWithoutDiscount,
              color = Color.SubtitleGray,
              fontSize = 12.sp,
              fontWeight = FontWeight.Medium,
              style = MaterialTheme.typography.subtitle2.copy(textDecoration = TextDecoration.LineThrough)
            )
          }
        }
      }
      // Only the first modifier with the GIFTWRAPPING special type is used. Each of its selected
      // options gets its own caption row, and if none is found, no rows appear. A null option name
      // is formatted as an empty string.
      val giftWrappingModifier = selectedModifierList.firstOrNull { it.modifier.specialType == ProductModifierSpecialType.GIFTWRAPPING }
      giftWrappingModifier?.selectedOptions?.forEach {
        Row(modifier = Modifier.padding(top = 4.dp), verticalAlignment = Alignment.Top) {
          Text(text = stringResource(id = com.talsabex.R.string.order_special_options_simple, it.option.name ?: ""),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.caption)
          Spacer(modifier = Modifier.weight(1f))
        }
      }
      // isMini is true only when the product and its modifiers are non-null and isMiniSubtype
      // returns true. A null product gives false.
      ProductDetailsExpandView(isMini = product?.modifiers?.isMiniSubtype() == true, selectedModifierList = selectedModifierList)
    }
    // The badge's vertical padding steps with quantity, and its bottom is always 2dp more than its
    // top. For example, 7 gives 2dp/4dp, 15 gives 5dp/7dp, 42 gives 6dp/8dp and 150 gives
    // 9dp/11dp.
    if (quantity > 1) {
      Text(
        text = "x$quantity",
        modifier = Modifier
          .padding(start = 16.dp)
          .align(Alignment.TopStart)
          .background(Color.Black, CircleShape)
          .padding(
            start = 4.dp,
            top = when {
              quantity < 10 -> 2.dp
              quantity < 20 -> 5.dp
              quantity < 100 -> 6.dp
              else -> 9.dp
            },
            end = 4.dp,
            bottom = when {
              quantity < 10 -> 4.dp
              quantity < 20 -> 7.dp
              quantity < 100 -> 8.dp
              else -> 11.dp
            }
          ),
        color = Color.White,
        style = MaterialTheme.typography.caption
      )
    }

  }
}
