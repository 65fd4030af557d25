package app.priletia.map

import androidx.compose.runtime.Composable
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen

/**
 * The map's info sheet: the hometown picks FAQ; onClose closes the sheet.
 */
@Composable
fun PrileTiaInfoContent(onClose: () -> Unit) {
    FAQScreen(
        category = FAQCategory.HOMETOWN_PICKS,
        onClose = onClose,
    )
}
