/*
 * Shows a paged "what's new" sheet for one WhatsNewType, with one pager page per entry in
 * type.items, a row of dots and a primary button below the pager. The pager state drives
 * everything: it picks the highlighted dot, the button label and what the button does. Both the
 * close icon and the button on the last page call onDismiss. Any link tapped in an item's
 * description is passed on to onItemClick, and nothing happens when that callback is null.
 */
package app.whatsnew

import com.talsabex.R
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.sourcelabel.clickableNoFeedBack
import theme.appTypography
import theme.Grey20
import app.theme.getPinkSugar
import app.ui.components.PrimaryButton
import app.ui.text.LinkText
import kotlinx.coroutines.launch

/**
 * Builds the whole sheet for the given type; the caller must hide the sheet in onDismiss, since
 * this composable keeps no visibility state of its own.
 */
@Composable
fun WhatsNewRootScreen(
    type: WhatsNewType,
    onItemClick: ((String) -> Unit)? = null,
    onDismiss: () -> Unit
) {
    // The button's onClick runs outside composition, so the suspending scroll needs a scope that
    // is tied to this composable's lifetime.
    val scope = rememberCoroutineScope()
    // The page count is given as a lambda, so the pager reads type.items.size each time it needs
    // the count.
    val pagerState =
        androidx.compose.foundation.pager.rememberPagerState(
            pageCount = { type.items.size },
        )
    // For example, with three items this is true only on page 2. With an empty list it compares
    // against -1 and stays false.
    val isLastPage = pagerState.currentPage == type.items.size - 1
    // The label is looked up again whenever currentPage changes, so it switches from continue to
    // done as soon as the last page becomes current.
    val buttonText =
        stringResource(if (isLastPage) R.string.whats_new_done else R.string.whats_new_continue)

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.getPinkSugar())
                .padding(top = 25.dp, bottom = 40.dp)
    ) {
        Icon(
            painter =
                androidx.compose.ui.res.painterResource(
                    id = R.drawable.close_24px,
                ),
            contentDescription = stringResource(R.string.close),
            modifier = Modifier
                .align(Alignment.End)
                .padding(horizontal = 20.dp)
                .clickableNoFeedBack { onDismiss() },
            tint = MaterialTheme.colorScheme.onSurface,
        )

        // weight(1f) lets the pager fill the height left between the close icon and the bottom
        // controls, so the dots and button stay pinned at the bottom.
        HorizontalPager(
            state = pagerState,
            modifier =
                Modifier
                    .weight(1f),
        ) { index ->
            val item = type.items[index]
            androidx.compose.foundation.layout.Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(start = 20.dp, end = 20.dp),
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
            ) {
                // Only the first page of the REWARDS type gets the extra header above its image.
                // Every other page, and every other type, shows just the image, title and
                // description.
                if (type == WhatsNewType.REWARDS && index == 0) {
                    WhatsNewRewardsHeader()
                }
                androidx.compose.foundation.Image(
                    painter = androidx.compose.ui.res.painterResource(id = item.image),
                    contentDescription = null,
                    modifier = Modifier.height(290.dp),
                    contentScale = ContentScale.FillHeight
                )
                Text(
                    text = stringResource(id = item.title),
                    style = MaterialTheme.appTypography.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    modifier =
                        Modifier
                            .padding(top = 30.dp, bottom = 10.dp)
                )
                // The description is a format resource that takes the link string as its argument.
                // When descriptionLink is null, the empty_string resource is passed instead.
                // onLinkClick hands on the string for the tapped link.
                LinkText(
                    text = stringResource(id = item.description, stringResource(id = item.descriptionLink ?: R.string.empty_string)),
                    style = MaterialTheme.appTypography.body,
                    color = MaterialTheme.colorScheme.onSurface,
                    linkColor = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    onLinkClick = { onItemClick?.invoke(it) },
                )
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page indicator: one dot per item, the current page highlighted
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(5.dp)
            ) {
                for (index in type.items.indices) {
                    val color =
                        if (index == pagerState.currentPage) {
                            MaterialTheme.colorScheme.onSurface
                        } else {
                            // Every dot except the one for the current page uses this fixed grey
                            // instead of a theme color.
                            Color.Grey20
                        }
                    androidx.compose.foundation.layout.Box(
                        modifier =
                            Modifier
                                .size(8.dp)
                                .background(color = color, shape = androidx.compose.foundation.shape.CircleShape)
                    )
                }
            }
            PrimaryButton(
                text = buttonText,
                onClick = {
                    if (isLastPage) {
                        // On the last page the button does not scroll; it closes the sheet, the
                        // same as the close icon.
                        onDismiss()
                    } else {
                        // animateScrollToPage suspends until the animation ends, so it runs in a
                        // coroutine. The target is always the next page, for example 0 to 1,
                        // animated over a 500 ms tween.
                        scope.launch {
                            pagerState.animateScrollToPage(
                                pagerState.currentPage + 1,
                                animationSpec = tween(500)
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * Lays out the rewards banner in a single row: a sparkles image, a centered title above a
 * description, then the same sparkles image rotated.
 */
@Composable
fun WhatsNewRewardsHeader() {
    androidx.compose.foundation.layout.Row(
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // The two sparkles images have different content descriptions, so accessibility services
        // can tell the left one from the right one.
        androidx.compose.foundation.Image(painter = androidx.compose.ui.res.painterResource(id = R.drawable.sparkles), contentDescription = "sparkles left")
        androidx.compose.foundation.layout.Column(
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
            androidx.compose.material3.Text(text = stringResource(id = R.string.whats_new_rewards_title), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.appTypography.headline)
            androidx.compose.material3.Text(text = stringResource(id = R.string.whats_new_rewards_desc), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.appTypography.body)
        }
        // Same sparkles image, turned upside down
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(id = R.drawable.sparkles),
            contentDescription = "sparkles right",
            modifier = Modifier.graphicsLayer {
                rotationZ = 180f
            }
        )
    }
}
