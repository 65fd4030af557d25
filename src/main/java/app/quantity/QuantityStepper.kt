/*
 * Shows a pill-shaped row with decrement, count and increment. It keeps no state: the caller owns
 * quantity, and the buttons only call onDecrement or onIncrement. The caller must then pass the
 * new quantity back in for the count and the icons to change.
 */
package app.quantity

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import theme.appTypography

/**
 * A line item's quantity control: decrement, count, increment. Increment stops at maxQuantity; at
 * minQuantity the decrement button becomes a remove button (the caller gets the count below the
 * minimum and removes the line).
 */
@Composable
fun QuantityStepper(
    modifier: Modifier = Modifier,
    quantity: Int,
    minQuantity: Int,
    maxQuantity: Int,
    enableIncrement: Boolean,
    enableDecrement: Boolean,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit,
) {
    // RoundedCornerShape(50) means 50 percent corners, so the outline has fully rounded ends
    // whatever the row's height.
    Row(
        modifier = modifier.border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(50)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only enableDecrement gates this button, with no check against minQuantity. At the
        // minimum it still calls onDecrement, and the caller decides to remove the line.
        IconButton(onClick = onDecrement, enabled = enableDecrement) {
            // With minQuantity 1, quantity 1 shows the delete icon and quantity 2 shows the minus
            // icon. Both use the same content description.
            Icon(
                if (quantity <= minQuantity) Icons.Filled.Delete else Icons.Filled.Remove,
                contentDescription = stringResource(R.string.content_desc_remove_quantity)
            )
        }
        // The count is shown exactly as given, even if it lies outside minQuantity..maxQuantity.
        Text(text = quantity.toString(), style = MaterialTheme.appTypography.label)
        // Both conditions must hold. With maxQuantity 10 and quantity 10, the button is disabled
        // even when enableIncrement is true.
        IconButton(onClick = onIncrement, enabled = enableIncrement && quantity < maxQuantity) {
            Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.content_desc_add_quantity))
        }
    }
}
