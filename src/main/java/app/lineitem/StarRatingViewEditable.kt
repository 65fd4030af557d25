package app.lineitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The star picker of a review form: five tappable stars in starColor above the rating's label.
 * The label shows only while isEnabled (a rating has been picked); each tap reports the tapped
 * star's number through onRatingChange.
 */
@Composable
fun StarRatingView(
    modifier: Modifier = Modifier,
    rating: Int,
    starSize: Dp = 18.dp,
    starColor: Color,
    isEnabled: Boolean,
    onRatingChange: (Int) -> Unit,
) {
    StarRatingViewColumn(
        modifier = modifier,
        starSize = starSize,
        rating = rating,
        color = starColor,
        showLabel = isEnabled,
        onStarClick = onRatingChange,
    )
}
