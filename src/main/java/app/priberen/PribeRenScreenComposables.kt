/*
 * Holds ready-made composable lambdas as object properties, so callers can pass them around as
 * values instead of declaring composable functions. The five review item lambdas are identical:
 * each renders PribeRenItem in review-only state with the same fixture review, an empty
 * MutableLiveData and callbacks that do nothing. lazyColumnComposable stacks those five lambdas as
 * separate items of one lazy list.
 */
package app.priberen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import app.fixtures.PreviewFixtures
import com.talsabex.R
import com.talsabex.compose.faq.FAQCategory
import com.talsabex.compose.faq.FAQScreen

object PribeRenScreenComposables {

    /**
     * Draws a 22dp icon from the ic_first_place drawable; the null content description marks it as
     * decorative, so accessibility services skip it.
     */
    val flavorImageComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_first_place),
            contentDescription = null,
            modifier = Modifier.size(22.dp)
        )
    }

    /**
     * The caller's onBackClick becomes the FAQ screen's onClose, so closing the screen runs that
     * callback; the category is fixed to COOKIE_JOURNAL.
     */
    val faqButtonComposable: @Composable (onBackClick: () -> Unit) -> Unit = { onBackClick ->
        FAQScreen(
            category = FAQCategory.COOKIE_JOURNAL,
            onClose = onBackClick
        )
    }

    /**
     * A new MutableLiveData with no initial value is created on every composition, since it is not
     * remembered, and the click and value-change handlers ignore their input.
     */
    val firstReviewItemComposable: @Composable LazyItemScope.() -> Unit = {
        PribeRenItem(
            modifier = Modifier,
            pribeRenState = PribeRenState.ReviewOnlyState(PreviewFixtures.pribeRen),
            liveData = MutableLiveData(),
            onClick = { },
            onValueChange = { }
        )
    }

    val secondReviewItemComposable: @Composable LazyItemScope.() -> Unit = {
        PribeRenItem(
            modifier = Modifier,
            pribeRenState = PribeRenState.ReviewOnlyState(PreviewFixtures.pribeRen),
            liveData = MutableLiveData(),
            onClick = { },
            onValueChange = { }
        )
    }

    val thirdReviewItemComposable: @Composable LazyItemScope.() -> Unit = {
        PribeRenItem(
            modifier = Modifier,
            pribeRenState = PribeRenState.ReviewOnlyState(PreviewFixtures.pribeRen),
            liveData = MutableLiveData(),
            onClick = { },
            onValueChange = { }
        )
    }

    val fourthReviewItemComposable: @Composable LazyItemScope.() -> Unit = {
        PribeRenItem(
            modifier = Modifier,
            pribeRenState = PribeRenState.ReviewOnlyState(PreviewFixtures.pribeRen),
            liveData = MutableLiveData(),
            onClick = { },
            onValueChange = { }
        )
    }

    val fifthReviewItemComposable: @Composable LazyItemScope.() -> Unit = {
        PribeRenItem(
            modifier = Modifier,
            pribeRenState = PribeRenState.ReviewOnlyState(PreviewFixtures.pribeRen),
            liveData = MutableLiveData(),
            onClick = { },
            onValueChange = { }
        )
    }

    /**
     * Items are composed lazily; 16dp padding surrounds the whole list and 20dp separates
     * neighbouring items, so five items get four 20dp gaps.
     */
    val lazyColumnComposable: @Composable () -> Unit = {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Each item passes a stored lambda as its content, so the list shows these five items
            // in this fixed order.
            item(
                content = firstReviewItemComposable
            )

            item(
                content = secondReviewItemComposable
            )

            item(
                content = thirdReviewItemComposable
            )

            item(
                content = fourthReviewItemComposable
            )

            item(
                content = fifthReviewItemComposable
            )
        }
    }
}
