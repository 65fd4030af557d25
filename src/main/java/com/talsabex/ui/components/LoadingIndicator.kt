/*
 * Provides a full-screen loading spinner with an optional caption, and a circular pull-to-refresh
 * indicator for use inside a Box. LoadingIndicator fills its parent and places a column holding
 * the spinner and the caption at the requested alignment. The pull-to-refresh variant reads a
 * PullRefreshState owned by the caller, which drives its position and shadow, and it shows the
 * spinner only while refreshing. The two previews render the plain and the captioned indicator
 * under the app theme.
 */
package com.talsabex.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefreshIndicatorTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsabex.compose.components.TalsabexSpinner
import com.talsabex.compose.theme.TalsabexTheme

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Black,
    loadingText: String? = null,
    indicatorSize: Dp = 80.dp,
    indicatorAlpha: Float = 1f,
    alignment: Alignment = Alignment.Center
) {
    // The test tag is on the outer Box, so tests find the whole filled area rather than the
    // spinner alone.
    Box(
        modifier = modifier.fillMaxSize().testTag("LOADING_INDICATOR")
    ) {
        Column(
            modifier = Modifier
                .align(alignment),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Alpha is applied only to the spinner, so the caption stays fully opaque when
            // indicatorAlpha is lowered.
            TalsabexSpinner(modifier = Modifier.alpha(indicatorAlpha), color = color, size = indicatorSize)
            // When the text is null, the caption and its 16dp top gap are left out.
            if (loadingText != null) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = loadingText,
                    style = MaterialTheme.typography.h6
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxScope.BrandPullToRefreshLoadingIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
) {
    // Elevation is 20dp once the user has pulled at all (progress above 0) or while refreshing,
    // and 0dp otherwise, so the resting circle casts no shadow.
    Surface(
        modifier = Modifier
            .size(40.dp)
            .align(Alignment.TopCenter)
            .pullRefreshIndicatorTransform(state),
        shape = CircleShape,
        color = Color.White,
        elevation = if (state.progress > 0f || refreshing) 20.dp else 0.dp,
    ) {
        // When not refreshing, the surface is an empty white circle, and the spinner matches its
        // 40dp size.
        if (refreshing) TalsabexSpinner(size = 40.dp)
    }
}

@Preview
@Composable
fun PreviewLoadingIndicator() {
    TalsabexTheme {
        LoadingIndicator()
    }
}

@Preview
@Composable
fun PreviewLoadingVariantIndicator() {
    TalsabexTheme {
        LoadingIndicator(loadingText = "Please wait")
    }
}
