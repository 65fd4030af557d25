package voucher.screen

/** Which screen a voucher card is drawn on; the shared-element move runs between the two. */
enum class VoucherDisplaySource {
    VOUCHER_LIST,
    VOUCHER_SCREEN
}
