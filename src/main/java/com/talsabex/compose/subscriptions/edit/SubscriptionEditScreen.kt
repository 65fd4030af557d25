/*
 * Renders the subscription edit screen: a header with a close action, then either a loading
 * indicator or a lazy list of summary, editable details and event content. Both the subscription
 * and loading LiveData from the view model are observed as Compose state, so each new value
 * recomposes the screen. SettingsItem draws one labelled row. It is clickable and shows an arrow
 * only when an edit callback is given, and it adds an error footer for two error kinds.
 */
package com.talsabex.compose.subscriptions.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsabex.R
import com.talsabex.compose.components.forms.Header
import com.talsabex.compose.subscriptions.SubscriptionError
import com.talsabex.compose.subscriptions.components.ErrorFooter
import com.talsabex.compose.theme.AndrewAlternativeGray
import com.talsabex.compose.theme.AndrewGray
import com.talsabex.ui.components.LoadingIndicator
import com.talsabex.ui.main.subscriptions.manage.EditSubscriptionViewModel
import com.pos.fragment.OrderSubscriptionEvent
import com.pos.type.SourceType

@Composable
fun SubscriptionEditScreen(
    closeModal: () -> Unit,
    event: OrderSubscriptionEvent? = null,
    viewModel: EditSubscriptionViewModel,
    resumeEvent: (OrderSubscriptionEvent?) -> Unit,
    navigate: (String) -> Unit,
) {

    // With no initial value this state is null until the LiveData first emits, so the child items
    // must cope with a missing subscription.
    val subscriptionState = viewModel.subscriptionLiveData.observeAsState()

    // Starting at true shows the loading indicator before the first emission, rather than an empty
    // list.
    val loadingState = viewModel.isLoading.observeAsState(initial = true)

    // False both when the subscription is still null and when its source type is anything other
    // than DELIVERY.
    val isDelivery =
        subscriptionState.value?.sourceType == SourceType.DELIVERY

    val localContext = LocalContext.current
    Column {
        Header(
            title = stringResource(R.string.subscription_title),
            textAlign = TextAlign.Center,
            backIcon = R.drawable.ic_close_black_24dp,
            backIconSize = 24.dp,
            onBackClicked = { closeModal() }
        )

        val isLoading = loadingState.value

        // The header stays visible in both branches, so the close action works while loading.
        if (isLoading) {
            LoadingIndicator()
        } else {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item { SubscriptionEditSummaryItem(subscriptionState) }
                item {
                    // The call returns a function that is then invoked with the LazyItemScope
                    // receiver (this), so that content runs inside the item's scope.
                    SubscriptionEditItemContent(
                        isDelivery,
                        localContext,
                        navigate, 0,
                        viewModel,
                        subscriptionState
                    )(this)
                }
                // Only this item receives the optional event and the resumeEvent callback.
                item { SubscriptionEditContent(event, resumeEvent, navigate, subscriptionState) }
            }
        }
    }
}

@Composable
internal fun SettingsItem(
    label: String,
    value: String,
    error: SubscriptionError? = null,
    onEdit: (() -> Unit)? = null,
) {
    // One flag drives the row's fill colour, whether it takes clicks, and whether the arrow icon
    // is drawn.
    val isClickable = onEdit != null
    // Non-editable rows get the alternative gray fill, and editable rows use the theme background.
    val background =
        if (isClickable.not()) Color.AndrewAlternativeGray else MaterialTheme.colors.background

    val containerModifier = Modifier
        .padding(top = 8.dp)
        .fillMaxWidth()
        .background(
            color = background,
            shape = RoundedCornerShape(10.dp)
        )
        .clip(RoundedCornerShape(10.dp))
        .clickable(
            enabled = isClickable,
            onClick = {
                onEdit?.invoke()
            }
        )

    Column(
        modifier = containerModifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
            verticalAlignment = Alignment.Top
        ) {
            // The fixed 130dp label width lines values up across stacked rows, and the value text
            // takes the remaining width through weight.
            Text(
                modifier = Modifier.width(130.dp),
                text = "$label: ",
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle2,
            )

            Text(
                modifier = Modifier.weight(1f),
                text = value,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2,
            )

            if (isClickable)
                Icon(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .size(12.dp),
                    painter = painterResource(id = R.drawable.ic_right_arrow),
                    contentDescription = stringResource(R.string.content_desc_image),
                    tint = Color.AndrewGray
                )
        }

        // Only these two error types produce a footer; null or any other error shows nothing. The
        // footer's click reuses onEdit and does nothing when it is null.
        if (error is SubscriptionError.OrderSubscriptionEventFailureType ||
            error is SubscriptionError.OrderSubscriptionGeneralError
        ) {
            ErrorFooter(
                error = error,
                onClick = { onEdit?.invoke() }
            )
        }
    }
}
