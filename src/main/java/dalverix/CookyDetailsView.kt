package dalverix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.review.ReviewItemView
import app.ui.components.PrimaryButton
import com.customer.HomeScreen
import com.talsabex.R
import theme.extendedTypography

/**
 * The details section of a cookie's sheet: its description and calories (the mini figure for a
 * mini cookie), the top reviews the view model loaded for the details state, and a button that
 * opens the cookie's full page through [onViewDetails]. [onClose] is the sheet's close, which this
 * section leaves to its header.
 */
@Composable
fun CookyDetailsView(
    cooky: HomeScreen.ThisWeeksCooky,
    viewModel: CookieReviewViewModel,
    mini: Boolean,
    onViewDetails: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onClose: () -> Unit,
) {
    val topReviews by viewModel.reviewItems.observeAsState()
    val votes by viewModel.voteMap.observeAsState()
    val calories = cooky.calorieInformation?.let { if (mini) it.miniTotal else it.total }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        if (!cooky.description.isNullOrEmpty()) {
            Text(
                text = cooky.description,
                style = MaterialTheme.extendedTypography.bodyLarge.copy(color = viewModel.textColor)
            )
        }
        if (!calories.isNullOrEmpty()) {
            Text(
                text = stringResource(R.string.calories, calories, cooky.calorieInformation?.perServing.orEmpty()),
                style = MaterialTheme.extendedTypography.bodyMedium.copy(color = viewModel.textColor)
            )
        }
        val reviews = topReviews.orEmpty()
        if (reviews.isNotEmpty()) {
            Text(
                text = stringResource(R.string.reviews),
                style = MaterialTheme.extendedTypography.titleMedium.copy(color = viewModel.textColor)
            )
            reviews.forEach { review ->
                // A vote cast in this session wins over the one loaded with the review.
                val count = votes?.get(review.reviewId)?.voteCount ?: review.votes
                val myVote = votes?.get(review.reviewId)?.vote ?: review.myVote?.vote ?: 0
                ReviewItemView(
                    modifier = Modifier.fillMaxWidth(),
                    vote = myVote,
                    count = count,
                    review = review,
                    cookieId = cooky.cookieId,
                    isVerified = review.verifiedPurchase,
                    onVote = { vote, isUndo -> viewModel.voteOnReview(review, vote, count, isUndo) },
                    onVerified = { viewModel.setVerifiedPurchase(it) }
                )
            }
        }
        PrimaryButton(
            text = stringResource(R.string.see_more),
            onClick = onViewDetails
        )
    }
}
