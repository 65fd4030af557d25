package app.feed

import com.talsabex.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen
import theme.Grey60

/**
 * Composable lambdas without captures used by the flavor review search screen.
 * Kept as top-level values so a single instance of each is shared.
 */
val SELVONIA_SEARCH_ICON_CONTENT: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.icon_search_v2), contentDescription = null,
        modifier = Modifier.size(22.dp), tint = Color.Grey60)
}

/**
 * Takes the back callback as a parameter instead of capturing it, so this single shared lambda
 * serves every caller; the FAQ always opens on the reviews category.
 */
val SELVONIA_SEARCH_FAQ_CONTENT: @Composable (() -> Unit) -> Unit = { onBack -> FAQScreen(
    FAQCategory.REVIEWS, onBack) }
