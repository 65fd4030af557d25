/*
 * Renders one category tab of cookie reviews, switching on the loading flag the caller passes in.
 * While loading, it shows a loading indicator and asks the view model to load reviews for this
 * category if the list state is still null. Once loaded, it shows a lazy column filled by
 * CategoryLazyListContent from the same shared state holders. Only for the "my_review" category,
 * it adds an empty-state overlay when the loaded list is empty and a bottom-end floating action
 * button whose click handler is built from showSearch.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import android.graphics.drawable.Drawable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsabex.R
import com.talsabex.compose.cookie_review.components.TriangleShape
import com.talsabex.ui.components.LoadingIndicator
import com.customer.MyCookieReviews
import com.customer.fragment.Achievement

/**
 * State holders are supplied and owned by the caller; the read-only State values are only read or
 * passed on, while selectedCookieId and showSearch are MutableState and are handed on to the list
 * content and the button's click handler.
 */
internal class CategoryTabViewContent(
    private val cookieScreenViewModel: CookieReviewViewModel,
    private val categoryId: String,
    private val cookieReviewList: State<List<CookieReview>?>,
    private val statMap: State<Map<String, MyCookieReviews.MyStat>?>,
    private val achievementList: State<List<Achievement>?>,
    private val selectedCookieId: MutableState<String?>,
    private val cookieImageMap: State<Map<String, Drawable>?>,
    private val showSearch: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                LoadingIndicator()
                // Runs directly in composition, so loadReviews is called again on every
                // recomposition while loading and the list is still null; an empty but non-null
                // list does not trigger a load.
                if (cookieReviewList.value == null) {
                    cookieScreenViewModel.loadReviews(categoryId)
                }
            }

            false -> {
                // True only for a loaded, empty list: null gives null == true, which is false, and
                // a list with one review gives false as well.
                val showEmpty = cookieReviewList.value?.isEmpty() == true
                // Children of this Box are stacked in order, so the empty-state images, texts and
                // the button row are drawn on top of the list.
                Box {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.surface),
                        contentPadding = PaddingValues(vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        content = CategoryLazyListContent(
                            categoryId = categoryId,
                            statMap = statMap,
                            achievementList = achievementList,
                            cookieReviewList = cookieReviewList,
                            cookieScreenViewModel = cookieScreenViewModel,
                            selectedCookieId = selectedCookieId,
                            cookieImageMap = cookieImageMap,
                        )
                    )

                    // Plain string comparison against the category id; every other category shows
                    // only the list, with no overlay and no button.
                    if (categoryId == "my_review") {
                        // Empty image
                        if (showEmpty) {
                            // Vertical bias 0.4 on a scale from -1 (top) to 1 (bottom) places the
                            // plate below centre, and Crop scales it to fill the Box, cutting off
                            // any overflow.
                            Image(
                                painter = painterResource(R.drawable.img_empty_plate),
                                contentDescription = stringResource(id = R.string.content_desc_image),
                                modifier = Modifier.fillMaxSize(),
                                alignment = BiasAlignment(0f, 0.4f),
                                contentScale = ContentScale.Crop
                            )

                            // Sits 42dp from the top, centred horizontally, above the plate image.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 42.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Image(
                                    painterResource(R.drawable.ic_cookie_review_white),
                                    contentDescription = stringResource(id = R.string.content_desc_image)
                                )

                                // An explicit fontSize of 30sp overrides the size from the h2
                                // style, while the rest of that style still applies.
                                Text(
                                    text = stringResource(id = R.string.cookie_review_empty_title),
                                    fontSize = 30.sp,
                                    style = MaterialTheme.typography.h2,
                                    modifier = Modifier.padding(bottom = 6.dp)
                                )
                                Text(
                                    text = stringResource(id = R.string.cookie_review_empty_subtitle),
                                    style = MaterialTheme.typography.subtitle2
                                )
                            }
                        }

                        // Created whenever this category is shown, whether or not the list is
                        // empty, although its value is read only by the hint below.
                        val infiniteTransition = rememberInfiniteTransition(label = "")
                        // Moves from 0dp to -5dp over 1000ms and then back in reverse, so a full
                        // left-and-back sway takes 2000ms.
                        val translation by infiniteTransition.animateValue(
                            initialValue = 0.dp,
                            targetValue = (-5).dp,
                            typeConverter = Dp.VectorConverter,
                            animationSpec = infiniteRepeatable(
                                animation = tween(
                                    durationMillis = 1000
                                ),
                                repeatMode = RepeatMode.Reverse
                            )
                        )

                        // Pinned to the bottom-end corner of the Box; because of the order inside
                        // the Row, the hint comes first and the button sits to its right.
                        Row(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(horizontal = 10.dp, vertical = 15.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            if (showEmpty) {
                                // The hint shifts by up to 5dp to the left as the animated offset
                                // changes, and moves together with its pointer because both are in
                                // this inner Row.
                                Row(
                                    modifier = Modifier.offset(x = translation),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // Background is painted before padding, so the rounded bubble
                                    // includes the 16dp by 8dp inner spacing around the text.
                                    Text(
                                        stringResource(R.string.cookie_review_tap_to_add),
                                        style = MaterialTheme.typography.caption,
                                        modifier = Modifier
                                            .background(
                                                color = MaterialTheme.colors.background,
                                                shape = RoundedCornerShape(10.dp)
                                            )
                                            .padding(horizontal = 16.dp, vertical = 8.dp),
                                    )
                                    // A 13dp by 8dp box filled with TriangleShape in the bubble's
                                    // background colour, rotated 90 degrees and shifted 4dp left
                                    // so it overlaps the bubble's edge, forming a pointer between
                                    // the bubble and the button.
                                    Box(
                                        modifier = Modifier
                                            .size(width = 13.dp, height = 8.dp)
                                            .offset(x = (-4).dp)
                                            .rotate(90F)
                                            .background(
                                                color = MaterialTheme.colors.background,
                                                shape = TriangleShape
                                            )
                                    )
                                }
                            }

                            // Review fab
                            FloatingActionButton(
                                onClick = remember(showSearch) { CategoryTabShowSearch(showSearch) },
                                backgroundColor = MaterialTheme.colors.primary,
                                contentColor = MaterialTheme.colors.onPrimary,
                                content = FabContent()
                            )
                        }
                    }
                }
            }
        }
    }
}
