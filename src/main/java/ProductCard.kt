/*
 * Draws one tappable product row: an image, a text column, and the bag count at the end. All data
 * and the click action come from the caller, and the row holds no state of its own.
 */
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.pos.type.Currency
import com.talsabex.R
import com.talsabex.util.extensions.money

/**
 * One product row of the new-order menu: image, name, tags, price (with the savings next to it), the
 * choices it comes in, and how many of it are in the bag. A sold-out product can't be tapped.
 */
@Composable
fun ProductCard(
    modifier: Modifier,
    modifierOptions: List<String>?,
    productId: String?,
    name: String?,
    price: Int?,
    adjacentProductSavings: Double?,
    isSelected: Boolean,
    quantity: Int,
    isNew: Boolean,
    quantityLimit: Int?,
    currency: Currency?,
    image: String?,
    soldOut: Boolean,
    highlightImageTag: String?,
    highlightTag: String?,
    onClick: () -> Unit,
) {
    // Read during composition because the price formatting inside the Text argument needs a
    // Context.
    val context = LocalContext.current
    // Clicks are disabled while soldOut, so onClick never fires for a sold-out row even though the
    // row is still drawn.
    Row(
        modifier = modifier.fillMaxWidth().clickable(enabled = !soldOut, onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The accessibility description falls back to the product name when highlightImageTag is
        // null.
        AsyncImage(model = image, contentDescription = highlightImageTag ?: name, modifier = Modifier.size(90.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            highlightTag?.let { Text(it, style = MaterialTheme.typography.caption) }
            Text(name ?: "", style = MaterialTheme.typography.subtitle1)
            // Null and empty lists are both skipped, so no blank line is added. For example,
            // ["Large", "Oat"] shows as "Large, Oat".
            if (!modifierOptions.isNullOrEmpty()) {
                Text(modifierOptions.joinToString(", "), style = MaterialTheme.typography.body2)
            }
            quantityLimit?.let { Text("$it", style = MaterialTheme.typography.caption) }
            // Sold-out text replaces the price entirely, and a null price is formatted as 0 rather
            // than hidden.
            Text(
                if (soldOut) stringResource(R.string.sold_out) else (price ?: 0).money(currency).formattedAmount(context),
                style = MaterialTheme.typography.body1,
            )
        }
        // The count appears only when the product is selected and quantity is at least 1, so a
        // selected product with quantity 0 shows nothing.
        if (isSelected && quantity > 0) {
            Text("$quantity", style = MaterialTheme.typography.h6)
        }
    }
}
