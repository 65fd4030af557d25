/*
 * Renders the screen shown once an order feedback survey is finished. It has a header with a
 * survey-type image, a thank-you line and an optional earned-count line. Below the header it shows
 * either a loading indicator or a tappable list of loyalty items, with a confetti overlay drawn on
 * top of everything. FeedbackFinishedScreen gets its view model, observes the model's loyalty list
 * and loading flag as Compose state, and recomposes when either changes. Each list row is drawn by
 * LoyaltyStatusCell, which forwards its click to the caller's onLoyaltyTapped with that row's
 * item.
 */
package com.talsabex.compose.feedback.feedbackV2.feedback_cell_types.finished_screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talsabex.R
import com.talsabex.compose.loyalty.brandCellImage
import com.talsabex.compose.loyalty.itemImage
import com.talsabex.compose.theme.TalsabexTheme
import com.talsabex.compose.theme.andrewLightGray
import com.talsabex.models.data.LoyaltyItem
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.util.extensions.title
import com.pos.type.OrderFeedbackType
import nl.dionsegijn.konfetti.compose.KonfettiView

/**
 * The survey type picks the header image, the optional name picks the greeting, the optional count
 * drives the subtitle, and the callback receives the loyalty item of whichever row the user taps.
 */
@Composable
fun FeedbackFinishedScreen(surveyType: OrderFeedbackType, customerName: String?, crumbsEarned: Int?,  onLoyaltyTapped: (loyaltyItem: LoyaltyItem) -> Unit) {

    // viewModel() scopes the instance to the current ViewModelStoreOwner, so the same model
    // survives recomposition; the factory runs only when no instance exists yet.
    val model: FeedbackFinishedViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and builds a FeedbackFinishedViewModel with no
                // arguments, so the unchecked cast holds only for the type declared at this call
                // site.
                return FeedbackFinishedViewModel() as T
            }
        }
    )

    // observeAsState without an initial value yields null until the LiveData emits, so both null
    // and an empty list are handled below.
    val loyaltyItems by model.loyaltyItemList.observeAsState()

    // A null value, meaning nothing has been emitted yet, is treated like loading, because the
    // checks below test isLoading != false and isLoading == false.
    val isLoading by model.isLoading().observeAsState()

    // The when is exhaustive over the enum; UNKNOWN__ maps to null, so no header image is drawn.
    val surveyImage = when(surveyType) {
        OrderFeedbackType.RIGHT_AFTER_RECEPTION -> R.drawable.ic_survey_clipboard
        OrderFeedbackType.AFTER_EATING -> R.drawable.ic_survey_star
        OrderFeedbackType.UNKNOWN__ -> null
    }

    // A null or empty name both fall back to the no-name string; for example, "" selects
    // feedback_earn_crumb_thank_you_no_name.
    val thankyouCopy = if (!customerName.isNullOrEmpty()) {
        stringResource(id = R.string.feedback_earn_crumb_thank_you, customerName)
    } else {
        stringResource(id = R.string.feedback_earn_crumb_thank_you_no_name)
    }

    // The count is passed twice, once to choose the plural form and once as the format argument;
    // for example, 2 selects the plural form for 2 and fills in 2. A null count yields null, and
    // the line is skipped.
    val earnedNubmerCopy = crumbsEarned?.let { pluralStringResource(id = R.plurals.feedback_earn_crumbs, it, it) }


    // Box stacks its children in declaration order, so the confetti declared last draws over the
    // whole column.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fill the remaining height when there is no loyalty list to show below
            Column(
                modifier = 
                if (isLoading != false || !loyaltyItems.isNullOrEmpty()) {
                    Modifier.background(MaterialTheme.colors.background)
                } else {
                    Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxHeight()
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // spacedBy(10.dp) separates the image, greeting and count; the 60dp top padding on
                // the image and 60dp bottom padding on the count give the header its vertical
                // margins.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    surveyImage?.let {
                        Image(
                            painter = painterResource(id = it),
                            contentDescription = "survey image",
                            modifier = Modifier.padding(top = 60.dp)
                        )
                    }

                    Text(
                        text = thankyouCopy,
                        modifier = Modifier.padding(horizontal = 36.dp),
                        style = MaterialTheme.typography.subtitle1.merge(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)),
                        color = MaterialTheme.colors.onBackground,
                        textAlign = TextAlign.Center
                    )

                    // The check covers both a null count and a resource that resolves to an empty
                    // string.
                    if (!earnedNubmerCopy.isNullOrEmpty()) {
                        Text(
                            text = earnedNubmerCopy,
                            modifier = Modifier.padding(bottom = 60.dp),
                            style = MaterialTheme.typography.subtitle2,
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Center,
                            )
                    }

                }
            }


            // Only an explicit false reaches the list branch; true or null shows the loading
            // indicator. When loading is false but the list is null or empty, nothing is drawn
            // here, and the header fills the height as set above.
            if (isLoading == false) {
                loyaltyItems?.let { items ->
                    if (items.isNotEmpty()) {

                        // The section gets a full-width light gray background, setting it apart
                        // from the header's background color.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.andrewLightGray)
                        ) {
                            Text(
                                text = stringResource(R.string.feedback_more_ways_to_earn_crumbs),
                                style = MaterialTheme.typography.subtitle1.merge(
                                    TextStyle(
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                ),
                                color = MaterialTheme.colors.onSurface,
                                modifier = Modifier
                                    .padding(vertical = 20.dp)
                                    .fillMaxWidth(),
                                textAlign = TextAlign.Center
                            )

                            // Rows are spaced 8dp apart and inset 16dp from each side of the gray
                            // section.
                            LazyColumn(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {

                                // Each row captures its own item, so a tap reports exactly the
                                // LoyaltyItem shown in that row.
                                items(loyaltyItems!!) { pointsItem ->
                                    LoyaltyStatusCell(loyaltyItem = pointsItem) {
                                        onLoyaltyTapped(pointsItem)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                LoadingIndicator()
            }
        }
        // The particle configuration comes from the model's parade(), and fillMaxSize lets
        // particles span the whole screen.
        KonfettiView(
            modifier = Modifier.fillMaxSize(),
            parties = model.parade()
        )
    }
}

/**
 * Draws one full-width tappable row for a loyalty item: an icon, a title, and a pill at the end
 * showing the amount with a plus sign.
 */
@Composable
fun LoyaltyStatusCell(loyaltyItem: LoyaltyItem, onClick: () -> Unit) {
    val shape = RoundedCornerShape(10.dp)

    // The background is drawn in the 10dp rounded shape, and clickable is applied after
    // fillMaxWidth, so the entire row width responds to taps.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background, shape)
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The brand image is preferred; when brandCellImage() returns null, the item's own
            // image is used instead.
            Image(
                painter = painterResource(id = loyaltyItem.brandCellImage() ?: loyaltyItem.itemImage()),
                contentDescription = "survey image",
                modifier = Modifier.size(24.dp)
            )

            // title() needs a Context, which is read from LocalContext during composition.
            Text(
                text = loyaltyItem.title(LocalContext.current),
                modifier = Modifier.padding(start = 16.dp),
                style = MaterialTheme.typography.subtitle2.merge(TextStyle(fontWeight = FontWeight.Bold)),
                color = MaterialTheme.colors.onBackground,
                )

            // The weighted Spacer takes all leftover row width, pushing the amount pill to the end
            // of the row.
            Spacer(modifier = Modifier.weight(1f))

            // For example, an amount of 5 renders as "+5" in bold white text on a black pill with
            // 15dp rounded corners.
            Text(
                text = "+" + loyaltyItem.amount,
                Modifier
                .background(
                    color = Color.Black,
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(vertical = 4.dp, horizontal = 12.dp),
                style = MaterialTheme.typography.subtitle2.merge(TextStyle(fontWeight = FontWeight.Bold)),
                color = Color.White,
            )
        }
    }
}

/**
 * Uses the reception survey type, a name and a count of 2, which exercises the named greeting and
 * the plural count line. The model still comes from viewModel(), so the list area depends on that
 * model's state.
 */
@Preview(showBackground = true)
@Composable
fun FeedbackFinishedScreenPreview() {
    // The theme supplies the MaterialTheme colors and typography that the screen reads.
    TalsabexTheme {
        FeedbackFinishedScreen(
            OrderFeedbackType.RIGHT_AFTER_RECEPTION,
            "Jhon",
            2,
            onLoyaltyTapped = { _ -> }
        )
    }
}
