package com.talsabex.compose.menu.carousel

import androidx.compose.runtime.Composable
import com.talsabex.compose.ComposePreviewData
import com.talsabex.ui.components.VideoPlayerManager

object `ComposableSingletons$CarouselViewKt` {
    /** Preview content: a carousel page showing a single sample marketing item. */
    internal val lambda_1: @Composable () -> Unit = @Composable {
      // Index 0 is the only valid index in this one-item list; the action button does nothing here.
      CarouselPageView(
          videoPlayerManager = VideoPlayerManager(),
          items = listOf(ComposePreviewData.carouselMarketingItem),
          currentIndex = 0,
          onActionButtonClick = {  }
      )
  }
}
