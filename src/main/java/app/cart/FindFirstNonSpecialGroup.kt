package app.cart

import com.talsabex.util.extensions.isGiftBag
import com.talsabex.util.extensions.isGiftWrapping
import com.talsabex.util.extensions.isPackagingOptions

/**
 * The first selected group that is not one of the add-on groups priced on their own (gift wrapping,
 * gift bag, catering packaging), e.g. a drink's size or a box's flavors; null when there is none.
 */
fun List<SelectedModifier>.findFirstNonSpecialGroup(): SelectedModifier? =
    firstOrNull { !it.modifier.isGiftWrapping() && !it.modifier.isGiftBag() && !it.modifier.isPackagingOptions() }
