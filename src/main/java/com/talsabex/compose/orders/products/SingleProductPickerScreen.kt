/*
 * Shows a full-screen picker for a single product with a close icon, the product's name,
 * description and image, a quantity stepper and a confirm button. The quantity lives only in local
 * remembered state. The minus and plus buttons change it, and the confirm button hands the current
 * value to onAdd. Both the close icon and the system back press go to onDismiss. initialQty sets
 * both the starting count and which label the confirm button shows.
 */
package com.talsabex.compose.orders.products

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.CircleButton
import com.talsabex.compose.components.PrimaryButton
import com.talsabex.compose.components.rememberResizedImagePainter
import com.pos.fragment.TalsabexProduct

/**
 * An initialQty of zero or below means the product is not yet in the bag, and the default -1 falls
 * into that case.
 */
@Composable
fun SingleProductPickerScreen(product: TalsabexProduct,
                              initialQty: Int = -1,
                              onDismiss: () -> Unit,
                              onAdd: (qty: Int) -> Unit,
) {
    // For example, initialQty 3 starts the count at 3, while 0 or -1 starts it at 1. remember has
    // no key, so a different initialQty passed after the first composition leaves qty as it is.
    var qty: Int by remember { mutableStateOf(if (initialQty > 0) initialQty else 1) }

    // Intercepts the system back press so it closes the picker in the same way as the close icon.
    BackHandler { onDismiss() }

    Column(verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .clip(RoundedCornerShape(topStartPercent = 10, topEndPercent = 10))
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start) {

        Icon(painter = painterResource(R.drawable.ic_close_black_24dp),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .clickable { onDismiss() }
                .padding(start = 24.dp, top = 24.dp, bottom = 16.dp))
        // A null name or description shows as empty text instead of the word null.
        Text(text = product.name ?: "", modifier = Modifier.fillMaxWidth(), style = MaterialTheme.typography.h4)
        Text(text = product.description ?: "", modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Normal))



        Image(painter = rememberResizedImagePainter(product.image),
            contentDescription = stringResource(R.string.content_desc_product_image),
            alignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 28.dp))

        Spacer(Modifier.height(28.dp))

        Text(text = stringResource(R.string.quantity).uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.secondary,
            style = MaterialTheme.typography.subtitle1)
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 80.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            // Minus is disabled once qty reaches 1, which keeps the count at 1 or more. For
            // example, one press at 2 gives 1, and the button then dims to half alpha. Plus has no
            // upper limit.
            val enabled: Boolean = qty > 1
            CircleButton(R.drawable.ic_minus_rounded,
                stringResource(R.string.content_desc_remove_quantity),
                alpha = if (enabled) 1f else 0.5f,
                enabled = enabled,
            ) { qty -= 1}
            Text(qty.toString(), style = MaterialTheme.typography.h2)
            CircleButton(R.drawable.ic_plus_rounded,
                stringResource(R.string.content_desc_add_quantity)
            ) { qty += 1}
        }
        Spacer(Modifier.height(32.dp))

        // Values of 0 or below get "add to bag"; positive values are labelled
        // "update order".
        PrimaryButton(text = stringResource(if (initialQty <= 0) R.string.add_to_bag else R.string.update_order).uppercase(),
            modifier = Modifier
                .padding(32.dp)) {
            // Passes the current count to the caller. This screen does not call onDismiss here, so
            // closing after confirming is left to the caller.
            onAdd(qty)
        }
    }
}
