/*
 * Shows the screen after an order feedback survey: a header with an image picked by survey type, a
 * line naming the location, and a reward list from FeedbackViewModel. The view model's two
 * LiveData values drive recomposition through observeAsState. While loading is true a
 * LoadingIndicator is shown, cross-faded into the list once it ends. Tapping a reward hands it to
 * onLoyaltyTapped, and FullScreenOverlay is drawn over the whole column.
 */
package feedback.finished

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.loyalty.components.LoyaltyEarnCrumbItemView
import app.location.LoadingIndicator
import com.talsabex.R
import com.talsabex.util.extensions.describeEarnTitle
import com.pos.type.OrderFeedbackType
import overlay.FullScreenOverlay
import app.checkout3.Reward
import theme.appTypography
import theme.Grey10

@Composable
fun FeedbackFinishedScreen(surveyType: OrderFeedbackType, locationName: String?, onLoyaltyTapped: (Reward) -> Unit) {
	// viewModel() returns the existing instance for the same owner, so the factory and the view
	// model's init load run once per owner rather than on every recomposition.
	val vm: FeedbackViewModel = viewModel(
		factory = object : ViewModelProvider.Factory {
			// The factory ignores modelClass and always returns a FeedbackViewModel, hence the
			// unchecked cast.
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return FeedbackViewModel() as T
			}
		}
	)

	// With no argument, the state starts from the LiveData's current value, which the view model
	// sets to an empty list, so items is null only if the LiveData holds null.
	val items by vm.getItems().observeAsState()
	// Starting at true shows the indicator before any value has been observed.
	val isLoading by vm.getLoading().observeAsState(true)

	// Set the local image for the survey type
	val drawableInt: Int? = when (surveyType) {
		OrderFeedbackType.RIGHT_AFTER_RECEPTION -> R.drawable.location_image
		OrderFeedbackType.AFTER_EATING -> R.drawable.onboarding_stars
		// UNKNOWN__ gets no image, so the header row then holds only the title.
		OrderFeedbackType.UNKNOWN__ -> null
	}

	// Generate the location name string
	val location = if (locationName.isNullOrEmpty()) {
		// A null name and an empty name both fall back to the string without a placeholder; any
		// other name fills the format argument of the part1 string.
		stringResource(R.string.loyalty_earn_rewards_empty_message_part2)
	} else {
		stringResource(R.string.loyalty_earn_rewards_empty_message_part1, locationName)
	}

	// Screen container
	Box(modifier = Modifier.fillMaxSize()) {
		// There is no bottom padding here; the list adds its own 20 dp bottom content padding.
		Column(modifier = Modifier
			.fillMaxSize()
			.background(MaterialTheme.colors.background)
			.padding(start = 15.dp, top = 20.dp, end = 15.dp)) {
			// Header row with the survey image and the title
			Row(
				horizontalArrangement = Arrangement.spacedBy(5.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				// Survey image
				drawableInt?.let { drawableInt0 ->
					Icon(
						painter = painterResource(drawableInt0),
						contentDescription = "survey image",
						modifier = Modifier.size(35.dp),
						tint = MaterialTheme.colors.onBackground
					)
				}

				// Title
				Text(
					text = stringResource(R.string.feedback_finished_title),
					modifier = Modifier.weight(1f),
					color = MaterialTheme.colors.onBackground,
					style = MaterialTheme.appTypography.heading
				)
			}

			// Location descriptor
			Text(
				text = location,
				modifier = Modifier.padding(top = 10.dp),
				color = MaterialTheme.colors.onBackground,
				textAlign = TextAlign.Start,
				style = MaterialTheme.appTypography.body
			)

			// Separator
			Divider(modifier = Modifier.padding(vertical = 30.dp), color = Color.Grey10)

			Text(
				text = stringResource(R.string.feedback_finished_all_done),
				modifier = Modifier.padding(bottom = 15.dp),
				color = MaterialTheme.colors.onBackground,
				textAlign = TextAlign.Start,
				style = MaterialTheme.appTypography.caption
			)

			// The lambda's it is the state being drawn, not isLoading, so during a fade both the
			// indicator and the list can be on screen at once.
			Crossfade(targetState = isLoading, label = "loading loyalty items") {
				if (it) {
					LoadingIndicator()
				} else {
					// If items is null, the loaded state draws nothing.
					items?.let { list ->
						LazyColumn(
							contentPadding = PaddingValues(bottom = 20.dp),
							verticalArrangement = Arrangement.spacedBy(10.dp)
						) {
							// A non-String expires value becomes null through the safe cast. The
							// click passes the whole Reward, not just its title, to
							// onLoyaltyTapped.
							items(list) { item ->
								LoyaltyEarnCrumbItemView(
									modifier = Modifier.padding(vertical = 5.dp),
									text = item.describeEarnTitle(LocalContext.current),
									expirationDate = item.expires as? String,
									crumbs = item.amount,
									isActive = item.earned,
									onClick = { onLoyaltyTapped(item) }
								)
							}
						}
					}
				}
			}
		}

		// Being declared after the column, it draws above it and fills the whole Box.
		FullScreenOverlay(modifier = Modifier.fillMaxSize())
	}
}
