/*
 * Renders the cookie review FAQ as one scrolling list: a header with a close icon, title, subtitle
 * and images, then the FaqBeforeItems and FaqDivider rows, then a loading indicator, one
 * FaqLineItem per entry, or an error row. Loading state and the FAQ list come from a FaqViewModel
 * as LiveData observed as Compose state, so the list recomposes whenever either value changes. The
 * close icon is the only user action, and it calls onClose.
 */
package com.talsabex.compose.cookie_review.cookie_review_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.talsabex.R
import com.talsabex.compose.components.FaqLineItem
import com.talsabex.compose.theme.Highlight
import com.talsabex.compose.util.FaqViewModel

@Composable
fun CookieReviewFaqScreen(
    viewModel: FaqViewModel = viewModel(factory = object : ViewModelProvider.Factory {
        // viewModel() returns the instance already stored for the current owner, so this factory
        // runs only when no FaqViewModel exists there yet.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FaqViewModel("Cookie Journal") as T
        }
    }),
    onClose: () -> Unit
) {
    // With initial false, the first composition takes the non-loading branch before the LiveData
    // has emitted.
    val isLoading by viewModel.isLoading.observeAsState(initial = false)
    // There is no initial value, so this stays null until the first emission, and null selects the
    // error row.
    val faqList by viewModel.faqList.observeAsState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 64.dp)
    ) {
        item {
            Column(
                modifier = Modifier
                    .background(Color.Highlight)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Absolute.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Padding is applied before clickable, so only the icon inside the 10dp padding
                // responds to taps.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_black_24dp),
                    contentDescription = stringResource(id = R.string.back),
                    modifier = Modifier
                        .align(alignment = Alignment.Start)
                        .padding(10.dp)
                        .clickable { onClose.invoke() }
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_cookie_review_white),
                    contentDescription = stringResource(id = R.string.content_desc_image)
                )

                Text(
                    text = stringResource(id = R.string.cookie_review_faq_title),
                    style = MaterialTheme.typography.h3
                )

                Text(
                    text = stringResource(id = R.string.cookie_review_faq_subtitle),
                    modifier = Modifier.padding(horizontal = 24.dp),
                    style = MaterialTheme.typography.subtitle2
                )

                Image(
                    painter = painterResource(id = R.drawable.img_cookie_review_faq),
                    contentDescription = stringResource(id = R.string.content_desc_image),
                    modifier = Modifier.fillMaxWidth(1f)
                )
            }
        }
        
        item {
            FaqBeforeItems()
        }
        
        item {
            FaqDivider()
        }
        
        // Loading takes priority: while it is true, neither FAQ rows nor the error row are
        // emitted, even if faqList already holds data.
        if (isLoading == true) {
            item {
                FaqLoadingIndicator()
            }
        } else {
            // let returns the Unit result of items(), which is never null, so the error row
            // appears only for a null list. An empty list emits no rows and no error.
            faqList?.let { list ->
                items(list) { faq ->
                    FaqLineItem(
                        question = faq.question,
                        answer = faq.answer
                    )
                }
            } ?: item {
                FaqUnknownError()
            }
        }
    }
}
