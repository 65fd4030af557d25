/*
 * Renders the carousel row of a lazy list. It cross-fades between a placeholder page and the live
 * carousel, depending on whether carouselItems holds any entries.
 */
package com.talsabex.compose.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.animation.Crossfade

import com.talsabex.compose.menu.carousel.CarouselPageViewPlaceholder
import com.talsabex.compose.menu.carousel.CarouselView
import com.talsabex.compose.menu.carousel.MarketingCarouselItemWrapper
import com.talsabex.ui.main.menu.MenuViewModel

class MenuCarouselItem(
    private val carouselItems: State<List<MarketingCarouselItemWrapper>?>,
    private val viewModel: MenuViewModel,
    private val onCarouselAction: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Shows a placeholder page until carousel items are available
        Crossfade(targetState = carouselItems.value?.isEmpty() != false, label = "") { isEmpty ->
            if (isEmpty) {
                CarouselPageViewPlaceholder()
            } else {
                // CarouselView reads from the view model, so carouselItems only decides which
                // branch shows.
                CarouselView(
                    viewModel = viewModel,
                    onCarouselAction = { onCarouselAction(it) },
                )
            }
        }
    }
}
