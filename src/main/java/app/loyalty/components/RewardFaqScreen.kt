/*
 * Shows the rewards section of the FAQ screen: a title, then a horizontal pager with one card per
 * reward tier. Each card shows the tier's badge, its name and its perks. The pager state and a
 * coroutine scope are remembered once and shared by every page, so the arrow icons on any card
 * scroll the same pager. Closing is handed to the FAQ shell through onBack, and perk badge URLs
 * come from a separate map keyed by tier ID.
 */
package app.loyalty.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import status.PerkItemView
import app.sourcelabel.clickableNoFeedBack
import androidx.compose.foundation.Image
import app.ui.components.rememberResizedImagePainter
import theme.appTypography
import com.talsabex.R
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen
import com.talsabex.util.extensions.backgroundColorFromHex
import com.customer.fragment.RewardTier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch

/**
 * HorizontalPager and rememberPagerState come from the accompanist pager API, which needs this
 * opt-in to compile.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun RewardFAQScreen(
    onBack: () -> Unit,
    tiers: List<RewardTier>?,
    tierBadgeUrls: Map<String, String?>?,
) {
    // The state is remembered across recompositions and given both to the pager and to the arrow
    // handlers, so an arrow click moves the pager the user sees.
    val pagerState = rememberPagerState()
    // animateScrollToPage is a suspend function, so click handlers need this composition-bound
    // scope to launch it. The scope is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The FAQ shell for the REWARDS category hosts this content, and its close action goes
    // straight to onBack.
    FAQScreen(
        category = FAQCategory.REWARDS,
        onClose = onBack,
        onOpenSection = {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                Text(
                    text = stringResource(id = R.string.rewards_screen_title),
                    modifier = Modifier.padding(vertical = 15.dp),
                    style = MaterialTheme.appTypography.h5,
                )
                // A null tier list gives a count of 0, so no pages are built and every page index
                // below is within range of the list. animateContentSize smooths height changes
                // when cards of different heights come into view.
                HorizontalPager(
                    count = tiers?.size ?: 0,
                    modifier = Modifier
                        .animateContentSize(),
                    state = pagerState,
                    itemSpacing = 16.dp,
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    val tier = tiers?.get(page)
                    // The background modifier comes before padding, so the 16dp padding lies
                    // inside the coloured, rounded card rather than around it.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(tier.backgroundColorFromHex(), MaterialTheme.shapes.small)
                            .padding(16.dp),
                    ) {
                        // The Box lets the arrow icons sit over the centred header at its start
                        // and end edges. Its 32dp bottom padding separates the header from the
                        // perk list.
                        Box(
                            modifier = Modifier
                                .padding(
                                    bottom = 32.dp,
                                ),
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // The badge is decorative, so it has no content description, and
                                // it is drawn at a fixed 103dp size.
                                Image(
                                    painter = rememberResizedImagePainter(tier?.badgeImageUrl),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(vertical = 10.dp)
                                        .size(103.dp),
                                )
                                // A missing tier shows an empty name instead of failing.
                                Text(
                                    text = tier?.name ?: "",
                                    modifier = Modifier.padding(vertical = 10.dp),
                                    style = MaterialTheme.appTypography.subtitle1,
                                )
                                // The earning description appears only on the first card.
                                if (page == 0) {
                                    Text(
                                        text = stringResource(id = R.string.rewards_earning_description),
                                        style = MaterialTheme.appTypography.body2.copy(
                                            color = MaterialTheme.colors.secondary,
                                        ),
                                    )
                                }
                            }
                            // Arrows on either side step the pager one tier back or forward
                            if (page != 0) {
                                // The left arrow is hidden on page 0, so the target page never
                                // goes below zero. For example, a click on page 2 scrolls to page
                                // 1.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_left),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .clickableNoFeedBack(
                                            onClick = {
                                                scope.launch {
                                                    pagerState.animateScrollToPage(page - 1)
                                                }
                                            },
                                        ),
                                )
                            }
                            // The right arrow is hidden on the last page. With 3 tiers, page 2
                            // shows no right arrow, and a click on page 1 scrolls to page 2. The
                            // null case cannot happen here in practice, because a null list
                            // produces no pages.
                            if (tiers == null || page != tiers.size - 1) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_right),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .clickableNoFeedBack(
                                            onClick = {
                                                scope.launch {
                                                    pagerState.animateScrollToPage(page + 1)
                                                }
                                            },
                                        ),
                                )
                            }
                        }
                        // Each perk shows the badge of its own tier, looked up by rewardTierId in
                        // tierBadgeUrls. When the map is null or has no entry for that ID,
                        // PerkItemView receives a null image URL.
                        tier?.rewardPerks?.forEach {
                            PerkItemView(
                                imageUrl = tierBadgeUrls?.get(it.rewardPerk.rewardTierId),
                                name = it.rewardPerk.name,
                            )
                        }
                    }
                }
            }
        },
    )
}
