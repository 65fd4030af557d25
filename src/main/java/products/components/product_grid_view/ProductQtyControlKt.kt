/*
 * A pill-shaped row lets the user step a quantity down or up, with the current value shown between
 * the two buttons. The caller owns all state: the row only reads quantity and reports taps through
 * onRemoveClick and onAddClick, so the count changes only when the caller passes a new quantity.
 * The enabled flag gates every button.
 */
package products.components.product_grid_view

import J1.j_2

import L1.h_2

import R0.c_2

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import i0.b_2

import theme.appTypography
import theme.borderColor

/**
 * Quantity is never clamped: a value outside minQuantity..maxQuantity is shown as given, and only
 * the buttons turn off.
 */
@Composable
fun ProductQtyControl(
    modifier: Modifier = Modifier,
    quantity: Int = 0,
    minQuantity: Int = 0,
    maxQuantity: Int,
    canAdd: Boolean = true,
    enabled: Boolean,
    removeAtMin: Boolean = false,
    dimAtMin: Boolean = false,
    addLabel: String? = null,
    onAddClick: () -> Unit = {},
    onRemoveClick: () -> Unit = {},
) {
    // The context is read during composition so the semantics block below can format its string
    // resource.
    val context = LocalContext.current
    Row(
        modifier = modifier.border(1.dp, Color.borderColor(), RoundedCornerShape(50)),
        horizontalArrangement = b_2.a.e(),
        verticalAlignment = c_2.a.i()
    ) {
        // At the minimum quantity the remove button may replace the decrement button
        if (removeAtMin && quantity <= minQuantity) {
            // Both left-hand buttons call onRemoveClick, so the caller tells deletion from a
            // decrement by its own quantity. Unlike the decrement, this button is enabled at the
            // minimum.
            IconButton(
                onClick = { onRemoveClick() },
                enabled = enabled,
                content = { Icon(Icons.Filled.Delete, contentDescription = null) }
            )
        } else {
            // With minQuantity 1 and dimAtMin true, quantity 1 gives alpha 0.2 and a disabled
            // button, while quantity 2 gives alpha 1 and an enabled one.
            IconButton(
                modifier = Modifier.alpha(
                    if (dimAtMin && quantity <= minQuantity) 0.2f else 1F
                ),
                onClick = { onRemoveClick() },
                enabled = quantity > minQuantity && enabled,
                content = { Icon(Icons.Filled.Remove, contentDescription = null) }
            )
        }
        Box(
            modifier = t_2.b(Modifier, h_2.i(25), 0.0f, 2, null)
                .alpha(if (!enabled) 0.5f else 1F)
                .semantics {
                    // Screen readers get the formatted quantity from this description.
                    contentDescription =
                        context.getString(R.string.product_qty_control_quantity_content_description, quantity)
                },
            contentAlignment = c_2.a.o()
        ) {
            Text(
                modifier = Modifier.align(c_2.a.e()),
                style = MaterialTheme.appTypography.label,
                text = quantity.toString(),
                textAlign = j_2.b.a()
            )
        }

        if (addLabel != null) Text(
            style = MaterialTheme.appTypography.label,
            text = addLabel
        )

        // With maxQuantity 5 and quantity 5 this button is disabled. It is enabled only when
        // quantity is below the maximum and both enabled and canAdd are true.
        IconButton(
            modifier = Modifier.testTag("ADD_PRODUCT"),
            onClick = { onAddClick() },
            enabled = quantity < maxQuantity && enabled && canAdd,
            content = { Icon(Icons.Filled.Add, contentDescription = null) }
        )
    }
}
