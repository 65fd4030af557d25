/*
 * Shows cookie reviews in a category pager with a tab row above it, driven by the LiveData streams
 * of a CookieReviewViewModel. The tab row and the HorizontalPager share one pager state, so a tab
 * click scrolls the pager and a swipe moves the tab highlight. Each page looks up its category,
 * reports the current page's id through onCategorySelected, and observes that category's list.
 * While the list is null, the page shows a loader and asks the view model to load it. When
 * selectedCategoryIndex is given, the pager scrolls to it once after categories arrive, and
 * refreshingLiveData records that this scroll was done.
 */
package app.priberen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.compose.ui.unit.dp
import app.location.LoadingIndicator
import app.ui.components.Tab
import app.ui.components.TabRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import selvonia.achievements.StatView
import kotlinx.coroutines.launch
import theme.Grey10

/**
 * Тачпанель отображения тебов с категориями
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CategoryTabView(
    modifier: Modifier = Modifier,
    shouldShowLoading: Boolean,
    cookieScreenViewModel: CookieReviewViewModel,
    selectedCategoryIndex: Int?,
    onCategorySelected: (categoryId: String) -> Unit,
    onFlavorSelected: (flavor: String) -> Unit
) {
    // The category list feeds both the tabs and the pager page count, and null gives zero tabs and
    // zero pages.
    val categoriesState by cookieScreenViewModel.categoriesLiveData.observeAsState()
    // Despite the name, this holds the results stream, which is read as a map from cookieId to a
    // value that is cast to Drawable for each item.
    val statsState by cookieScreenViewModel.resultsLiveData.observeAsState()
    // Holds the view model's statsLiveData, which is passed as stats to StatView only on the
    // "my_review" page.
    val myReviewsState by cookieScreenViewModel.statsLiveData.observeAsState()
    // This is kept as a State object rather than a delegated value so that it can be passed whole
    // to TabRow and read through .value below; the initial true shows the loader until the first
    // emission.
    val isLoadingCategoriesState = cookieScreenViewModel.loadingLiveData.observeAsState(initial = true)
    // Starting from false lets the auto-scroll run once categories arrive; after true is posted,
    // later compositions skip it.
    val pagerAutoScrollSelectedTab by cookieScreenViewModel.refreshingLiveData.observeAsState(false)
    // This scope belongs to the composition and runs the pager animations for both the auto-scroll
    // and tab clicks.
    val coroutineScope = rememberCoroutineScope()

    /**
     * состояние ленты
     */
    val pagerCategoryState = rememberPagerState()

    /**
     * Автоматическая прокрутка к выбранной категории.
     */
    selectedCategoryIndex?.apply {
        /**
         * ожидаем получения списка категорий.
         */
        categoriesState?.apply {
            // Если автоскролл ещё не выполнен, прокручиваем ленту к выбранной категории
            if (!pagerAutoScrollSelectedTab) {
                // For example, with selectedCategoryIndex 2 and categories loaded while the flag
                // is false, the pager animates to page 2, and true is then posted so that the
                // scroll is not repeated.
                coroutineScope.launch {

                    /**
                     * анимируем ленту
                     */
                    pagerCategoryState.animateScrollToPage(
                        page = selectedCategoryIndex
                    )
                }
            }
            /**
             * Указываем что автоматически проскролили категорию
             */
            cookieScreenViewModel.refreshingLiveData.postValue(true)
        }
    }
    // The tab header sits above the pager content.
    Column (modifier = modifier) {

        // The header hides only on shouldShowLoading, independent of whether categories are still
        // loading.
        AnimatedVisibility(!shouldShowLoading) {
            Column {
                // The selected index follows currentPage, so the highlight tracks swipes as well
                // as clicks.
                TabRow(
                    selectedIndex = pagerCategoryState.currentPage,
                    tabs = isLoadingCategoriesState
                ) {
                    // itemsIndexed is a LazyListScope extension, so the tabs are emitted as lazy
                    // items; a null list gives no tabs.
                    categoriesState?.let { categories ->
                        itemsIndexed(
                            items = categories
                        ) { index, item ->
                            Tab(
                                title = item.category.name,
                                selected = pagerCategoryState.currentPage == index,
                                topPadding = 20.dp,
                                onClick = {
                                    coroutineScope.launch {
                                        // Moving the pager changes currentPage, which then updates
                                        // the selected tab and makes the new page report its id.
                                        pagerCategoryState.animateScrollToPage(index)
                                    }
                                }
                            )
                        }
                    }
                }
                // A thin divider separates the tab row from the pager.
                Divider(color = Color.Grey10)
            }
        }

        // Switches between the loading indicator and the pager. Each page reads its category from
        // its own page index. A missing category gives the id "", and onCategorySelected is called
        // on every composition of the current page.
        AnimatedContent(isLoadingCategoriesState.value, label = "") { isLoading ->
            if (isLoading) {

                /**
                 * если занружаемся, то отображаем индикатор взагрузке
                 */
                LoadingIndicator()
            } else {

                /**
                 * отображаем ленту, с вкладками
                 */
                HorizontalPager(
                    count = categoriesState?.size ?: 0,
                    state = pagerCategoryState
                ) { page ->

                    /**
                     * Получаем категорию текущей страницы ленты
                     */
                    val category = categoriesState?.get(page)?.category

                    /**
                     * Получаем id категории
                     */
                    val categoryId = category?.categoryId ?: ""

                    /**
                     * Обновляем id категории
                     */
                    if (page == pagerCategoryState.currentPage) {
                        // Neighbouring pages that the pager composes never report, because only
                        // the page equal to currentPage calls back; after a swipe from page 0 to
                        // 1, page 1 reports its id.
                        onCategorySelected.invoke(categoryId)
                    }
                    
                    /**
                     * получаем состоение категории
                     */
                    val categoryState by cookieScreenViewModel.getCategoryLiveData(
                        categoryId = categoryId
                    ).observeAsState()

                    /**
                     * Отображаем список печенек с категорией
                     */
                    AnimatedContent(categoryState == null, label = "") { isCategoryLoading ->
                        if (isCategoryLoading) {

                            /**
                             * Запускаем показ загрузки 
                             */
                            LoadingIndicator()
                            // AnimatedContent still composes the old loading content during the
                            // exit animation, and this fresh null check stops a second load once
                            // the list has arrived.
                            if (categoryState == null) {
                                /**
                                 * запускаем загрузку категории
                                 */
                                cookieScreenViewModel.loadCategory(
                                    categoryId = categoryId
                                )
                            }
                        } else {

                            /**
                             * Флаг пустоты категории
                             */
                            val isEmptyCategory = categoryState?.isEmpty() == true
                            // The Box wraps the lazy list as its only child.
                            Box {
                                /**
                                 * Полный список ленты
                                 */
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(MaterialTheme.colors.background),
                                    contentPadding = PaddingValues(
                                        bottom = 100.dp
                                    )
                                ) {
                                    // Only the "my_review" page gets header items before the
                                    // review rows: a stats block and, when the list is empty, a
                                    // stub.
                                    if (categoryId == "my_review") {

                                        // The stats header is added only after myReviewsState has
                                        // a value.
                                        myReviewsState?.also { myReviews ->
                                            item {

                                                /**
                                                 * форма для отображения результата
                                                 */
                                                Column {

                                                    // Only the stats hide on shouldShowLoading, while
                                                    // the divider below stays visible.
                                                    AnimatedVisibility(!shouldShowLoading) {
                                                        // The stats get 15 dp of padding inside the header
                                                        // item.
                                                        StatView(
                                                            modifier = Modifier.padding(15.dp),
                                                            stats = myReviews
                                                        )
                                                    }
                                                    // A divider separates the stats header from the rows
                                                    // below.
                                                    Divider(color = Color.Grey10)
                                                }
                                            }
                                        }
                                        // An empty list on other categories shows nothing but the
                                        // bottom padding, so the stub appears only here.
                                        if (isEmptyCategory) {

                                            /**
                                             * Отображаем заглушку тогда когда список отзывов пустой и выбрана категория "Мои отзывы"
                                             */
                                            item {

                                                // The stub fills the item in place of the empty
                                                // review list.
                                                EmptyStub()
                                            }
                                        }
                                    }
                                    // Keys join the index and cookieId. Index 3 with cookieId
                                    // "abc" gives "3_abc", and a missing review gives "3_". Because
                                    // the index is part of the key, an item that moves to another
                                    // position gets a new key and is not reused.
                                    categoryState?.also { categoryList ->
                                        items(
                                            categoryList.size,
                                            key = { index ->
                                                /**
                                                 * сделаем чтобы при счете не происходило переиспользование позиций
                                                 */
                                                "${index}_${categoryList[index].review?.cookieId.orEmpty()}"
                                            },
                                            contentType = { null }
                                        ) { index ->
                                            val item = categoryList[index]
                                            // The selection LiveData is cast to a map type whose
                                            // key and value types are not checked at runtime
                                            // because of erasure. The drawable is null when the
                                            // map has no entry for the cookieId or the entry is
                                            // not a Drawable. A notification click saves that
                                            // item's review.
                                            @Suppress("UNCHECKED_CAST")
                                            PribeRenItem(
                                                review = item,
                                                drawable = statsState?.get(item.review?.cookieId) as? Drawable,
                                                notificationMapLiveData = cookieScreenViewModel.selectionLiveData as LiveData<Map<String?, ReviewOption>>,
                                                onNotificationClick =  {
                                                    cookieScreenViewModel.saveReview(item.review)
                                                    },
                                                onClick = { flavor ->
                                                    if (flavor != null) {
                                                        // Clicks that yield a null flavor are ignored.
                                                        onFlavorSelected.invoke(flavor)
                                                    }
                                                }
                                            )
                                            // Every review row, including the last, is followed by
                                            // a divider.
                                            Divider()
                                        }

                                    }

                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
