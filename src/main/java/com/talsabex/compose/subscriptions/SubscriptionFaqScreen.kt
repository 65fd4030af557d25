package com.talsabex.compose.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.components.HowItWorksView
import com.talsabex.compose.theme.SubtitleGray
import com.talsabex.ui.components.LoadingIndicator

/**
 * The empty trailing lambda makes the screen's callback a no-op here.
 */
internal val faqLambda1: @Composable () -> Unit = {
    SubscriptionFaqScreen { }
}

internal val faqLambda2: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp)) {
        // The explicit fontSize of 22.sp overrides the size from the h3 style, while the rest of
        // h3 still applies.
        Text(
            text = stringResource(R.string.how_does_this_work),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 20.dp),
            fontSize = 22.sp,
            style = MaterialTheme.typography.h3
        )
        HowItWorksView(
            R.drawable.ic_schedule,
            stringResource(R.string.subscription_faq_1_title),
            stringResource(R.string.subscription_faq_1_subtitle)
        )
        HowItWorksView(
            R.drawable.ic_select_flavors_alternate,
            stringResource(R.string.subscription_faq_2_title),
            stringResource(R.string.subscription_faq_2_subtitle)
        )
        HowItWorksView(
            R.drawable.ic_enjoy_cookies,
            stringResource(R.string.subscription_faq_3_title),
            stringResource(R.string.subscription_faq_3_subtitle)
        )
        // This sits inside the Column's 16dp horizontal inset, so its text starts 24dp from the
        // item edge.
        Text(
            text = stringResource(R.string.subscription_faq_footnote),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
            color = Color.SubtitleGray,
            fontSize = 12.sp,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * The divider is inset 16dp on each side, matching the horizontal inset of the heading below it.
 */
internal val faqLambda3: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        color = MaterialTheme.colors.secondary,
        thickness = 0.5.dp
    )
    Text(
        text = stringResource(R.string.faq_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = MaterialTheme.typography.h3
    )
}

/**
 * Padding comes before size, so the indicator stays 50dp with 32dp above it; reversed, the 50dp
 * would include the padding, leaving 18dp.
 */
internal val faqLambda4: @Composable LazyItemScope.() -> Unit = {
    LoadingIndicator(
        Modifier
            .padding(top = 32.dp)
            .size(50.dp)
    )
}
