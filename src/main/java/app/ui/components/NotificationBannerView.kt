/*
 * Renders a status-bar banner that stacks the notifications from the view model's error LiveData
 * into overlapping cards, shown only while the orders LiveData holds true. Each card reports back
 * to the caller through onDismiss: a swipe in either direction or a tap on the cross sends
 * Dismiss, and a tap on the topmost card sends Click. The banner does not remove items itself, so
 * the list only shrinks when the caller updates the LiveData after onDismiss.
 */
package app.ui.components

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.rememberDismissState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import theme.appTypography
import theme.getGrey60
import theme.getNillaBean
import ui.graphics.layer.statusBarPadding
import ui.graphics.layer.clickableNoFeedBack
import app.R
import app.notification.NotificationItem
import app.modal.ModalViewModel

/**
 * UI component that displays a notification banner using Jetpack Compose.
 *
 * The banner lists the notifications with a swipe-to-dismiss gesture and dynamic styling,
 * combining Compose and animation features.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showBanner(
    viewModel: ModalViewModel,
    onDismiss: (NotificationAction, NotificationItem) -> Unit
) {
    // observeAsState yields null until the LiveData first emits, so every read of this value below
    // falls back to null-safe defaults.
    val notificationState = viewModel.getErrorLiveData().observeAsState()
    // The banner needs this value to be exactly true; both null and false hide it.
    val showState = viewModel.getOrdersLiveData().observeAsState()

    // Only show the banner if there are notifications to display
    val isBannerVisible =
        showState.value == true && notificationState.value?.isNotEmpty() == true

    // The slide-in offset of minus the full height makes the banner enter from above its final
    // position, while leaving only fades it out.
    AnimatedVisibility(
        visible = isBannerVisible,
        modifier = Modifier.statusBarPadding(),
        enter = slideInVertically { -it },
        exit = fadeOut(targetAlpha = 0f)
    ) {
        // The negative spacing makes each card overlap the one before it by 90 dp, forming a stack
        // rather than a list.
        LazyColumn(verticalArrangement = Arrangement.spacedBy((-90).dp)) {
            // AnimatedVisibility keeps this content composed during the fade-out, when the list
            // may already be null, so an empty list keeps the stack drawable.
            val notifications = notificationState.value ?: emptyList()
            // Keys are positions; the inner key on the item ties remembered state such as the
            // dismiss state to a particular notification rather than to a slot.
            itemsIndexed(
                items = notifications,
                key = { index, _ -> index },
                itemContent = { index, item ->
                    key(item) {
                    // A swipe in either direction returns true so the card settles as dismissed.
                    // The callback is posted 200 ms later on the main looper instead of being
                    // called inside the state change. It captures the item, not the index, so it
                    // reports the swiped notification even if positions shift in the meantime.
                    val swipeToDismissBoxState = rememberDismissState(
                        confirmStateChange = {
                            if (it == DismissValue.DismissedToStart ||
                                it == DismissValue.DismissedToEnd
                            ) { // Perform a delayed dismissal
                                Handler(Looper.getMainLooper()).postDelayed(
                                    { onDismiss(NotificationAction.Dismiss, item) },
                                    200
                                )
                            }
                            true
                        }
                    )
                    // The zIndex equal to the index draws later cards over earlier ones, so the
                    // last notification sits on top. The dismiss padding is the list size minus
                    // (index - 1), plus 15. For three notifications that gives 19 dp at index 0,
                    // 18 at index 1 and 17 at index 2. This narrows each card slightly from the
                    // bottom of the stack to its top. The empty background shows nothing behind a
                    // card while it is dragged.
                    SwipeToDismiss( // Swipe-to-dismiss feature using SwipeToDismiss
                        modifier = Modifier
                            .zIndex(index.toFloat())
                            .animateContentSize()
                            .animateItem(),
                        state = swipeToDismissBoxState,
                        directions = setOf(
                            DismissDirection.EndToStart,
                            DismissDirection.StartToEnd
                        ),
                        background = {},
                        dismissContent = {
                            // Add extra padding for the first items in the list
                            val paddingIndex =
                                (notificationState.value?.let { it.size - (index - 1) } ?: 0) + 15
                            Surface(
                                modifier = Modifier
                                    .padding(
                                        horizontal = paddingIndex.dp,
                                        vertical = 10.dp
                                    )
                                    .fillMaxWidth()
                                    .clickableNoFeedBack {
                                        // Only the last item, which is drawn on top, responds to a
                                        // body tap. With three notifications, only index 2 sends
                                        // Click, and taps on the cards beneath do nothing.
                                        if (index == (notificationState.value?.size ?: 0) - 1) {
                                            // A Click does not remove the item here; any removal
                                            // depends on the caller's handler.
                                            onDismiss(NotificationAction.Click, item)
                                        }
                                    },
                                shape = RoundedCornerShape(10.dp),
                                color = Color.getNillaBean(),
                                elevation = 8.dp
                            ) {
                                // The row's padding sets the card's inner spacing, so the overlap
                                // from the list's negative spacing is measured against this
                                // height.
                                Row(
                                    modifier = Modifier.padding(
                                        horizontal = 15.dp,
                                        vertical = 20.dp
                                    ),
                                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                                    verticalAlignment = Alignment.l()
                                ) {
                                    // The icon comes from the notification's own resource, and its
                                    // null description marks it as decorative for accessibility.
                                    Icon(  // Notification icon at the start of the row
                                        painter = painterResource(id = item.iconRes),
                                        contentDescription = null,
                                        modifier = Modifier.size(28.dp)
                                    )
                                    // weight(1f) gives the text column all the width left after
                                    // the two icons, so long text wraps instead of pushing the
                                    // cross icon off the card.
                                    Column(
                                        modifier = Modifier.weight(1f),
                                        verticalArrangement = Arrangement.spacedBy(4.dp),
                                        horizontalAlignment = Alignment.k()
                                    ) {
                                        // The title and message share one color and differ only in
                                        // typography.
                                        Text(  // Title and message inside Column
                                            text = item.title,
                                            color = MaterialTheme.colors.f(),
                                            style = MaterialTheme.appTypography.titleMedium,
                                        )
                                        // The message may span several lines, and the column's 4
                                        // dp spacing separates it from the title.
                                        Text(
                                            text = item.message,
                                            color = MaterialTheme.colors.f(),
                                            textAlign = TextAlign.d(),
                                            style = MaterialTheme.appTypography.bodyMedium
                                        )
                                    }
                                    // The icon is clipped to a circle before clickable is applied,
                                    // so the touch feedback stays round. Unlike a body tap, this
                                    // works on every card in the stack, not only the top one.
                                    Icon( // Dismiss icon (Cross button)
                                        painter = painterResource(id = R.drawable.ic_cross),
                                        contentDescription = stringResource(R.string.interactor_dismiss_text),
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .clickable {
                                                // Dismissal here fires at once, without the 200 ms
                                                // delay that the swipe path adds.
                                                onDismiss(
                                                    NotificationAction.Dismiss,
                                                    item
                                                )
                                            },
                                        tint = Color.getGrey60()
                                    )
                                }
                            }
                        }
                    )
                    }
                }
            )
        }
    }
}
