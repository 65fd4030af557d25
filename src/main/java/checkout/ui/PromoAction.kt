package checkout.ui

/** What a promo/voucher scanning screen asks its host to do when the user leaves it. */
enum class PromoAction {
    BACK,
    CLOSE,
    DISMISS
}
