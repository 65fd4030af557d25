package com.talsabex.ui.main.catering

import com.pos.fragment.TalsabexOption

/**
 * Gift wraps one TalsabexOption. Footer holds no data, so one instance serves every list.
 */
sealed class CateringGiftingItems {
  data class Gift(val option: TalsabexOption) : CateringGiftingItems()
  object Footer : CateringGiftingItems()
}
