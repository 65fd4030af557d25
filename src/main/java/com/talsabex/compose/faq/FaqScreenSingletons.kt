/*
 * Keeps fixed composable lambdas for the FAQ screen's lazy list: two section headers and two
 * dividers, each with its own padding. Because they are vals, the same lambda instances are handed
 * to the list's item calls on every recomposition. giftingSection is a plain composable, not a
 * list item, and shows the gifting category's FAQ screen.
 */
package com.talsabex.compose.faq

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsabex.R
import androidx.compose.material3.HorizontalDivider
import theme.Grey10

object FaqScreenSingletons {

    val titleItem: @Composable LazyItemScope.() -> Unit = {
        FAQSectionHeader(
            modifier = Modifier.padding(vertical = 15.dp),
            text = stringResource(R.string.howitworks)
        )
    }

    /**
     * This item draws only a grey divider, 15dp above and 30dp below, with no text.
     */
    val subtitleItem: @Composable LazyItemScope.() -> Unit = {
        Divider(
            modifier = Modifier.padding(top = 15.dp, bottom = 30.dp),
            color = Color.Grey10,
        )
    }

    val sectionItem: @Composable LazyItemScope.() -> Unit = {
        FAQSectionHeader(
            modifier = Modifier.padding(bottom = 10.dp),
            text = stringResource(R.string.faq_title)
        )
    }

    /**
     * This uses the material3 divider with its default colour, unlike subtitleItem's material
     * Divider in Grey10.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.padding(top = 30.dp)
        )
    }

    /**
     * The empty lambda is passed as FAQScreen's second argument, so that callback does nothing
     * here.
     */
    val giftingSection = @Composable {
        FAQScreen(FAQCategory.GIFTING, { })
    }
}
