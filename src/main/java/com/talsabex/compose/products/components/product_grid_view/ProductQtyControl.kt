/*
 * A horizontal quantity stepper with a minus button, the current count, an optional suffix label
 * and a plus button. It holds no state: the caller owns qty and must pass the new value back after
 * onAdd or onRemove. Each button is enabled by comparing qty with minQty or maxQty, combined with
 * the enabled flags.
 */
package com.talsabex.compose.products.components.product_grid_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun ProductQtyControl(
    modifier: Modifier = Modifier,
    qty: Int = 0,
    minQty: Int = 0,
    maxQty: Int,
    enableAdd: Boolean = true,
    enabled: Boolean,
    hideOnMin: Boolean = false,
    suffix: String? = null,
    onAdd: () -> Unit = {},
    onRemove: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Made invisible rather than removed so the layout keeps its width
        IconButton(
            modifier = Modifier.alpha(if (hideOnMin && (qty <= minQty)) 0f else 1f),
            enabled = qty > minQty && enabled,
            onClick = { onRemove() }
        ) {
            Icon(imageVector = Icons.Filled.Remove, contentDescription = "Remove")
        }
        // Half opacity mirrors a disabled control, and the 35dp minimum width keeps the row from
        // shifting as the number of digits grows.
        Text(
            qty.toString(),
            modifier = Modifier
                .defaultMinSize(
                    minWidth = 35.dp
                )
                .alpha(if (enabled) 1f else .5f),
            style = MaterialTheme.typography.h6,
        )

        // The suffix is laid out only when it is non-null, so a null suffix adds no spacing.
        suffix?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.h6,
            )
        }

        // Adding stops at maxQty, and enableAdd can block it even below the limit; with qty 6 and
        // maxQty 6 this button is disabled.
        IconButton(
            enabled = qty < maxQty && enabled && enableAdd,
            onClick = { onAdd() }
        ) {
            Icon(imageVector = Icons.Filled.Add, contentDescription = "Add")
        }
    }
}

@Preview
@Composable
fun ProductQtyControlPreview() {
    TalsabexTheme {
        // At the maximum the plus button is disabled, while minus stays enabled because 6 is
        // greater than the default minQty of 0.
        ProductQtyControl(qty = 6, maxQty = 6, enabled = true)
    }
}
