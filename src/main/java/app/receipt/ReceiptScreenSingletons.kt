/*
 * Keeps two composable lambdas as properties of a single object, so every caller gets the same
 * lambda instances. One shows the catering FAQ with a close callback the caller supplies, and the
 * other draws a decorative footer image.
 */
package app.receipt

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen

object ReceiptScreenSingletons {
    /**
     * The callback passed in becomes the FAQ screen's onClose.
     */
    val receiptFaqLambda: @Composable ((() -> Unit)) -> Unit =
        {
            FAQScreen(
                category = FAQCategory.CATERING,
                onClose = it,
            )
        }

    /**
     * With a null contentDescription the image is treated as decorative; it fills the width, is 80
     * dp tall, and takes the theme's onSurface tint.
     */
    val receiptFooterLambda: @Composable () -> Unit =
        {
            Icon(
                painterResource(id = R.drawable.img_catering_cutline),
                contentDescription = null,
                Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                tint = MaterialTheme.colorScheme.onSurface,
            )
        }
}
