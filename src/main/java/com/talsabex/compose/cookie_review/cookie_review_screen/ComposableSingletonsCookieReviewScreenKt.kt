/*
 * Supplies fixed composable content for the cookie review screen: a 20.dp plus icon and a
 * LazyColumn that stacks five CookieReviewItem rows built from hard-coded CookiePribeRen data.
 * lambda_7 is the entry point for the list, and it passes lambda_2 through lambda_6 to item() in
 * that order. Only the first row has stats, while the other four have none, so both states of the
 * item appear in one list. Every row gets no-op like and unlike callbacks, no click handler and
 * its own new MutableLiveData holding no value, so no row can change after it is first shown.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import com.talsabex.R
import com.customer.fragment.CookiePribeRen

object ComposableSingletonsCookieReviewScreenKt {

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it;
     * it is not used by lambda_7.
     */
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus_icon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
    }

    /**
     * This is the only sample whose stats object is not null, so it is the only row where
     * CookieReviewItem gets an average rating of 4.0, a review count of 1000000 and a
     * would-buy-again count of 5000000. onClickItem is null and both mark callbacks are empty, so
     * tapping the row does nothing here.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        CookieReviewItem(
            modifier = Modifier,
            item = CookieReview.CookieReviewCategoryItem(
                cookieFlavor = CookiePribeRen(
                    __typename = "",
                    description = "",
                    imageURL = "https://media.example/5f4a417f-ef6a-4ee8-b7f3-dec2cab85212_MallowSandwichFtOreo_Aerial_Tech.png",
                    name = "Oreo®",
                    cookieImageImageURL = "https://media.example/7b82d93a-8ead-4277-96b9-a8324ff6847c_OREO.png",
                    cookieImageName = "Mallow Sandwich",
                    categoryName = "Chilled",
                    categorySlug = "",
                    notification = CookiePribeRen.Notification("", "", "", ""),
                    stats = CookiePribeRen.Stats(
                        averageRating = 4.0,
                        reviewCount = 1000000,
                        wouldBuyAgainCount = 5000000
                    )
                )
            ),
            onClickItem = null,
            likedItemUpdateLiveData = MutableLiveData(),
            onClickMarkAsLiked = {
            },
            onClickMarkAsUnliked = { }
        )
    }

    /**
     * Same flavor data as lambda_2 but with stats = null, so CookieReviewItem must render without
     * rating or count values; the fresh MutableLiveData has no value and nothing posts to it.
     */
    @Suppress("ktlint")
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        CookieReviewItem(
            modifier = Modifier,
            item = CookieReview.CookieReviewCategoryItem(
                cookieFlavor = CookiePribeRen(
                    __typename = "",
                    description = "",
                    imageURL = "https://media.example/5f4a417f-ef6a-4ee8-b7f3-dec2cab85212_MallowSandwichFtOreo_Aerial_Tech.png",
                    name = "Oreo®",
                    cookieImageImageURL = "https://media.example/7b82d93a-8ead-4277-96b9-a8324ff6847c_OREO.png",
                    cookieImageName = "Mallow Sandwich",
                    categoryName = "Chilled",
                    categorySlug = "",
                    notification = CookiePribeRen.Notification("", "", "", ""),
                    stats = null
                )
            ),
            onClickItem = null,
            likedItemUpdateLiveData = MutableLiveData(),
            onClickMarkAsLiked = {

            },
            onClickMarkAsUnliked = { }
        )
    }

    /**
     * Same content as lambda_3, with stats = null and no-op callbacks, repeated so the list shows
     * several rows of the same kind.
     */
    @Suppress("ktlint")
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        CookieReviewItem(
            modifier = Modifier,
            item = CookieReview.CookieReviewCategoryItem(
                cookieFlavor = CookiePribeRen(
                    __typename = "",
                    description = "",
                    imageURL = "https://media.example/5f4a417f-ef6a-4ee8-b7f3-dec2cab85212_MallowSandwichFtOreo_Aerial_Tech.png",
                    name = "Oreo®",
                    cookieImageImageURL = "https://media.example/7b82d93a-8ead-4277-96b9-a8324ff6847c_OREO.png",
                    cookieImageName = "Mallow Sandwich",
                    categoryName = "Chilled",
                    categorySlug = "",
                    notification = CookiePribeRen.Notification("", "", "", ""),
                    stats = null
                )
            ),
            onClickItem = null,
            likedItemUpdateLiveData = MutableLiveData(),
            onClickMarkAsLiked = { },
            onClickMarkAsUnliked = { }
        )
    }

    /**
     * Same content as lambda_3; its own MutableLiveData instance means no two rows share
     * liked-state updates.
     */
    @Suppress("ktlint")
    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        CookieReviewItem(
            modifier = Modifier,
            item = CookieReview.CookieReviewCategoryItem(
                cookieFlavor = CookiePribeRen(
                    __typename = "",
                    description = "",
                    imageURL = "https://media.example/5f4a417f-ef6a-4ee8-b7f3-dec2cab85212_MallowSandwichFtOreo_Aerial_Tech.png",
                    name = "Oreo®",
                    cookieImageImageURL = "https://media.example/7b82d93a-8ead-4277-96b9-a8324ff6847c_OREO.png",
                    cookieImageName = "Mallow Sandwich",
                    categoryName = "Chilled",
                    categorySlug = "",
                    notification = CookiePribeRen.Notification("", "", "", ""),
                    stats = null
                )
            ),
            onClickItem = null,
            likedItemUpdateLiveData = MutableLiveData(),
            onClickMarkAsLiked = { },
            onClickMarkAsUnliked = { }
        )
    }

    /**
     * Fifth and last row, with the same null-stats content as lambda_3 through lambda_5.
     */
    @Suppress("ktlint")
    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        CookieReviewItem(
            modifier = Modifier,
            item = CookieReview.CookieReviewCategoryItem(
                cookieFlavor = CookiePribeRen(
                    __typename = "",
                    description = "",
                    imageURL = "https://media.example/5f4a417f-ef6a-4ee8-b7f3-dec2cab85212_MallowSandwichFtOreo_Aerial_Tech.png",
                    name = "Oreo®",
                    cookieImageImageURL = "https://media.example/7b82d93a-8ead-4277-96b9-a8324ff6847c_OREO.png",
                    cookieImageName = "Mallow Sandwich",
                    categoryName = "Chilled",
                    categorySlug = "",
                    notification = CookiePribeRen.Notification("", "", "", ""),
                    stats = null
                )
            ),
            onClickItem = null,
            likedItemUpdateLiveData = MutableLiveData(),
            onClickMarkAsLiked = { },
            onClickMarkAsUnliked = { }
        )
    }

    /**
     * contentPadding adds 16.dp around the whole list, and spacedBy puts 20.dp only between items:
     * with five rows that is four gaps, 80.dp in total, plus 32.dp of padding at top and bottom.
     */
    @Suppress("ktlint")
    internal val lambda_7: @Composable () -> Unit = {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Items are added without keys, so each row is identified by its position; moving this
            // call changes which row shows the stats.
            item(content = lambda_2)
            item(content = lambda_3)
            item(content = lambda_4)
            item(content = lambda_5)
            item(content = lambda_6)
        }
    }
}
