/*
 * Keeps one shared composable lambda that draws the short vouchers label in grey body text.
 * Callers can pass it wherever a composable slot is expected.
 */
package voucher.screen

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.talsabex.R
import theme.Grey60

object ComposableSingletons {

    val titleText: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.button_vouchers_short),
            style = MaterialTheme.typography.bodyLarge,
            color = Color.Grey60
        )
    }
}
