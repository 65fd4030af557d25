/*
 * Draws a region pager header: a row with left and right chevrons around a label, and below it one
 * dot per page with the current one fully opaque. Chevron taps report a step of -1 or 1 through
 * the callback. The caller owns currentPage and must pass the updated value back for the arrows
 * and dots to change. An arrow at either end stays visible but dimmed and ignores taps.
 */
package com.talsabex.compose.rewards.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.talsabex.R
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.compose.theme.SubtitleGray

/**
 * Region selector with previous/next arrows and a page indicator.
 * [onClick] receives -1 for the previous page and 1 for the next page.
 */
@Composable
fun RegionSelectLabel(
    modifier: Modifier = Modifier,
    count: Int,
    currentPage: Int,
    onClick: (delta: Int) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // False only on page 0, so currentPage 0 gives a dimmed, inert left arrow.
            val hasPrevious = currentPage != 0
            // Keyed on hasPrevious and onClick, so the lambda is rebuilt when either changes;
            // without the hasPrevious key, a lambda remembered earlier would keep the old flag.
            val onPrevious = remember(hasPrevious, onClick) {
                { if (hasPrevious) onClick(-1) }
            }

            // The click modifier stays attached even at the first page; the guard inside
            // onPrevious turns the tap into a no-op, and the 0.7 alpha tint shows that state.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_left),
                contentDescription = stringResource(R.string.content_desc_image),
                modifier = Modifier
                    .size(20.dp)
                    .clickableNoFeedBack(onClick = onPrevious),
                tint = Color.SubtitleGray.copy(alpha = if (hasPrevious) 1f else 0.7f)
            )

            Text(
                text = stringResource(R.string.rewards_change_region),
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                color = Color.SubtitleGray,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.subtitle2
            )

            // The last index is count - 1, so with count 5 the arrow is disabled only at
            // currentPage 4.
            val hasNext = currentPage != count - 1
            val onNext = remember(hasNext, onClick) {
                { if (hasNext) onClick(1) }
            }

            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = stringResource(R.string.content_desc_image),
                modifier = Modifier
                    .size(20.dp)
                    .clickableNoFeedBack(onClick = onNext),
                tint = Color.SubtitleGray.copy(alpha = if (hasNext) 1f else 0.7f)
            )
        }

        // Bottom row for page indicator
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Indices run from 0 until count, and a dot is fully opaque only where its index
            // equals currentPage.
            repeat(count) { Circle(it == currentPage) }
        }
    }
}

@Composable
private fun Circle(selected: Boolean) {
    // Alpha comes before background, so an unselected dot draws the primary colour at 20% opacity.
    Box(
        modifier = Modifier
            .size(8.dp)
            .alpha(if (selected) 1f else 0.2f)
            .background(
                color = MaterialTheme.colors.primary, shape = CircleShape
            )
    )
}
