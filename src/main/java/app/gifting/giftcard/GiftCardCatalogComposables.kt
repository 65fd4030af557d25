/*
 * Holds two composable lambdas for the gift card catalog: one draws a 22 dp help icon in the
 * theme's icon tint, the other shows the gifting FAQ screen.
 */
package app.gifting.giftcard

import com.talsabex.R
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen
import theme.iconTint

object GiftCardCatalogComposables {

    /**
     * FAQ help icon.
     */
    val faqTitleLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_outline_help_outline_24),
            contentDescription = "FAQ",
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colors.iconTint,
        )
    }

    /**
     * Hands the caller's onBack to the FAQ screen as onClose, so closing the FAQ runs the caller's
     * back handling.
     */
    val faqSectionLambda: @Composable (onBack: () -> Unit) -> Unit = { onBack ->
        FAQScreen(category = FAQCategory.GIFTING, onClose = onBack)
    }
}
