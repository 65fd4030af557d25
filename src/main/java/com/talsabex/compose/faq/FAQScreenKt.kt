/*
 * Renders an FAQ screen for one category as a single lazy list: a pinned header with title,
 * description and a close icon, then a "How it works" list, an optional disclaimer, optional
 * caller content, and an optional FAQ section of expandable question cards. All content comes from
 * a FaqCategoryViewModel built for the given category. The screen reads its LiveData values as
 * Compose state, so a new value from the view model recomposes the list. FAQItemView,
 * FAQSectionHeader and HowItWorksItemView draw single rows, and FAQScreen supplies their data.
 */
package com.talsabex.compose.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.sourcelabel.clickableNoFeedBack
import com.talsabex.R
import theme.appTypography
import theme.Grey10
import theme.Grey20
import theme.Grey40
import com.solravia.fragment.TalsabexFAQ

/**
 * Header block with the title and close icon on one row, and the description below them; tapping
 * the icon only calls onClose.
 */
@Composable
fun FAQHeader(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onClose: () -> Unit,
) =
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the title take all width left after the 15dp gap, so the close icon
            // always sits at the row's end and a long title wraps instead of pushing it off.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.appTypography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = stringResource(R.string.menu_close),
                modifier = Modifier.clickableNoFeedBack { onClose() },
                tint = Color.Grey40
            )
        }
        Text(
            text = description,
            style = MaterialTheme.appTypography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start
        )
    }

/**
 * One question card that toggles its answer on tap; the expanded flag is local to this composable,
 * starts false and is not reported back to the screen.
 */
@Composable
fun FAQItemView(
    modifier: Modifier = Modifier,
    item: TalsabexFAQ
) {
    var expanded by remember { mutableStateOf(false) }
    // Modifier order matters: the border is drawn on the outer bounds, and because clickable comes
    // before padding, the whole bordered card, padding included, toggles the answer.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = Color.Grey20,
                shape = MaterialTheme.shapes.medium
            )
            .clickableNoFeedBack { expanded = !expanded }
            .padding(
                horizontal = 10.dp,
                vertical = 15.dp
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.circle_question_filled),
                contentDescription = "Question icon",
                modifier = Modifier
                    .padding(
                        start = 5.dp,
                        top = 1.dp
                    )
                    .size(18.dp),
                tint = MaterialTheme.colorScheme.surface
            )
            Text(
                text = item.question,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.appTypography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Start
            )
            // The caret is rotated 90 degrees when expanded and 0 when collapsed; rotation is
            // applied to the padded 20dp box, so the caret turns in place without shifting the
            // row.
            Icon(
                painter = painterResource(id = R.drawable.caret_right_medium),
                contentDescription = "Expand angle icon",
                modifier = Modifier
                    .rotate(
                        if (expanded) 90F else 0F
                    )
                    .padding(
                        top = 1.dp
                    )
                    .size(20.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        // The answer row enters and leaves the composition with AnimatedVisibility's default
        // animation, so its height grows and shrinks with the card.
        AnimatedVisibility(visible = expanded) {
            // The spacers mirror the question row: on the left 5dp padding plus the 18dp icon
            // gives the 23dp spacer, and both rows add the same 8dp gap, so the answer starts at
            // 31dp; the right 20dp spacer matches the caret width.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Keeps the answer aligned with the question text, past the question icon
                Spacer(modifier = Modifier.size(23.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    HorizontalDivider(color = Color.Grey20)
                    Text(
                        text = item.answer,
                        style = MaterialTheme.appTypography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start
                    )
                }
                Spacer(modifier = Modifier.size(20.dp))
            }
        }
    }
}

/**
 * Opt-in is needed because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FAQScreen(
    category: FAQCategory,
    onClose: () -> Unit,
    onOpenSection: (@Composable () -> Unit)? = null
) {

    // The factory runs only when the current ViewModelStoreOwner has no FaqCategoryViewModel yet,
    // so later recompositions reuse the instance created for the first category passed.
    val faqCategoryViewModel =
        viewModel<FaqCategoryViewModel>(factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast to T is unchecked because T is erased at runtime; it holds as long as
                // this factory is only asked for FaqCategoryViewModel.
                @Suppress("UNCHECKED_CAST")
                return FaqCategoryViewModel(category) as T
            }
        })
    // Until the LiveData values emit, the screen shows its starting state: loading true, an empty
    // title and description, no disclaimer, empty lists and the FAQ section hidden.
    val loading by faqCategoryViewModel.loading.observeAsState(true)
    // Title and description hold string resource ids, resolved with stringResource inside the
    // header.
    val title by faqCategoryViewModel.title.observeAsState(R.string.empty)
    val description by faqCategoryViewModel.description.observeAsState(R.string.empty)
    val disclaimer by faqCategoryViewModel.disclaimer.observeAsState(null)
    val howItWorksItems by faqCategoryViewModel.howItWorksItems.observeAsState(emptyList())
    val faqItems by faqCategoryViewModel.faqItems.observeAsState(emptyList())
    val showFaqSection by faqCategoryViewModel.showFaqSection.observeAsState(false)

    // Padding comes before background, so the top 20dp gap is left unpainted. The bottom content
    // padding adds 75dp of space after the last item.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp)
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(
            start = 15.dp,
            end = 15.dp,
            bottom = 75.dp
        )
    ) {

        // The header stays pinned while the list scrolls; its own background keeps rows that
        // scroll under it hidden.
        stickyHeader {
            FAQHeader(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(bottom = 15.dp),
                title = stringResource(id = title),
                description = stringResource(id = description),
                onClose = onClose
            )
        }

        // This section label is always added, even when howItWorksItems is empty.
        item {
            FAQSectionHeader(
                modifier = Modifier.padding(bottom = 15.dp),
                text = "How it works"
            )
        }

        // Items have no explicit keys, so they are identified by position in the list.
        items(howItWorksItems) { item ->
            HowItWorksItemView(
                modifier = Modifier.padding(bottom = 15.dp),
                item = item
            )
        }

        // The disclaimer is a nullable resource id; a row is added only when it is non-null.
        disclaimer?.let {
            item {
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier.padding(bottom = 15.dp),
                    style = MaterialTheme.appTypography.bodySmall,
                    color = Color.Grey10,
                    textAlign = TextAlign.Start
                )
            }
        }

        // Optional caller-provided content below the how-it-works section
        onOpenSection?.let {
            // Caller content is placed as one list item, after the disclaimer and before the FAQ
            // section.
            item {
                it()
            }
        }

        // When showFaqSection is false, the spacer, the FAQ label and the questions are all left
        // out of the list.
        if (showFaqSection) {

            item {
                Spacer(modifier = Modifier.height(15.dp))
            }

            item {
                FAQSectionHeader(
                    modifier = Modifier.padding(bottom = 15.dp),
                    text = "FAQ"
                )
            }

            // While loading, a single divider stands in for the questions; once loading is false,
            // the observed list is shown, and a null list shows no rows.
            if (loading) {

                item {
                    HorizontalDivider(color = Color.Grey20)
                }
            } else {
                items(faqItems ?: emptyList()) { item ->
                    FAQItemView(
                        modifier = Modifier.padding(bottom = 10.dp),
                        item = item
                    )
                }
            }
        }
    }
}

/**
 * Small pill label. The background comes before the padding, so the rounded 6dp surface covers the
 * 10dp by 6dp padding around the text.
 */
@Composable
fun FAQSectionHeader(modifier: Modifier = Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 10.dp,
                vertical = 6.dp
            ),
        style = MaterialTheme.appTypography.titleSmall,
        color = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * One how-it-works row: an icon, with the resolved description as a heading and the formatted
 * title text under it.
 */
@Composable
fun HowItWorksItemView(
    modifier: Modifier = Modifier,
    item: HowItWorksItem
) {
    // The format arguments are chosen in order: both present gives a two-argument format, only the
    // first gives a one-argument format, and anything else, including only the second being
    // present, gives the plain string.
    val text = when {
        item.firstDescriptionArg != null && item.secondDescriptionArg != null -> {
            stringResource(
                id = item.title,
                item.firstDescriptionArg,
                item.secondDescriptionArg
            )
        }

        item.firstDescriptionArg != null -> {
            stringResource(
                id = item.title,
                item.firstDescriptionArg
            )
        }

        else -> {
            stringResource(id = item.title)
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = "How it works icon",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The description resource is shown as the bold heading, and the formatted title text
            // from above appears as the body line below it.
            Text(
                text = stringResource(item.description),
                style = MaterialTheme.appTypography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = text,
                style = MaterialTheme.appTypography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
