/*
 * Keeps two composable lambdas as object-level values, so every caller shares the same instances.
 * One draws a 165 dp tall bell image, and the other shows the turn-on dialog.
 */
package app.flavors.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R

object FlavorNotificationsDialogSingletons {
    val flavorIconContent: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.stack_o_cookies_bell),
            modifier = Modifier.height(165.dp),
            contentDescription = null
        )
    }

    /**
     * Both arguments are empty lambdas, so any callback the dialog invokes does nothing.
     */
    val dialogContent: @Composable () -> Unit = {
        TurnOnFlavorNotificationsDialog({}, {})
    }
}
