/*
 * Fills a lazy list with the new-order screen: a leading header row, a pinned section bar, then
 * one row per lineItemList entry, drawn according to its OrderViewItems type. It is passed as the
 * content lambda of a lazy list and runs whenever that content is rebuilt. currentItem picks the
 * section the pinned bar shows as selected. Product and voucher rows pass their clicks to the
 * supplied callbacks.
 */
package com.talsabex.compose.orders

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.talsabex.App
import com.talsabex.models.events.analytics.OrderEvent
import com.talsabex.util.extensions.talsabexProduct
import com.talsabex.util.extensions.getAvailableProducts
import com.talsabex.util.extensions.getPriceWithDiscounts
import com.talsabex.util.extensions.isLargeSubtype
import com.talsabex.util.extensions.isMiniSubtype
import com.talsabex.util.extensions.subtitle
import com.talsabex.util.extensions.visibleProduct
import com.pos.fragment.TalsabexProductWrapper
import kotlinx.coroutines.CoroutineScope
import unnamed.ProductSelectLineItemView

/**
 * Every value is fixed at construction except currentItem, whose State value is read each time
 * invoke runs.
 */
class LineItemListBuilder(
    private val lineItemList: List<OrderViewItems>,
    private val localContext: Context,
    private val whenSelection: () -> Unit,
    private val whereSelection: () -> Unit,
    private val dirty: Int,
    private val currentItem: State<OrderViewItems>,
    private val coroutineScope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val productItemList: List<OrderViewItems>,
    private val onProductClick: (TalsabexProductWrapper) -> Unit,
    private val voucherOnClick: (OrderViewItems.Gift) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Emitted first, so it scrolls away while the sticky header stays pinned; these two
        // leading rows make each lazy list index two higher than its lineItemList index.
        lazyListScope.item {
            NewOrderHeaderContent(
                lineItemList,
                localContext,
                whenSelection,
                whereSelection,
                dirty
            )
        }
        // With header titles [A, B, C] and sectionKey B this gives 1; a key that matches no title
        // gives -1.
        val selectedSectionIndex =
            lineItemList.filterIsInstance<OrderViewItems.SectionHeader>().map { it.title }
                .indexOf(currentItem.value.sectionKey)

        // Gets the same title list that selectedSectionIndex was computed against, so the index
        // lines up with its entries.
        lazyListScope.stickyHeader {
            stickyHeaderContent(
                selectedSectionIndex,
                lineItemList.filterIsInstance<OrderViewItems.SectionHeader>().map { it.title },
                currentItem,
                coroutineScope,
                lazyListState,
                productItemList
            )
        }
        // Keys come from lineItemKey and must be unique, because lazy lists reject duplicate keys;
        // a null contentType for every row lets rows of any kind reuse one another's composition.
        lazyListScope.items(
            count = lineItemList.size, key = { index ->
                lineItemKey(lineItemList[index])
            }, contentType = {
                return@items null
            }) { index ->
            when (val item = lineItemList[index]) {
                is OrderViewItems.SectionHeader -> {
                    // Section header rows scroll with the list; the pinned bar is the sticky
                    // header above.
                    ProductSectionHeaderView(item)
                }

                is OrderViewItems.Item -> {
                    // A null talsabexProduct or modifiers still reaches these extensions, as a null
                    // receiver.
                    val isLargeSubtype = item.product.talsabexProduct?.modifiers.isLargeSubtype
                    val isMiniSubtype = item.product.talsabexProduct?.modifiers.isMiniSubtype
                    // Gathers the products of every Item row in the whole list, not just this
                    // section, ordered by discounted price, and rebuilds that list each time an
                    // Item row is composed.
                    val sortedProductList = lineItemList.filterIsInstance<OrderViewItems.Item>().map { it.product }.sortedBy {
                        getPriceWithDiscounts(it)
                    }
                    // Size options are given only for large or mini subtypes, with isLargeSubtype
                    // as the flag, and a null soldOut shows as not sold out; a click logs
                    // OrderEvent.SelectedProduct with the id and name, either of which may be
                    // null, before calling onProductClick.
                    ProductSelectLineItemView(
                        modifier = Modifier.testTag("PRODUCT_SELECT_LINE_ITEM"),
                        sizeOptions = if (isLargeSubtype || isMiniSubtype) sortedProductList.getAvailableProducts(
                            isLargeSubtype
                        ) else null,
                        skuId = item.product.talsabexProduct?.productId,
                        productName = item.product.talsabexProduct?.name,
                        productPrice = item.product.price,
                        hasDiscounts = item.hasDiscounts,
                        discountedProductPrice = item.totalWithDiscounts,
                        startingAtPrice = item.startingAtPrice,
                        symbol = item.currency,
                        productImageUrl = item.product.talsabexProduct?.image,
                        soldOut = item.product.soldOut ?: false,
                        overlayImage = item.product.talsabexProduct?.highlightImageTag,
                        overlayText = item.product.talsabexProduct?.highlightTag,
                        onClick = {
                            val productSelectedBundle = Bundle()
                            productSelectedBundle.putString("productId", item.product.talsabexProduct?.productId)
                            productSelectedBundle.putString("productName", item.product.talsabexProduct?.name)
                            App.analytics.logEvent(OrderEvent.SelectedProduct, productSelectedBundle)
                            onProductClick(item.product)
                        }
                    )
                }

                is OrderViewItems.Gift -> {
                    // A click passes the whole Gift row to voucherOnClick, and isAdded shows that
                    // row's voucherAdded.
                    VoucherLineItemView(
                        voucherName = item.voucher.name,
                        voucherDescription = item.voucher.subtitle(localContext),
                        productImageUrl = item.voucher.visibleProduct?.image,
                        isAdded = item.voucherAdded,
                        onClick = {
                            voucherOnClick(item)
                        }
                    )

                }

                else -> {}
            }
        }

    }
}
