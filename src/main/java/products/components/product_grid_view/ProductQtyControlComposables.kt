/*
 * Holds reusable composable lambdas for product quantity controls: three circular outlined icons
 * and a stepper that keeps its own state. The icon lambdas differ only in drawable, accessibility
 * text and icon size, and each draws a 1 dp onBackground circle border with an 8 dp inset. The
 * stepper remembers its count in the composition where the lambda is invoked, so the count resets
 * when that call leaves the composition. It passes the count to ProductQtyControl and changes it
 * from the add and remove callbacks, which recomposes the control with the new quantity.
 */
package products.components.product_grid_view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object ProductQtyControlComposables {
    /**
     * The add string is formatted with an empty argument and then trimmed, which strips whitespace
     * left around the placeholder from the description. The border comes before the padding, so
     * the circle encloses the 20 dp icon plus 8 dp on each side, 36 dp across.
     */
    val iconTextLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = stringResource(id = R.string.add, "").trim(),
            modifier = Modifier
                .border(
                    1.dp,
                    MaterialTheme.colors.onBackground,
                    CircleShape
                )
                .padding(8.dp)
                .size(20.dp)
        )
    }

    /**
     * Same layout as the add icon with a 12 dp icon, so the circle is 12 + 2 × 8 = 28 dp across.
     */
    val buttonLabelLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_add),
            contentDescription = stringResource(id = R.string.multiple_quantity),
            modifier = Modifier
                .border(
                    1.dp,
                    MaterialTheme.colors.onBackground,
                    CircleShape
                )
                .padding(8.dp)
                .size(12.dp)
        )
    }

    /**
     * Same 28 dp circular layout as the previous icon, with its own drawable and description.
     */
    val stepperLabelLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = stringResource(id = R.string.bundle),
            modifier = Modifier
                .border(
                    1.dp,
                    MaterialTheme.colors.onBackground,
                    CircleShape
                )
                .padding(8.dp)
                .size(12.dp)
        )
    }

    // Stepper that keeps its own count, starting at 1
    val stepperLambda: @Composable () -> Unit = {
        var count by remember { mutableIntStateOf(1) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            // The maximum is fixed at 10 and the label is a literal. Starting from 1, each
            // callback changes the remembered count, and the next recomposition passes the new
            // value back in. Any limits on the count depend on how ProductQtyControl uses
            // maxQuantity and when it invokes the callbacks.
            ProductQtyControl(
                quantity = count,
                maxQuantity = 10,
                enabled = true,
                addLabel = "Bundle",
                onAddClick = {
                    count += 1
                },
                onRemoveClick = {
                    count -= 1
                }
            )
        }
    }

}
