/*
 * Builds four fixed pieces of lazy-list content for the cookie review FAQ screen: a "how it works"
 * header with three illustrated steps, a divider with the FAQ heading, a loading indicator and an
 * empty-state message. Each piece is a composable lambda with a LazyItemScope receiver, so a
 * LazyColumn can pass it straight to item(content = ...). Because each lambda is an object field,
 * it is created once and the same instance is handed over on every use. No lambda takes parameters
 * or reads state, so each one always shows the same thing.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsabex.R
import com.talsabex.compose.components.HowItWorksView
import com.talsabex.ui.components.LoadingIndicator

object ComposableSingletonsCookieReviewFaqScreenKt {

    @Suppress("ktlint")
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The explicit fontSize of 22.sp overrides the size in the h3 style, while the rest of
            // h3 still applies; the bottom padding of 20.dp separates the heading from the first
            // step.
            Text(
                text = stringResource(id = R.string.how_does_this_work),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                fontSize = 22.sp,
                style = MaterialTheme.typography.h3
            )
            // The three steps keep this fixed order, and each pairs one drawable with its own
            // title and subtitle strings; Arrangement.Top stacks them with no extra gap.
            HowItWorksView(
                iconResId = R.drawable.ic_faq_cookie_catalog,
                title = stringResource(id = R.string.cookie_review_faq_1_title),
                subTitle = stringResource(id = R.string.cookie_review_faq_1_subtitle)
            )
            HowItWorksView(
                iconResId = R.drawable.ic_faq_leave_review,
                title = stringResource(id = R.string.cookie_review_faq_2_title),
                subTitle = stringResource(id = R.string.cookie_review_faq_2_subtitle)
            )
            HowItWorksView(
                iconResId = R.drawable.ic_faq_upvote_icon,
                title = stringResource(id = R.string.cookie_review_faq_3_title),
                subTitle = stringResource(id = R.string.cookie_review_faq_3_subtitle)
            )
        }
    }

    /**
     * Separates the preceding content from the FAQ list: a 0.5.dp divider in the secondary color
     * with 16.dp padding on every side, followed by a full-width heading padded 16.dp.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            color = MaterialTheme.colors.secondary,
            thickness = 0.5.dp
        )
        Text(
            text = stringResource(id = R.string.faq_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            style = MaterialTheme.typography.h3
        )
    }

    /**
     * Because size comes after fillMaxWidth, the incoming width is already fixed, so size(50.dp)
     * only sets the height to 50.dp and the indicator keeps the full width below its 32.dp top
     * padding.
     */
    @Suppress("ktlint")
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .size(50.dp)
        )
    }

    /**
     * Empty-state row: a full-width text with no padding of its own, so any spacing must come from
     * the list that hosts it.
     */
    @Suppress("ktlint")
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.error_faq_none_available),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
